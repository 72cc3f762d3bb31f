/*
 * Exposes native Android helpers to Titanium JavaScript: locale-aware currency formatting, media
 * store URI lookup, installer-store and time zone properties, snackbars, Material alert dialogs,
 * relative-time strings and a piracy check. Dialog and piracy results go back to JavaScript
 * asynchronously, as a KrollDict passed to a KrollFunction. Dialogs and the piracy checker use
 * getCurrentActivity, which falls back to the module's own activity reference. No state is kept
 * between calls; each method builds its formatter, dialog or checker fresh.
 */
package ti.polyfill

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.callbacks.AllowCallback
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.enums.PirateApp
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollFunction
import org.appcelerator.kroll.KrollModule
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.titanium.TiApplication

@Kroll.module
class TitaniumPolyfillModule : KrollModule() {
    @Kroll.method
    fun formattedCurrency(params: KrollDict): String {
        val value = params.getDouble("value")
        val currency = params.getString("currency")
        // Fraction digit limits are applied only when present, so otherwise the currency's own
        // default stays; for example 1234.56 in USD under en_US gives "$1,234.56", or "$1,235"
        // with maximumFractionDigits 0.
        val minimumFractionDigits: Int? = params.getInt("minimumFractionDigits")
        val maximumFractionDigits: Int? = params.getInt("maximumFractionDigits")
        // The default locale decides symbol placement and separators, while the currency set below
        // decides the symbol and default digit count.
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // code.
        format.currency = Currency.getInstance(currency)
        if (minimumFractionDigits != null) {
            format.minimumFractionDigits = minimumFractionDigits
        }
        if (maximumFractionDigits != null) {
            format.maximumFractionDigits = maximumFractionDigits
        }
        return format.format(value)
    }

    @Kroll.method
    fun getMediaStoreURL(url: String): String? {
        // MediaStore.getMediaUri exists only from API 29, so older devices get the input back
        // unchanged. A URL that the media store cannot map gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mediaUri: Uri? = MediaStore.getMediaUri(TiApplication.getInstance(), Uri.parse(url))
            return mediaUri?.toString()
        }
        return url
    }

    @Kroll.getProperty(name = "installSource")
    fun installSource(): String {
        val context = TiApplication.getInstance().applicationContext
        val packageManager = context.packageManager
        // A null installer, as for sideloaded installs, becomes the empty string and so maps to
        // "unknown".
        val source = packageManager.getInstallerPackageName(context.packageName) ?: ""
        return when {
            // The prefix match covers any installer package under com.amazon, whereas the other
            // stores must match exactly.
            source.startsWith("com.amazon") -> "amazon"
            "com.huawei.appmarket" == source -> "huawei"
            "com.android.vending" == source -> "play_store"
            else -> "unknown"
        }
    }

    @Kroll.getProperty(name = "timezoneId")
    fun timezoneId(): String {
        // Returns the time zone ID string, such as "Europe/Berlin", not an offset.
        return TimeZone.getDefault().id
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            val packageManager = TiApplication.getAppCurrentActivity().packageManager
            // getPackageInfo throws NameNotFoundException when the package is absent, which the
            // catch turns into false.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    @Kroll.method
    fun showNotification(params: KrollDict) {
        val title = params.getString("title")
        // Without a duration the snackbar uses the short length; any given value goes straight to
        // Snackbar.make.
        val duration = params.optInt("duration", Snackbar.LENGTH_SHORT)
        // The snackbar attaches to the activity's root content view.
        val contentView = TiApplication.getAppCurrentActivity().findViewById<View>(android.R.id.content) as View
        val snackbar = Snackbar.make(contentView, title, duration)
        snackbar.setAction("OK", null)
        snackbar.show()
    }

    @Kroll.method
    fun showAlert(params: KrollDict) {
        // The callback and buttonNames casts fail if those keys are missing, while title and
        // message may be absent and pass null to the builder.
        val callback = params["callback"]  as KrollFunction
        val title =  params["title"] as? String
        val message =  params["message"] as? String
        val buttonNames =  params["buttonNames"] as Array<Any>
        val buttonNamesList = buttonNames.map { it as String }

        var builder = MaterialAlertDialogBuilder(getCurrentActivity())
                .setTitle(title)
                .setMessage(message)
                .setOnCancelListener {
                    // Dismissing the dialog without a button, such as by back press, reports index
                    // -1.
                    fireEventWithIndex(callback, -1)
                }

        // Button position maps to dialog slot: index 0 positive, 1 negative, 2 neutral, so
        // ["Yes","No"] reports 1 for "No". Any other count adds no buttons, leaving only cancel.
        when (buttonNames.size) {
            1 -> {
                builder = builder
                        .setPositiveButton(buttonNamesList.first()) { _, _ ->
                            fireEventWithIndex(callback, 0)
                        }
            }
            2 -> {
                builder = builder
                        .setPositiveButton(buttonNamesList.first()) { _, _ ->
                            fireEventWithIndex(callback, 0)
                        }
                        .setNegativeButton(buttonNamesList[1]) { _, _ ->
                            fireEventWithIndex(callback, 1)
                        }
            }
            3 -> {
                builder = builder
                        .setPositiveButton(buttonNamesList.first()) { _, _ ->
                            fireEventWithIndex(callback, 0)
                        }
                        .setNegativeButton(buttonNamesList[1]) { _, _ ->
                            fireEventWithIndex(callback, 1)
                        }
                        .setNeutralButton(buttonNamesList[2]) { _, _ ->
                            fireEventWithIndex(callback, 2)
                        }
            }
        }

        builder.show()
    }

    @Kroll.method
    fun relativeDateString(date: Date): String {
        // The date becomes epoch milliseconds, which TimeAgo phrases relative to the current time.
        return TimeAgo.using(date.time)
    }

    @Kroll.method
    @Throws(NoSuchAlgorithmException::class)
    fun enablePiracyChecker(callback: KrollFunction) {
        val checker = PiracyChecker(getCurrentActivity())
                .enableUnauthorizedAppsCheck()

        // A passing check calls back with {allow: true}.
        checker.allowCallback(object : AllowCallback {
            override fun allow() {
                callback.callAsync(krollObject, KrollDict().apply {
                    put("allow", true)
                })
            }
        })

        checker.doNotAllowCallback(object : DoNotAllowCallback {
            override fun doNotAllow(error: PiracyCheckerError, app: PirateApp?) {
                callback.callAsync(krollObject, KrollDict().apply {
                    put("allow", false)
                    // A failing check calls back with allow false and the error as its enum
                    // constant name.
                    put("error", error.name)
                })
            }
        })

        // start runs after both callbacks are registered so the result reaches one of them.
        checker.start()
    }

    private fun fireEventWithIndex(callback: KrollFunction, index: Number) {
        val params = KrollDict()
        // The index goes into the callback's dict, ranging from -1 for cancel to 2 for the neutral
        // button.
        params.put("index", index)
        callback.callAsync(krollObject, params)
    }

    private fun getCurrentActivity(): Activity {
        // Prefers the application's current activity, then the module's stored activity; if both
        // are null the !! throws NullPointerException.
        return (TiApplication.getInstance().currentActivity
                ?: activity.get())!!
    }
}
