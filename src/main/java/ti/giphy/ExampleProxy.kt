package ti.giphy

import android.app.Activity
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.common.Log
import org.appcelerator.kroll.common.TiConfig
import org.appcelerator.titanium.proxy.TiViewProxy
import org.appcelerator.titanium.util.TiConvert
import org.appcelerator.titanium.view.TiCompositeLayout
import org.appcelerator.titanium.view.TiUIView

/**
 * View proxy whose view fills its parent and arranges children from the "layout" creation
 * property.
 */
class ExampleProxy : TiViewProxy() {
    // Standard Debugging variables
    companion object {
        private const val LCAT = "ExampleProxy"
        private val DBG = TiConfig.LOGD
    }

    override fun createView(activity: Activity): TiUIView {
        val view: TiUIView = ExampleView(this)
        // Makes the view fill its parent's width and height by default.
        view.getLayoutParams().autoFillsHeight = true
        view.getLayoutParams().autoFillsWidth = true
        return view
    }

    override fun handleCreationDict(options: KrollDict) {
        super.handleCreationDict(options)

        // For the sake of the example, we will log
        if (options.containsKey("message")) {
            // You can use the console logger to log things to
            // your console when in development mode
            Log.d(LCAT, "example created with message: ${options.get("message")}")
        }
    }

    // Methods
    fun printMessage(message: String) {
        Log.d(LCAT, "printing message: $message")
    }

    // Properties with getter/setters

    fun getMessage(): String {
        return "Hello World from my module"
    }

    /**
     * Only logs. The value is not stored, so getMessage still returns its fixed text.
     */
    fun setMessage(message: String) {
        Log.d(LCAT, "Tried setting module message to: $message")
    }

    private inner class ExampleView(proxy: TiViewProxy) : TiUIView(proxy) {
        init {
            // For the sake of the example, we will set the layout based on
            // the "layout" property passed during view creation
            var arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT
            if (proxy.hasProperty("layout")) {
                val layout = TiConvert.toString(proxy.getProperty("layout"))
                // Any value other than "horizontal" or "vertical" keeps the DEFAULT arrangement.
                if (layout == "horizontal") {
                    arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL
                } else if (layout == "vertical") {
                    arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL
                }
            }

            // Make sure we set the view with the proper arrangement
            nativeView = TiCompositeLayout(proxy.activity, arrangement)
        }

        override fun processProperties(d: KrollDict) {
            // Handle creation options
            super.processProperties(d)
        }
    }
}
