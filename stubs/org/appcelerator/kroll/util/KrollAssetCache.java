// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Holds the app's packaged assets for KrollAssetHelper. */
public final class KrollAssetCache
{
	private static AssetManager assets;

	public static void init(Context context)
	{
		assets = context.getAssets();
	}

	static InputStream open(String path) throws IOException
	{
		return assets.open(path);
	}
}
