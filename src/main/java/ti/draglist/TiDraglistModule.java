/*
 * Titanium module class whose onAppCreate hook only writes a debug log line when the app is
 * created.
 */
package ti.draglist;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class TiDraglistModule extends KrollModule
{

	public static void onAppCreate(TiApplication app) {
		Log.d("TiDraglistModule", "inside onAppCreate");
	}

}
