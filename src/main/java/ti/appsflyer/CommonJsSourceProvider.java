package ti.appsflyer;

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

	/* (non-Javadoc)
	 * @see org.appcelerator.kroll.common.KrollSourceCodeProvider#getSourceCode()
	 */
	public String getSourceCode ()
	{
		// Reads "Resources/ti.appsflyer/ti.appsflyer.js".
		return getSourceCode("ti.appsflyer");
	}

	/* (non-Javadoc)
	 * @see org.appcelerator.kroll.common.KrollSourceCodeProvider#getSourceCode(java.lang.String)
	 */
	public String getSourceCode (String path)
	{
		StringBuilder builder = new StringBuilder();
		builder.append("Resources/ti.appsflyer/");
        // Only the literal "${moduleid}/ti.appsflyer" maps to the main file, and other paths pass
        // through, so "lib/a" gives "Resources/ti.appsflyer/lib/a.js". A null path throws.
        builder.append(path.equals("${moduleid}/ti.appsflyer") ? "ti.appsflyer" : path);
		builder.append(".js");

		return KrollAssetHelper.readAsset(builder.toString());
	}
}
