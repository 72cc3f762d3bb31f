// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll.common;

public final class TiConfig
{
	/** Debug logging, off in this release build. */
	public static final boolean LOGD = false;
}
