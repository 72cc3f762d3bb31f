/*
 * Bootstrap hook for the Titanium runtime; bootstrap simply delegates to the native
 * nativeBootstrap method.
 */
package ti.draglist;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	public TiModuleBootstrap()
	{
		super();
	}

	public void bootstrap() {
		nativeBootstrap();
	}

	public final native void nativeBootstrap();
}
