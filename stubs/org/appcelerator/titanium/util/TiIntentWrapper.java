// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium.util;

import android.content.Intent;

/** An intent tied to the window it is launched for. */
public class TiIntentWrapper
{
	public static final String EXTRA_WINDOW_ID = "windowId";
	private static int lastActivityId;

	private final Intent intent;

	public TiIntentWrapper(Intent intent)
	{
		this.intent = intent;
	}

	public Intent getIntent()
	{
		return intent;
	}

	public void setWindowId(String windowId)
	{
		intent.putExtra(EXTRA_WINDOW_ID, windowId);
	}

	/** A name unique in this process, such as GALLERY1. */
	public static synchronized String createActivityName(String prefix)
	{
		return prefix + (++lastActivityId);
	}
}
