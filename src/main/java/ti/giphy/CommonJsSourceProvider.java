/*
 * Supplies the module's bundled JavaScript to the Kroll runtime, reading it from app assets under
 * Resources/ti.giphy.
 */
package ti.giphy;

public class CommonJsSourceProvider
    implements org.appcelerator.kroll.common.KrollSourceCodeProvider
{
    public CommonJsSourceProvider()
    {
        super();
    }

    public String getSourceCode()
    {
        return getSourceCode("ti.giphy");
    }

    public String getSourceCode(String path)
    {
        // The unexpanded placeholder path maps to the main script; any other path, such as
        // "utils", reads Resources/ti.giphy/utils.js.
        return org.appcelerator.kroll.util.KrollAssetHelper.readAsset("Resources/ti.giphy/" + (path.equals(
                "${moduleid}/ti.giphy") ? "ti.giphy" : path) + ".js");
    }
}
