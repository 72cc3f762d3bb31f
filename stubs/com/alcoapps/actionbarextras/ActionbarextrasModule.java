// Stand-in for the module class of com.alcoapps.actionbarextras, which is not part of this project: only its start-up hook.
package com.alcoapps.actionbarextras;

import org.appcelerator.titanium.TiApplication;

public class ActionbarextrasModule {
	public static void onAppCreate(TiApplication app) {
	}
}
