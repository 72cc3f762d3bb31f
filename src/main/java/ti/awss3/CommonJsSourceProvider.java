package ti.awss3;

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
    // Reads "Resources/ti.awss3/ti.awss3.js".
    return getSourceCode("ti.awss3");
  }

  /* (non-Javadoc)
   * @see org.appcelerator.kroll.common.KrollSourceCodeProvider#getSourceCode(java.lang.String)
   */
  public String getSourceCode (String path)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("Resources/ti.awss3/");
    // Only the literal "${moduleid}/ti.awss3" maps to the main file, and other paths pass through,
    // so "lib/a" gives "Resources/ti.awss3/lib/a.js". A null path throws.
    builder.append(path.equals("${moduleid}/ti.awss3") ? "ti.awss3" : path);
    builder.append(".js");

    return KrollAssetHelper.readAsset(builder.toString());
  }
}
