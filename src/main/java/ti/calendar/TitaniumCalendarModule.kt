/*
 * Shows Material date and date-range pickers over the current Titanium activity and passes the
 * confirmed selection to a JavaScript callback. Each method seeds its picker from the value, title
 * and callback params and shows it through the activity's fragment manager. On confirm, the picked
 * milliseconds go through utcDate into a KrollDict for the callback; cancel only dismisses, so the
 * callback is not called.
 */
package ti.calendar

import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollFunction
import org.appcelerator.kroll.KrollModule
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.titanium.TiApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Kroll.module(name = "TitaniumCalendar", id = BuildConfig.TI_MODULE_ID)
class TitaniumCalendarModule : KrollModule() {

    @Kroll.method
    fun showDatePicker(params: KrollDict) {
        // A missing or non-Date value falls back to now, and a missing callback means the
        // confirmed selection is silently dropped.
        val currentSelection = params["value"] as? Date ?: Date()
        val callback = params["callback"] as? KrollFunction
        val titleText = params["title"] as? String

        val datePicker = MaterialDatePicker.Builder.datePicker()

        // The current activity must be a FragmentActivity, otherwise this cast throws before any
        // dialog is built.
        val activity = TiApplication.getAppCurrentActivity() as FragmentActivity

        datePicker.setSelection(currentSelection.time)

        if (titleText != null) {

            datePicker.setTitleText(titleText)
        }

        val pickerDialog = datePicker.build()

        pickerDialog.addOnNegativeButtonClickListener {
            pickerDialog.dismiss()
        }

        pickerDialog.addOnPositiveButtonClickListener {

            val dict = KrollDict()

            dict["date"] = utcDate(it)

            callback?.call(krollObject, dict)
        }

        pickerDialog.show(activity.supportFragmentManager, pickerDialog.toString())
    }


    @Kroll.method
    fun showDateRangePicker(params: KrollDict) {
        // With no value dict, both ends default to now, so the picker opens on a one-day range.
        val dateParams = params.getKrollDict("value")

        val callback = params["callback"] as? KrollFunction
        val titleText = params["title"] as? String
        val currentSelectionStart = dateParams?.get("startDate") as? Date ?: Date()
        val currentSelectionEnd = dateParams?.get("endDate") as? Date ?: Date()
        val datePicker = MaterialDatePicker.Builder.dateRangePicker()

        val activity = TiApplication.getAppCurrentActivity() as FragmentActivity

        datePicker.setSelection(Pair(currentSelectionStart.time, currentSelectionEnd.time))

        if (titleText != null) {

            datePicker.setTitleText(titleText)
        }

        val pickerDialog = datePicker.build()

        pickerDialog.addOnNegativeButtonClickListener {
            pickerDialog.dismiss()
        }

        pickerDialog.addOnPositiveButtonClickListener {

            val dict = KrollDict()

            // Either end of the confirmed range may be null, so only the ends that are present are
            // put in the result.
            if (it.first != null) {
                dict["startDate"] = utcDate(it.first!!)
            }

            if (it.second != null) {
                dict["endDate"] = utcDate(it.second!!)
            }

            callback?.call(krollObject, dict)
        }

        pickerDialog.show(activity.supportFragmentManager, pickerDialog.toString())
    }


    /**
     * Helpers
     */

    private fun utcDate(utcMillis: Long): Date? {
        // Formats the instant as UTC wall-clock text, then parses that text in the default zone,
        // so the local fields of the returned Date match the UTC fields; on a UTC-5 device, 00:00
        // UTC becomes 00:00 local, which is 05:00 UTC.
        val date = Date(utcMillis)
        //set the format to UTC
        val formatter = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())

        formatter.timeZone = TimeZone.getTimeZone("UTC")

        val formattedDate = formatter.format(date)

        return SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
            .parse(formattedDate)
    }
}
