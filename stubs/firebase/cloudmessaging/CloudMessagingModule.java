// Stand-in for the module class of firebase.cloudmessaging, which is not part of this project: only its start-up hook.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule {
	public static void onAppCreate(TiApplication app) {
	}
}
