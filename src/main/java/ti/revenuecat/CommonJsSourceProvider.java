/*
 * Supplies this module's bundled JavaScript to the Kroll runtime from the app assets at
 * Resources/ti.revenuecat/<path>.js. The no-argument form and the "${moduleid}/ti.revenuecat" path
 * both load ti.revenuecat.js.
 */
package ti.revenuecat;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider {

  @Override
  public String getSourceCode() {
    return getSourceCode("ti.revenuecat");
  }

  @Override
  public String getSourceCode(String path) {
    if (path.equals("${moduleid}/ti.revenuecat")) {
      path = "ti.revenuecat";
    }
    return KrollAssetHelper.readAsset("Resources/ti.revenuecat/" + path + ".js");
  }
}
