/*
 * Exposes the AppsFlyer SDK to Titanium scripts as the TitaniumAppsFlyer module. Each method reads
 * its script arguments and passes them, with the application context, to the AppsFlyerLib
 * singleton. initialize sets the dev key and debug flag on that same instance that start and the
 * logging calls use. fetchAdvertisingIdentifier hands off to TiAdvertisingIDTask and answers
 * through a callback.
 */
package ti.appsflyer

import com.appsflyer.AppsFlyerLib
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollFunction
import org.appcelerator.kroll.KrollModule
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.titanium.TiApplication

@Kroll.module(name = "TitaniumAppsFlyer", id = BuildConfig.TI_MODULE_ID)
class TitaniumAppsFlyerModule : KrollModule(){

    // Methods

    @Kroll.method
    fun initialize(params: KrollDict) {
        // A missing "devKey" gives null, which is passed to init unchanged.
        val devKey : String? = params.getString("devKey")
        // Debug logging stays off unless the dict sets "debug".
        val debug : Boolean = params.optBoolean("debug",false)
        // The null second argument means no conversion listener is registered.
        AppsFlyerLib.getInstance().init(devKey, null, TiApplication.getInstance().getApplicationContext())
        AppsFlyerLib.getInstance().setDebugLog(debug)
    }

    @Kroll.method
    fun start() {
        AppsFlyerLib.getInstance().start(TiApplication.getInstance().getApplicationContext())
    }

    @Kroll.method
    fun logEvent(eventName : String, parameters : KrollDict) {
        // The whole KrollDict is passed as the event's value map.
        AppsFlyerLib.getInstance().logEvent(TiApplication.getInstance().getApplicationContext(), eventName, parameters)
    }

    @Kroll.method
    fun logPurchase(parameters : KrollDict) {
        // Each purchase field is read as a string; a missing key yields null, passed on as is.
        val publicKey : String? = parameters.getString("publicKey")
        val signature : String? = parameters.getString("signature")
        val transactionId : String? = parameters.getString("transactionId")
        val price : String? = parameters.getString("price")
        val currency : String? = parameters.getString("currency")
        // The final null passes no additional parameters with the purchase.
        AppsFlyerLib.getInstance().validateAndLogInAppPurchase(TiApplication.getInstance().getApplicationContext(), publicKey, signature, transactionId, price, currency, null)
    }

    @Kroll.method
    fun updateUninstallToken(pushToken : String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(TiApplication.getInstance().getApplicationContext(), pushToken)
    }

    @Kroll.method
    fun fetchAdvertisingIdentifier(callback : KrollFunction) {
        // The task keeps this module's object, so the callback runs against it once the ID
        // arrives. The call returns at once.
        TiAdvertisingIDTask(callback, getKrollObject()).execute()
    }

}
