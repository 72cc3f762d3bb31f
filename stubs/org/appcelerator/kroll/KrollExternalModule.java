// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll;

/** A native module's bootstrap, registered with the runtime by class. */
public interface KrollExternalModule
{
	void bootstrap();
}
