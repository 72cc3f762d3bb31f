// Stand-in for the app framework's JavaScript runtime, which no registry serves: only what this project calls.
package org.appcelerator.kroll;

/** The script-side object of a proxy. */
public class KrollObject
{
}
