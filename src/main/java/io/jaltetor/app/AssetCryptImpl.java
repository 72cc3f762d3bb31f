package io.jaltetor.app;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app ships no hidden assets, so this holds none and every read falls through to the
 * packaged assets.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path) {
		return null;
	}
}
