// Stand-in for the module class of ti.locationservices, which is not part of this project: only its start-up hook.
package ti.locationservices;

import org.appcelerator.titanium.TiApplication;

public class TiLocationservicesModule {
	public static void onAppCreate(TiApplication app) {
	}
}
