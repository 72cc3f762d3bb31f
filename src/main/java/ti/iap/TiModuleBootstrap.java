/*
 * Passes the runtime's bootstrap call for this module straight on to native code.
 */
package ti.iap;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
  /**
   * @see org.appcelerator.kroll.KrollExternalModule#bootstrap()
   */
  public void bootstrap () {
    nativeBootstrap();
  }

  /**
   * Its native library must be loaded first, else this throws UnsatisfiedLinkError.
   */
  private native void nativeBootstrap();
}
