// Stand-in for the module class of ti.crashlytics, which is not part of this project: only its start-up hook.
package ti.crashlytics;

import org.appcelerator.titanium.TiApplication;

public class TitaniumCrashlyticsModule {
	public static void onAppCreate(TiApplication app) {
	}
}
