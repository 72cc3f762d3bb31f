/*
 * Exercises WidgetProvider2x2 of ti.widgetkit from start to finish. Each test writes the active
 * trip as JSON into shared preferences, then places a widget through Robolectric's
 * AppWidgetManager shadow, which runs the provider. It then reads the labels, the ring bitmap and
 * the tap intent from the widget's view. Trip dates are computed from the current time, so the
 * countdown is checked only as far as it stays stable. DateFragments is also tested on its own,
 * and reloadAllTimelines is checked to redraw widgets that are already placed.
 */
package ti.widgetkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.jaltetor.app.JaltetorActivity;
import io.jaltetor.app.KrollCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Native graphics mode lets the test read real pixels from the ring bitmap that the provider
 * draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetProvider2x2Test
{
	private final Context app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	/** Stores the active trip as the app's scripts do. */
	public static void storeTrip(Context context, String json)
	{
		// commit writes synchronously, so the provider already sees the trip when a widget is
		// placed right after. A null json removes the key, because SharedPreferences treats
		// putString with null as remove.
		context.getSharedPreferences("titanium", Context.MODE_PRIVATE).edit().putString("kJaltetorActiveTrip", json).commit();
	}

	public static String trip(int createdDaysAgo, int startsInDays)
	{
		// createdAt falls createdDaysAgo days back at 09:30Z, and startDate falls startsInDays
		// days ahead at midnight Z. For example, trip(10, 65) gives a span of about 75 days, of
		// which about 10 have passed.
		return "{\"name\":\"Lisbon\",\"id\":\"trip-7\",\"createdAt\":\"" + day(-createdDaysAgo) + "T09:30:00.000Z\","
			+ "\"startDate\":\"" + day(startsInDays) + "T00:00:00.000Z\"}";
	}

	private static String day(int fromToday)
	{
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(fromToday)));
	}

	private View place()
	{
		// The shadow runs the provider's update for the new widget and returns its inflated view,
		// which later updates also redraw.
		return widgets.getViewFor(widgets.createWidget(WidgetProvider2x2.class, R.layout.appwidget2x2));
	}

	private static TextView label(View widget, int id)
	{
		return widget.findViewById(id);
	}

	@Test
	public void countdownShowsTheTripTheRemainingTimeAndTheRing()
	{
		storeTrip(app, trip(10, 65));
		View widget = place();

		assertEquals("Lisbon", label(widget, R.id.tripNameLabel).getText().toString());
		// About 64 days and some hours remain before midnight of the start day: two 30-day months,
		// then 4 days. The hours depend on the time of day, so only their pattern is checked.
		assertEquals("2 months", label(widget, R.id.remainingMonthsLabel).getText().toString());
		assertEquals("4 days", label(widget, R.id.remainingDaysLabel).getText().toString());
		assertTrue(label(widget, R.id.remainingHoursLabel).getText().toString().matches("\\d{1,2} hours"));

		Bitmap ring = ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.background)).getDrawable()).getBitmap();
		// About a seventh of the span has passed: the arc covers twelve o'clock, not six.
		assertEquals(255, Color.alpha(ring.getPixel(200, 12)));
		// Both points sit in the same column, one near the top edge and one near the bottom; only
		// the top one is fully opaque.
		assertEquals(51, Color.alpha(ring.getPixel(200, 388)));
	}

	@Test
	public void noTripShowsTheEmptyState()
	{
		// The cases are a missing key, an object with no fields, a trip whose start equals its
		// creation, and truncated JSON. stored is the assertion message, so a failure names its
		// case.
		for (String stored : new String[] {null, "{}", "{\"name\":\"Lisbon\",\"id\":\"trip-7\",\"createdAt\":\"2027-01-05\",\"startDate\":\"2027-01-05\"}", "{\"name\":"}) {
			storeTrip(app, stored);
			View widget = place();
			assertEquals(stored, "😴", label(widget, R.id.remainingDaysLabel).getText().toString());
			assertEquals("No active trip", label(widget, R.id.remainingHoursLabel).getText().toString());
			assertEquals("", label(widget, R.id.tripNameLabel).getText().toString());
		}
	}

	@Test
	public void startedTripKeepsItsNameAndTap()
	{
		// The tap of a trip that came before must not stay.
		storeTrip(app, trip(10, -1).replace("trip-7", "trip-6"));
		place();
		storeTrip(app, trip(10, -1));
		View widget = place();
		// trip(10, -1) started yesterday, so the countdown gives way to the started state while
		// the name stays.
		assertEquals("🎉", label(widget, R.id.remainingDaysLabel).getText().toString());
		assertEquals("Let's go!", label(widget, R.id.remainingHoursLabel).getText().toString());
		assertEquals("Lisbon", label(widget, R.id.tripNameLabel).getText().toString());

		widget.findViewById(R.id.widget).performClick();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(JaltetorActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("io.jaltetor.app.OPEN_TRIP", opened.getAction());
		assertEquals("trip-7", opened.getStringExtra("tripId"));
	}

	@Test
	public void zeroUnitsAreHidden()
	{
		// Two days out, minus the hours already gone today, leaves no whole month, so the month
		// label is hidden instead of showing 0.
		storeTrip(app, trip(2, 2));
		View widget = place();
		assertEquals(View.GONE, label(widget, R.id.remainingMonthsLabel).getVisibility());
		assertEquals(View.VISIBLE, label(widget, R.id.remainingDaysLabel).getVisibility());
	}

	@Test
	public void dateFragmentsCountThirtyDayMonthsThenDaysAndHours()
	{
		long hour = TimeUnit.HOURS.toMillis(1);
		// This is 65 days, 5 hours and 7 minutes after the epoch: 65 = 2 * 30 + 5 gives 2 months
		// and 5 days.
		DateFragments fragments = new DateFragments(new Date(0), new Date((65 * 24 + 5) * hour + 7 * 60_000));
		assertEquals(2, fragments.months);
		assertEquals(5, fragments.days);
		assertEquals(5, fragments.hours);
		assertEquals(7, fragments.minutes);
	}

	@Test
	public void reloadAllTimelinesRedrawsEveryPlacedWidget() throws Exception
	{
		// Both widgets are placed before any trip is stored, so they first show the empty state.
		View first = place();
		View second = place();
		storeTrip(app, trip(10, 65));

		KrollCalls.call(new TitaniumWidgetKitModule(), "reloadAllTimelines");
		// Runs what the call posted to the main looper before the labels are read.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Lisbon", label(first, R.id.tripNameLabel).getText().toString());
		assertEquals("Lisbon", label(second, R.id.tripNameLabel).getText().toString());
	}
}
