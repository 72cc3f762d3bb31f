/*
 * Registers an empty Kroll module under the id from BuildConfig; it only holds a log tag and a
 * debug flag read from TiConfig.LOGD.
 */
package ti.tabbedbar;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.TiConfig;

@Kroll.module(name = "TitaniumTabbedBar", id = BuildConfig.TI_MODULE_ID)
public class TitaniumTabbedBarModule extends KrollModule {

  // Standard Debugging variables
  private static final String LCAT = "TitaniumTabbedBarModule";
  private static final boolean DBG = TiConfig.LOGD;

}
