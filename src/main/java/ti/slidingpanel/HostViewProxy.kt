/*
 * Supplies a Titanium view proxy whose native view is a composite layout that fills its parent in
 * both width and height, with its arrangement chosen from the proxy's "layout" property at the
 * time the view is built.
 */
package ti.slidingpanel

import android.app.Activity
import org.appcelerator.titanium.proxy.TiViewProxy
import org.appcelerator.titanium.util.TiConvert
import org.appcelerator.titanium.view.TiCompositeLayout
import org.appcelerator.titanium.view.TiUIView

internal class HostViewProxy: TiViewProxy() {
    override fun createView(activity: Activity): TiUIView =
        ContentView(this).also {
            it.layoutParams.autoFillsHeight = true
            it.layoutParams.autoFillsWidth = true
        }

    private inner class ContentView(proxy: TiViewProxy): TiUIView(proxy) {
        init {
            // A missing "layout" property, or any value other than "horizontal" or "vertical",
            // falls back to the default arrangement.
            setNativeView(TiCompositeLayout(proxy.activity, if (!proxy.hasProperty("layout")) TiCompositeLayout.LayoutArrangement.DEFAULT else when (TiConvert.toString(proxy.getProperty("layout"))) {
                "horizontal" -> TiCompositeLayout.LayoutArrangement.HORIZONTAL
                "vertical" -> TiCompositeLayout.LayoutArrangement.VERTICAL
                else -> TiCompositeLayout.LayoutArrangement.DEFAULT
            }))
        }
    }
}
