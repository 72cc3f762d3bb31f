/*
 * Reads the module's bundled JavaScript from the app assets at Resources/<module id>/<id>.js,
 * first mapping the placeholder path "${moduleid}/<module id>" to the plain module id.
 */
package ti.draglist;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider
{
	public CommonJsSourceProvider() {
	}

	/**
	 * With no argument, loads the module's own id.js file.
	 */
	public String getSourceCode() {
		return this.getSourceCode(BuildConfig.TI_MODULE_ID);
	}

	public String getSourceCode(String moduleId) {
		// Resolve the placeholder module path to the module id
		final String actualModuleId = moduleId.equals("${moduleid}/" + BuildConfig.TI_MODULE_ID)
			? BuildConfig.TI_MODULE_ID
			: moduleId;

		final String baseAssetDirectory = "Resources/" + BuildConfig.TI_MODULE_ID + "/";
		return KrollAssetHelper.readAsset(baseAssetDirectory + actualModuleId + ".js");
	}
}
