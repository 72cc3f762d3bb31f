/*
 * Supplies this module's bundled JavaScript to the Kroll runtime from the app assets at
 * Resources/ti.slidingpanel/<path>.js. The no-argument form and the "${moduleid}/ti.slidingpanel"
 * path both load ti.slidingpanel.js.
 */
package ti.slidingpanel;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider {

  @Override
  public String getSourceCode() {
    return getSourceCode("ti.slidingpanel");
  }

  @Override
  public String getSourceCode(String path) {
    if (path.equals("${moduleid}/ti.slidingpanel")) {
      path = "ti.slidingpanel";
    }
    return KrollAssetHelper.readAsset("Resources/ti.slidingpanel/" + path + ".js");
  }
}
