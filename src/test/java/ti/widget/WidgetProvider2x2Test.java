/*
 * Checks WidgetProvider2x2 of the ti.widget package, reusing the trip helpers of the ti.widgetkit
 * test. A tap on a placed widget must open the stored trip, and the module's reloadAllTimelines
 * must broadcast an update to the provider.
 */
package ti.widget;

import static ti.widgetkit.WidgetProvider2x2Test.storeTrip;
import static ti.widgetkit.WidgetProvider2x2Test.trip;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import io.jaltetor.app.KrollCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetProvider2x2Test
{
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void tapOpensTheCurrentTrip()
	{
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// A widget is first placed for an earlier trip, trip-6, and then the stored trip changes.
		// The tap on the second widget must carry the new id, not the earlier one.
		storeTrip(app, trip(10, -1).replace("trip-7", "trip-6"));
		widgets.createWidget(WidgetProvider2x2.class, R.layout.appwidget2x2);
		storeTrip(app, trip(10, -1));
		View widget = widgets.getViewFor(widgets.createWidget(WidgetProvider2x2.class, R.layout.appwidget2x2));

		widget.findViewById(R.id.widget).performClick();
		assertEquals("trip-7", shadowOf(app).getNextStartedActivity().getStringExtra("tripId"));
	}

	@Test
	public void reloadAllTimelinesNeedsNoActivity() throws Exception
	{
		// No activity is built in this test, so the call has to work from the application alone.
		KrollCalls.call(new TiWidgetModule(), "reloadAllTimelines");
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(WidgetProvider2x2.class.getName(), sent.getComponent().getClassName());
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.getAction());
	}
}
