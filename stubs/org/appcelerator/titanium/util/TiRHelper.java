// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium.util;

import org.appcelerator.titanium.TiApplication;

/** Looks up resource ids in the app's R class. */
public final class TiRHelper
{
	public static final class ResourceNotFoundException extends Exception
	{
		ResourceNotFoundException(String path, Throwable cause)
		{
			super("Resource not found: " + path, cause);
		}
	}

	/** A path "type.name", such as "drawable.icon", gives R.drawable.icon. */
	public static int getResource(String path) throws ResourceNotFoundException
	{
		int dot = path.indexOf('.');
		try {
			Class<?> type = Class.forName(TiApplication.getInstance().getPackageName() + ".R$" + path.substring(0, dot));
			return type.getField(path.substring(dot + 1)).getInt(null);
		} catch (ReflectiveOperationException | StringIndexOutOfBoundsException e) {
			throw new ResourceNotFoundException(path, e);
		}
	}
}
