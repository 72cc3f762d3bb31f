/*
 * Renders a home-screen widget from a JSON trip record stored by the app in the `titanium` shared
 * preferences. `onUpdate` chooses one of three outcomes: a "no active trip" empty state, a "let's
 * go" state once the trip date has passed, or a countdown. The countdown shows remaining months,
 * days and hours from `DateFragments` and a progress ring from `CountdownViewDrawer`. Each view's
 * click opens an activity in the configured package, passing the trip id.
 */
package ti.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.appcelerator.kroll.common.Log;
import org.json.JSONException;
import org.json.JSONObject;

public class WidgetProvider2x2 extends AppWidgetProvider {

  /**
   * This is the preference key holding the active trip JSON. The default `{}` means nothing is
   * stored.
   */
  private static final String JALTETOR_USER_PREFS = "kJaltetorActiveTrip";
  private static final String JALTETOR_PACKAGE_NAME = "io.jaltetor.app";
  private static final String JALTETOR_MAIN_ACTIVITY = "JaltetorActivity";

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    SharedPreferences prefs = context.getSharedPreferences(
        "titanium", Context.MODE_PRIVATE);
    String activeTripJsonStr = prefs.getString(JALTETOR_USER_PREFS, "{}");

    if (activeTripJsonStr == null || activeTripJsonStr.length() == 0 || activeTripJsonStr.equals("{}")) {
      setEmptyState(
          appWidgetManager,
          context, appWidgetIds, "\ud83d\ude34",
          getLocalizedString(context, R.string.no_active_trip), "", null);
      return;
    }

    String tripName = null;
    String tripCreationDate = null;
    String tripActivationDate = null;
    String tripId = null;

    // If a key is missing, the exception is only logged. Fields read before it keep their values
    // and the rest stay null.
    try {
      JSONObject activeTripJson = new JSONObject(activeTripJsonStr);
      tripName = activeTripJson.getString("name");
      tripCreationDate = activeTripJson.getString("createdAt");
      tripActivationDate = activeTripJson.getString("startDate");
      tripId = activeTripJson.getString("id");

    } catch (JSONException error) {
      Log.e("TI_WIDGET", "Cannot extract JSON:\n\n" + error.getLocalizedMessage() + "\n\n" + Arrays.toString(error.getStackTrace()));
    }

    // When `createdAt` and `startDate` are the same string, the widget shows the same empty state
    // as when there is no trip.
    if (tripActivationDate == null || tripCreationDate.equals(tripActivationDate)) {
      setEmptyState(
          appWidgetManager,
          context, appWidgetIds, "\ud83d\ude34",
          getLocalizedString(context, R.string.no_active_trip), "", null);
      return;
    }

    // Both dates are parsed only to day precision, so each becomes local midnight. Creation marks
    // where the ring starts, and activation marks the countdown end.
    Date nativeStartDate = nativeDateFromDateString(context, tripCreationDate);
    Date nativeEndDate = nativeDateFromDateString(context, tripActivationDate);

    Date now = new Date();
    if (nativeEndDate.before(now)) {
      setEmptyState(appWidgetManager, context, appWidgetIds, "\ud83c\udf89", getLocalizedString(context, R.string.lets_go), tripName, tripId);
      return;
    }
    // The remaining time is measured from now, while the ring's progress is measured from
    // creation.
    DateFragments fragments = new DateFragments(now, nativeEndDate);

    double progress = formattedProgress(nativeStartDate, nativeEndDate);

    for (int appWidgetId : appWidgetIds) {
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget2x2);

      views.setTextViewText(R.id.tripNameLabel, tripName);
      views.setTextViewText(R.id.remainingMonthsLabel, fragments.months + " " + getLocalizedString(context, R.string.remaining_months));
      views.setTextViewText(R.id.remainingDaysLabel, fragments.days + " " + getLocalizedString(context, R.string.remaining_days));
      views.setTextViewText(R.id.remainingHoursLabel, fragments.hours + " " + getLocalizedString(context, R.string.remaining_hours));

      // Units that are zero are hidden. For example, 0 months, 3 days and 4 hours shows only the
      // days and hours labels. Minutes are never shown.
      views.setViewVisibility(R.id.remainingMonthsLabel, fragments.months > 0 ? View.VISIBLE : View.GONE);
      views.setViewVisibility(R.id.remainingDaysLabel, fragments.days > 0 ? View.VISIBLE : View.GONE);
      views.setViewVisibility(R.id.remainingHoursLabel, fragments.hours > 0 ? View.VISIBLE : View.GONE);

      setCircleClickListener(context, views, tripId);

      Bitmap viewBitmap = CountdownViewDrawer.draw(context, progress);
      views.setImageViewBitmap(R.id.background, viewBitmap);

      updateWidget(appWidgetManager, views, appWidgetId);
    }
  }
  
  String getLocalizedString(Context context, int stringId) {
    return context.getResources().getString(stringId);
  }

  /**
   * The activity class is looked up by name at runtime. If it is missing, the stack trace is
   * printed and the view gets no click action.
   */
  private void setCircleClickListener(Context context, RemoteViews views, String tripId) {
    try {
      Intent launchIntent = new Intent(context, Class.forName(JALTETOR_PACKAGE_NAME + "." + JALTETOR_MAIN_ACTIVITY));
      launchIntent.setPackage(JALTETOR_PACKAGE_NAME);
      launchIntent.setAction("io.jaltetor.app.OPEN_TRIP");
      launchIntent.putExtra("tripId", tripId);
      // Request code 0 combined with `FLAG_UPDATE_CURRENT` reuses one pending intent, so its
      // `tripId` extra is replaced by the latest call.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      views.setOnClickPendingIntent(R.id.widget, pendingIntent);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * The layout's labels are reused: `firstLabel` goes in the days slot, `secondLabel` in the hours
   * slot, and months is blanked. The ring is drawn full.
   */
  private void setEmptyState(
      AppWidgetManager appWidgetManager,
      Context context, int[] appWidgetIds,
      String firstLabel,
      String secondLabel,
      String tripName,
      String tripId) {
    for (int appWidgetId : appWidgetIds) {
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget2x2);

      views.setTextViewText(R.id.remainingDaysLabel, firstLabel);
      views.setTextViewText(R.id.remainingHoursLabel, secondLabel);
      views.setTextViewText(R.id.remainingMonthsLabel, "");
      views.setTextViewText(R.id.tripNameLabel, tripName);

      Bitmap viewBitmap = CountdownViewDrawer.draw(context, 1.0);
      views.setImageViewBitmap(R.id.background, viewBitmap);

      setCircleClickListener(context, views, tripId);

      updateWidget(appWidgetManager, views, appWidgetId);
    }
  }

  /**
   * The result is positive when `dateTwo` is later. `convert` truncates, so 1999 ms becomes 1
   * second.
   */
  private long getDateDiff(Date dateOne, Date dateTwo, TimeUnit timeUnit) {
    long diffInMillies = dateTwo.getTime() - dateOne.getTime();
    return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
  }

  /**
   * While the end date is still ahead, progress is capped at 0.96 so the ring never looks complete
   * early. For example, 99 of 100 days spent gives 0.99, which is shown as 0.96.
   */
  private double formattedProgress(Date start, Date end) {
    Date now = new Date();
    double duration = getDateDiff(start, end, TimeUnit.SECONDS);
    double durationSpent = getDateDiff(start, now, TimeUnit.SECONDS);
    double progress = durationSpent / duration;
    if (progress > 0.96) {
      if (end.before(new Date())) {
        return progress;
      } else {
        return 0.96;
      }
    }

    return progress;
  }

  private void updateWidget(AppWidgetManager appWidgetManager, RemoteViews views, int appWidgetId) {
    appWidgetManager.updateAppWidget(appWidgetId, views);
  }

  /**
   * The first configured locale is used on API 24 and later, with the legacy field used below
   * that. Text after `yyyy-MM-dd` is ignored by `parse`.
   */
  private Date nativeDateFromDateString(Context context, String str) {
    Locale locale;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      locale = context.getResources().getConfiguration().getLocales().get(0);
    } else{
      //noinspection deprecation
      locale = context.getResources().getConfiguration().locale;
    }
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);

    Date converted = null;
    try {
      converted = dateFormat.parse(str);
    } catch (ParseException e) {
      e.printStackTrace();
      // Unparseable text yields the current time instead of null.
      return new Date();
    }
    return converted;
  }
}
