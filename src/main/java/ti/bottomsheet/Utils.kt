/*
 * Helpers for the bottom sheet code: the current activity as a Context, resource IDs looked up by
 * path, and typed reads from a KrollDict. Each read falls back to the given default when the key
 * is missing or its value is null, and TiConvert converts both the stored value and the default.
 */
package ti.bottomsheet

import android.content.Context
import org.appcelerator.kroll.KrollDict
import org.appcelerator.titanium.TiApplication
import org.appcelerator.titanium.util.TiConvert
import org.appcelerator.titanium.util.TiRHelper

object Utils {
    @JvmStatic
    fun getContext() : Context {
        // Returns the activity in front at call time, not the application context.
        return TiApplication.getAppCurrentActivity()
    }

    @JvmStatic
    fun getR(path : String) : Int {
        // -1 is the result whenever the path cannot be resolved.
        var r : Int = -1
        try{
            r = TiRHelper.getResource(path)
        }
        catch(ex : Exception) {
            // Unknown resource: keep -1
        }
        return r
    }

    @JvmStatic
    fun getString(krollDict : KrollDict, key : String, defaultValue : String) : String {
        return if(krollDict.containsKeyAndNotNull(key)) TiConvert.toString(krollDict[key]) else TiConvert.toString(defaultValue)
    }

    @JvmStatic
    fun getBoolean(krollDict : KrollDict, key : String, defaultValue : Any) : Boolean {
        return if(krollDict.containsKeyAndNotNull(key)) TiConvert.toBoolean(krollDict[key]) else TiConvert.toBoolean(defaultValue)
    }

    @JvmStatic
    fun getInt(krollDict : KrollDict, key : String, defaultValue : Any) : Int {
        return if(krollDict.containsKeyAndNotNull(key)) TiConvert.toInt(krollDict[key]) else TiConvert.toInt(defaultValue)
    }

    @JvmStatic
    fun getColor(krollDict : KrollDict, key : String) : Int {
        // A present value must be a String, since it is cast before conversion; a missing or null
        // key gives white.
        return if(krollDict.containsKeyAndNotNull(key)) TiConvert.toColor(krollDict[key] as String) else TiConvert.toColor("white")
    }
}
