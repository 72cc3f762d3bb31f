/*
 * Configures the GIPHY SDK with an API key and shows its GIF picker dialog, returning the chosen
 * GIF to a JavaScript callback. initialize has to run before showGIFDialog so the SDK is set up;
 * the dialog's selection listener packs the GIF's details into a KrollDict, calls back
 * asynchronously and closes the dialog.
 */
package ti.giphy

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollFunction
import org.appcelerator.kroll.KrollModule
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.titanium.TiApplication

@Kroll.module(name = "TitaniumGiphy", id = BuildConfig.TI_MODULE_ID)
class TitaniumGiphyModule : KrollModule() {

    @Kroll.method
    fun initialize(params: KrollDict) {
        val activity = TiApplication.getAppCurrentActivity() as Context
        val apiKey = params.getString("apiKey")

        Giphy.configure(activity, apiKey)
    }

    @Kroll.method
    fun showGIFDialog(params: KrollDict) {

        // The callback is required: a missing or non-function value makes this cast throw.
        val callback = params["callback"] as KrollFunction

        val activity = TiApplication.getAppCurrentActivity() as AppCompatActivity

        val dialog = GiphyDialogFragment.newInstance()

        dialog.setGifSelectionListener(object : GiphyDialogFragment.GifSelectionListener {

            override fun didSearchTerm(term: String) {
            }

            // Dismissing without a pick reports nothing to JavaScript.
            override fun onDismissed(selectedContentType: GPHContentType) {
            }

            override fun onGifSelected(
                media: Media,
                searchTerm: String?,
                selectedContentType: GPHContentType
            ) {

                val params = KrollDict()
                // The downsized rendition may be absent, in which case url is null.
                params["url"] = media.images.downsized?.gifUrl
                params["title"] = media.title
                params["contentUrl"] = media.contentUrl

                callback.callAsync(krollObject, params)
                dialog.dismiss()
            }

        })

        dialog.show(activity.supportFragmentManager, "giphy_dialog")


    }
}
