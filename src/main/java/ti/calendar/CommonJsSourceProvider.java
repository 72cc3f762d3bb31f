package ti.calendar;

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
    // Reads "Resources/ti.calendar/ti.calendar.js".
    return getSourceCode("ti.calendar");
  }

  /* (non-Javadoc)
   * @see org.appcelerator.kroll.common.KrollSourceCodeProvider#getSourceCode(java.lang.String)
   */
  public String getSourceCode (String path)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("Resources/ti.calendar/");
    // Only the literal "${moduleid}/ti.calendar" maps to the main file, and other paths pass
    // through, so "lib/a" gives "Resources/ti.calendar/lib/a.js". A null path throws.
    builder.append(path.equals("${moduleid}/ti.calendar") ? "ti.calendar" : path);
    builder.append(".js");

    return KrollAssetHelper.readAsset(builder.toString());
  }
}
