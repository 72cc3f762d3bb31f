/*
 * Bootstraps the module by delegating to a native method implemented outside Java.
 */
package ti.tabbedbar;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
  @Override
  public void bootstrap() {
    nativeBootstrap();
  }

  private native void nativeBootstrap();
}
