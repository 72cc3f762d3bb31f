// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll;

import java.util.HashMap;

/** A script function handed to native code; the script engine implements it. */
public interface KrollFunction
{
	Object call(KrollObject thisObject, HashMap args);

	void callAsync(KrollObject thisObject, HashMap args);
}
