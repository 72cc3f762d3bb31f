// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.titanium.util;

import android.graphics.Color;

/** Converts the values scripts pass. */
public final class TiConvert
{
	public static String toString(Object value)
	{
		return value == null ? null : value.toString();
	}

	public static boolean toBoolean(Object value)
	{
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue() != 0;
		}
		return value instanceof String && Boolean.parseBoolean((String) value);
	}

	public static int toInt(Object value)
	{
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return (int) Double.parseDouble(value.toString());
	}

	/** A colour name such as "white", or #RRGGBB or #AARRGGBB; anything else throws. */
	public static int toColor(String value)
	{
		return Color.parseColor(value);
	}
}
