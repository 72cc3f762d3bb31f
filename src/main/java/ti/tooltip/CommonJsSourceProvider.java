/*
 * Supplies this module's bundled JavaScript to the Kroll runtime from the app assets at
 * Resources/ti.tooltip/<path>.js. The no-argument form and the "${moduleid}/ti.tooltip" path both
 * load ti.tooltip.js.
 */
package ti.tooltip;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider {

  @Override
  public String getSourceCode() {
    return getSourceCode("ti.tooltip");
  }

  @Override
  public String getSourceCode(String path) {
    if (path.equals("${moduleid}/ti.tooltip")) {
      path = "ti.tooltip";
    }
    return KrollAssetHelper.readAsset("Resources/ti.tooltip/" + path + ".js");
  }
}
