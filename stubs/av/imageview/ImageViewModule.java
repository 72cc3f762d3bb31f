// Stand-in for the module class of av.imageview, which is not part of this project: only its start-up hook.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public class ImageViewModule {
	public static void onAppCreate(TiApplication app) {
	}
}
