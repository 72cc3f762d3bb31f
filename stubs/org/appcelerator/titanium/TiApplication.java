// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.lang.ref.WeakReference;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	private WeakReference<Activity> currentActivity = new WeakReference<>(null);

	public TiApplication()
	{
		instance = this;
	}

	public static TiApplication getInstance()
	{
		return instance;
	}

	public static Activity getAppCurrentActivity()
	{
		return instance == null ? null : instance.getCurrentActivity();
	}

	public Activity getCurrentActivity()
	{
		return currentActivity.get();
	}

	void setCurrentActivity(Activity activity)
	{
		currentActivity = new WeakReference<>(activity);
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	/** Reports the app's facts once the runtime is up. */
	public void postAppInfo()
	{
		Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
	}

	/** The stand-in has nothing left to start after onCreate. */
	public void postOnCreate()
	{
	}

	/** Checks the app's custom modules against the root activity; the app decides what that means. */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
