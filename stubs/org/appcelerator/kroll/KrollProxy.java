// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.appcelerator.titanium.TiApplication;

/** A native object that scripts hold, with the properties they set on it. */
public class KrollProxy
{
	protected WeakReference<Activity> activity = new WeakReference<>(TiApplication.getAppCurrentActivity());
	private final KrollDict properties = new KrollDict();
	private final KrollObject krollObject = new KrollObject();

	public KrollObject getKrollObject()
	{
		return krollObject;
	}

	public Activity getActivity()
	{
		return activity.get();
	}

	public boolean hasProperty(String name)
	{
		return properties.containsKey(name);
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	/** Takes the properties a script creates the proxy with. */
	public void handleCreationDict(KrollDict options)
	{
		properties.putAll(options);
	}
}
