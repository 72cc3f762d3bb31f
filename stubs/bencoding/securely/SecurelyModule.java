// Stand-in for the module class of bencoding.securely, which is not part of this project: only its start-up hook.
package bencoding.securely;

import org.appcelerator.titanium.TiApplication;

public class SecurelyModule {
	public static void onAppCreate(TiApplication app) {
	}
}
