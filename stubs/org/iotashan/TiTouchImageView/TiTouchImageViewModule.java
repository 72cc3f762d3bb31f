// Stand-in for the module class of org.iotashan.TiTouchImageView, which is not part of this project: only its start-up hook.
package org.iotashan.TiTouchImageView;

import org.appcelerator.titanium.TiApplication;

public class TiTouchImageViewModule {
	public static void onAppCreate(TiApplication app) {
	}
}
