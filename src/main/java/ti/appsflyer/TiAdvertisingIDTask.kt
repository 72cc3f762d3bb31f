/*
 * Looks up the device's advertising ID off the main thread and hands it to a script callback.
 * doInBackground asks Play Services for the ID info, then onPostExecute, which AsyncTask runs
 * afterwards on the main thread, puts the result under "idfa" and calls the callback
 * asynchronously against the stored KrollObject.
 */
package ti.appsflyer

import android.os.AsyncTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollFunction
import org.appcelerator.kroll.KrollObject
import org.appcelerator.titanium.TiApplication

class TiAdvertisingIDTask(private val callback: KrollFunction, private val krollObject: KrollObject) :
        AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void): String? {
        var advertisingId: String? = null

        var info: AdvertisingIdClient.Info? = null
        // Any of the three caught failures only prints its stack trace and leaves info null.
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(TiApplication.getInstance().getApplicationContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // When info is null the !! throws and is caught here, so the callback receives a null ID.
        try {
            advertisingId = info!!.getId()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return advertisingId
    }

    override fun onPostExecute(advertId: String?) {
        super.onPostExecute(advertId)
        val event = KrollDict()
        event.put("idfa", advertId)
        callback.callAsync(krollObject, event)
    }
}
