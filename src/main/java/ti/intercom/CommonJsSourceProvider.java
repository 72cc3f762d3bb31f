/*
 * Reads the module's bundled JavaScript assets; the no-argument form loads the main ti.intercom
 * script.
 */
package ti.intercom;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider {
	@Override
	public String getSourceCode() {
		return getSourceCode("ti.intercom");
	}

	@Override
	public String getSourceCode(String assetName) {
		// The unexpanded ${moduleid}/ti.intercom name also resolves to ti.intercom.js.
		return KrollAssetHelper.readAsset("Resources/ti.intercom/" + (assetName.equals("${moduleid}/ti.intercom") ? "ti.intercom" : assetName) + ".js");
	}
}
