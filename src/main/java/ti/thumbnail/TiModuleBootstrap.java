/*
 * Hands the Kroll external-module bootstrap call straight to a native method.
 */
package ti.thumbnail;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
