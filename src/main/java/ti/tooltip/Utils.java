package ti.tooltip;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.util.TiRHelper;

public class Utils {

	/* Returns the specified Android resource id. Exceptions are swallowed away so keep in mind that a wrong resource string will return "-1" */
	static public int getR(String res) { 
		int resourceId = -1;
		try {
			resourceId = TiRHelper.getResource(res);
		} catch (Exception e) {  }

		return resourceId;

	}

	static public int getColor(KrollDict options, String opt, String fallback) {
		int color;
		// A missing or null option also uses the fallback.
		if (options.containsKeyAndNotNull(opt)) {
			// A value that is not a String, or that toColor rejects, throws here and is replaced
			// by the fallback colour.
			try { color = TiConvert.toColor( (String) options.get(opt) ); }
			catch (Exception e) { color = TiConvert.toColor(fallback); }
		} else {
			color = TiConvert.toColor(fallback);
		}

		return color;		
	}

}
