/*
 * Supplies the Titanium runtime with fixed application metadata through the ITiAppInfo interface.
 * Each getter returns a hard-coded literal, so no state is kept and calls may come in any order.
 */
package io.jaltetor.app;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class JaltetorAppInfo implements ITiAppInfo
{
	@SuppressWarnings("unused")
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is not stored, so no result depends on it.
	 */
	public JaltetorAppInfo(TiApplication app) {}

	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "io.jaltetor.app";
	}

	@Override
	public String getName() {
		return "Jaltetor";
	}

	@Override
	public String getVersion() {
		return "11.4.2.0";
	}

	@Override
	public String getPublisher() {
		return "Example Corp";
	}

	@Override
	public String getUrl() {
		return "https://www.appmaker.example";
	}

	@Override
	public String getCopyright() {
		return "2018-present by Example Corp";
	}

	@Override
	public String getDescription() {
		return "The Jaltetor app";
	}

	@Override
	public String getIcon() {
		return "app_launcher.png";
	}

	@Override
	public String getGUID() {
		return "11111111-1337-1111-1337-111111111111";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType() {
		// Returns an empty build type rather than a named one.
		return "";
	}
}
