/*
 * Shows the Material date and range pickers through the calendar module, presses their buttons,
 * and checks what reaches the script callback. The picker holds each day as its UTC midnight,
 * while the callback must get that day's local midnight, so the tests set a zone west of UTC where
 * the two differ, and restoreZone puts the default back after each test.
 */
package ti.calendar;

import static io.jaltetor.app.KrollCalls.call;
import static io.jaltetor.app.KrollCalls.dict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.KrollCalls.Callback;
import org.appcelerator.kroll.KrollDict;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitaniumCalendarModuleTest
{
	/**
	 * Captured once when the class loads, before any test changes the default zone.
	 */
	private static final TimeZone ZONE = TimeZone.getDefault();
	private final JaltetorActivity activity = Robolectric.buildActivity(JaltetorActivity.class).setup().get();
	private final TitaniumCalendarModule module = new TitaniumCalendarModule();
	// Midnight UTC of 10 March 2027, as the picker reports a day.
	private final Date day = new Date(1804636800000L);

	@After
	public void restoreZone()
	{
		TimeZone.setDefault(ZONE);
	}

	/**
	 * Idling the main looper lets the module's posted show run; the picker is taken as the
	 * activity's first fragment, so no other fragment may be attached.
	 */
	private MaterialDatePicker<?> shown(String method, Object... pairs) throws Exception
	{
		call(module, method, dict(pairs));
		shadowOf(Looper.getMainLooper()).idle();
		return (MaterialDatePicker<?>) activity.getSupportFragmentManager().getFragments().get(0);
	}

	private void click(MaterialDatePicker<?> picker, int button)
	{
		picker.getDialog().findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Local midnight of the day the picker reported in UTC. */
	private static Date localMidnight()
	{
		// GregorianCalendar uses the default zone, so this gives local midnight in whatever zone
		// the test set.
		return new GregorianCalendar(2027, Calendar.MARCH, 10).getTime();
	}

	@Test
	public void confirmedDateReachesTheCallbackAsTheLocalDay() throws Exception
	{
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		Callback callback = new Callback();
		MaterialDatePicker<?> picker = shown("showDatePicker", "value", day, "title", "Departure", "callback", callback);
		assertEquals(day.getTime(), picker.getSelection());
		assertEquals("Departure", ((TextView) picker.getDialog().findViewById(com.google.android.material.R.id.mtrl_picker_title_text)).getText().toString());

		click(picker, com.google.android.material.R.id.confirm_button);
		// UTC midnight of 10 March is the evening of 9 March in New York, yet the callback must
		// carry local midnight of 10 March.
		assertEquals(localMidnight(), callback.only().get("date"));
	}

	@Test
	public void pickerStartsOnNowWithoutADateAndCancelDismisses() throws Exception
	{
		Callback callback = new Callback();
		// Truncating to a multiple of 86,400,000 ms gives today's UTC midnight; e.g. 90,000,000
		// becomes 86,400,000.
		long now = System.currentTimeMillis();
		// A value that is not a Date, here a string, leaves the picker on today.
		MaterialDatePicker<?> picker = shown("showDatePicker", "value", "tomorrow", "callback", callback);
		// The picker keeps the day, as its UTC midnight.
		assertEquals(now - now % 86_400_000L, picker.getSelection());

		click(picker, com.google.android.material.R.id.cancel_button);
		// Cancel must remove the picker without calling back.
		assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
		assertTrue(callback.calls.isEmpty());

		// A picker opened without a callback must accept a confirm without throwing.
		click(shown("showDatePicker", "value", day), com.google.android.material.R.id.confirm_button);
	}

	@Test
	public void confirmedRangeReachesTheCallback() throws Exception
	{
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		Callback callback = new Callback();
		KrollDict value = dict("startDate", day, "endDate", new Date(day.getTime() + 86_400_000L));
		MaterialDatePicker<?> picker = shown("showDateRangePicker", "value", value, "callback", callback);
		assertEquals(new Pair<>(day.getTime(), day.getTime() + 86_400_000L), picker.getSelection());

		click(picker, com.google.android.material.R.id.confirm_button);
		assertEquals(localMidnight(), callback.only().get("startDate"));
		// Both ends are moved to local midnight, the end one day later.
		assertEquals(new Date(localMidnight().getTime() + 86_400_000L), callback.only().get("endDate"));
	}

	@Test
	public void rangePickerStartsOnNowWithoutAValue() throws Exception
	{
		long now = System.currentTimeMillis();
		// Without a value the range starts and ends on today's UTC midnight.
		long today = now - now % 86_400_000L;
		assertEquals(new Pair<>(today, today), shown("showDateRangePicker", "title", "Trip").getSelection());
	}
}
