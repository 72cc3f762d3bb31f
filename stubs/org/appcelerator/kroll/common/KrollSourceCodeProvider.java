// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll.common;

/** Gives the runtime a module's CommonJS source. */
public interface KrollSourceCodeProvider
{
	String getSourceCode();

	String getSourceCode(String path);
}
