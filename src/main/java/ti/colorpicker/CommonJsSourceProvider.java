package ti.colorpicker;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * A class providing access to CommonJS source code in the APK assets directory
 */
public class CommonJsSourceProvider implements
	KrollSourceCodeProvider
{

	public CommonJsSourceProvider ()
	{
	}

	public String getSourceCode ()
	{
		return getSourceCode("ti.colorpicker");
	}

	public String getSourceCode (String path)
	{
		// Only the literal "${moduleid}/ti.colorpicker" maps to the main file, so "lib/a" gives
		// "Resources/ti.colorpicker/lib/a.js". A null path throws.
		String file = "Resources/ti.colorpicker/" + (path.equals("${moduleid}/ti.colorpicker") ? "ti.colorpicker" : path) + ".js";
		
		return KrollAssetHelper.readAsset(file);
	}
}
