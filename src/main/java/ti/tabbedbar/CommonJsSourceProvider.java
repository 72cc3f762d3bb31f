/*
 * Loads the module's bundled JavaScript from app assets under Resources/ti.tabbedbar/, appending
 * .js to the requested path.
 */
package ti.tabbedbar;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider {

  @Override
  public String getSourceCode() {
    return getSourceCode("ti.tabbedbar");
  }

  @Override
  public String getSourceCode(String path) {
    // A path of ${moduleid}/ti.tabbedbar maps to ti.tabbedbar.js; any other path, such as lib/x,
    // reads Resources/ti.tabbedbar/lib/x.js.
    return KrollAssetHelper.readAsset(
        "Resources/"
            + BuildConfig.TI_MODULE_ID
            + "/"
            + (path.equals("${moduleid}/" + BuildConfig.TI_MODULE_ID)
                ? BuildConfig.TI_MODULE_ID
                : path)
            + ".js");
  }
}
