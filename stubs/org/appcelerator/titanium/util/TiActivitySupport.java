// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium.util;

import android.content.Intent;

/** An activity that starts others for a result and hands the result to a handler. */
public interface TiActivitySupport
{
	int getUniqueResultCode();

	void launchActivityForResult(Intent intent, int code, TiActivityResultHandler handler);
}
