// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.util.TiConvert;

/** The dictionary a script passes to native code. */
public class KrollDict extends HashMap<String, Object>
{
	public boolean containsKeyAndNotNull(String key)
	{
		return get(key) != null;
	}

	public String getString(String key)
	{
		return TiConvert.toString(get(key));
	}

	/** Null when the key is missing or null. */
	public Integer getInt(String key)
	{
		return containsKeyAndNotNull(key) ? TiConvert.toInt(get(key)) : null;
	}

	public double getDouble(String key)
	{
		return ((Number) get(key)).doubleValue();
	}

	public int optInt(String key, int defaultValue)
	{
		return containsKeyAndNotNull(key) ? TiConvert.toInt(get(key)) : defaultValue;
	}

	public boolean optBoolean(String key, boolean defaultValue)
	{
		return containsKeyAndNotNull(key) ? TiConvert.toBoolean(get(key)) : defaultValue;
	}

	@SuppressWarnings("unchecked")
	public KrollDict getKrollDict(String key)
	{
		Object value = get(key);
		if (value instanceof KrollDict || value == null) {
			return (KrollDict) value;
		}
		KrollDict dict = new KrollDict();
		dict.putAll((Map<String, Object>) value);
		return dict;
	}
}
