/*
 * Fills every instance of the 2×2 widget from one trip record stored as JSON in shared
 * preferences. onUpdate parses the record's name, createdAt, startDate and id, then chooses one of
 * three displays. An idle message appears when there is no trip or no distinct start date, a
 * finished message once the start date has passed, and otherwise a live countdown. The countdown
 * takes the time left from DateFragments and draws a CountdownViewDrawer ring filled by the share
 * of the createdAt-to-startDate span already elapsed. Each display routes taps through the same
 * click helper.
 */
package ti.widgetkit;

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

/**
 * Renders a trip countdown from the JSON that the app stores under kJaltetorActiveTrip in the
 * "titanium" preferences.
 */
public class WidgetProvider2x2 extends AppWidgetProvider {
    /**
     * The activity class is loaded by name with Class.forName, so it must be reachable from this
     * class's loader, or the widget gets no click action.
     */
    private static final String JALTETOR_PACKAGE_NAME = "io.jaltetor.app";
    private static final String JALTETOR_USER_PREFS = "kJaltetorActiveTrip";
    private static final String JALTETOR_MAIN_ACTIVITY = "JaltetorActivity";

    /**
     * The framework calls this for periodic updates and for the update broadcast from
     * TitaniumWidgetKitModule; each branch writes every given id.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Get SharedPrefs
        SharedPreferences pref = context.getSharedPreferences("titanium", Context.MODE_PRIVATE);

        // Load trip data from prefs
        String tripData = pref.getString(JALTETOR_USER_PREFS, "{}");

        // Check if a trip is loaded
        if (tripData != null && !tripData.isEmpty() && !tripData.equals("{}")) {
            // These stay null unless read; getString throws on a missing key, so any keys read
            // before the failing one keep their values.
            String tripName = null;
            String startDate = null;
            String createdAt = null;
            String tripId = null;

            try {
                // Load JSON Data
                JSONObject jsonObject = new JSONObject(tripData);

                // Load name
                tripName = jsonObject.getString("name");
                createdAt = jsonObject.getString("createdAt");
                startDate = jsonObject.getString("startDate");
                tripId = jsonObject.getString("id");
            } catch (JSONException error) {
                // Bad JSON or a missing key is only logged, and the state checks below then run
                // with whatever fields were read.
                Log.e("TI_WIDGET", "Cannot extract JSON:\n\n"
                        + error.getLocalizedMessage()
                        + "\n\n"
                        + Arrays.toString(error.getStackTrace()));
            }

            // A trip whose start string equals its creation string has no span to count down, so
            // it shows the same idle state as having no trip.
            if (startDate == null || createdAt.equals(startDate)) {
                String emoji = "😴";
                String noTripMessage = getString(context, R.string.no_active_trip);

                setEmptyState(appWidgetManager, context, appWidgetIds, emoji, noTripMessage, "", null);

                return;
            }

            // Both strings are date-only, so the countdown targets midnight at the start of the
            // start day.
            Date nativeStartDate = nativeDateFromDateString(context, startDate);
            Date nativeCreatedDate = nativeDateFromDateString(context, createdAt);

            Date currentDate = new Date();
            // The check is strictly before now, so on the start day itself, after midnight, the
            // trip already counts as over.
            boolean isTripOver = nativeStartDate.before(currentDate);

            if (isTripOver) {
                String emoji = "🎉";

                setEmptyState(appWidgetManager, context, appWidgetIds, emoji, getString(context, R.string.lets_go), tripName, tripId);

                return;
            }

            // Measures the time left from now to the start date; e.g. 45 days and 3 hours left
            // shows 1 month, 15 days and 3 hours, and minutes are not displayed.
            DateFragments dateFragments = new DateFragments(currentDate, nativeStartDate);
            // The ring starts at the creation date, not now, so it fills across the whole planning
            // span.
            double progress = formattedProgress(nativeCreatedDate, nativeStartDate);

            for (int appWidgetId : appWidgetIds) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget2x2);
                views.setTextViewText(R.id.tripNameLabel, tripName);
                views.setTextViewText(R.id.remainingMonthsLabel, dateFragments.months + " " + getString(context, R.string.remaining_months));
                views.setTextViewText(R.id.remainingDaysLabel, dateFragments.days + " " + getString(context, R.string.remaining_days));
                views.setTextViewText(R.id.remainingHoursLabel, dateFragments.hours + " " + getString(context, R.string.remaining_hours));
                // Units that are zero are hidden, so with less than an hour left all three labels
                // are gone.
                views.setViewVisibility(R.id.remainingMonthsLabel, dateFragments.months > 0 ? View.VISIBLE : View.GONE);
                views.setViewVisibility(R.id.remainingDaysLabel, dateFragments.days > 0 ? View.VISIBLE : View.GONE);
                views.setViewVisibility(R.id.remainingHoursLabel, dateFragments.hours > 0 ? View.VISIBLE : View.GONE);

                // Attach an on-click listener to the widget
                setCircleClickListener(context, views, tripId);

                // Draw and provide bitmap
                Bitmap image = CountdownViewDrawer.draw(context, progress);
                views.setImageViewBitmap(R.id.background, image);

                updateWidget(appWidgetManager, views, appWidgetId);
            }
        } else {
            // A missing key returns the default "{}", which also lands here.
            String emoji = "😴";
            String noTripMessage = getString(context, R.string.no_active_trip);

            setEmptyState(appWidgetManager, context, appWidgetIds, emoji, noTripMessage, "", null);
        }
    }

    /**
     * Resolves through the given context's resources, so the text follows the device locale.
     */
    String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * Tapping the widget's root view opens the app activity with the trip id as an extra; the id
     * is null in the idle state.
     */
    private void setCircleClickListener(Context context, RemoteViews views, String tripId) {
        try {
            Intent startOwn = new Intent(context, Class.forName(JALTETOR_PACKAGE_NAME + "." + JALTETOR_MAIN_ACTIVITY));
            startOwn.setPackage(JALTETOR_PACKAGE_NAME);
            startOwn.setAction("io.jaltetor.app.OPEN_TRIP");
            startOwn.putExtra("tripId", tripId);
            // FLAG_IMMUTABLE is required for PendingIntents on apps targeting Android 12 and
            // later. FLAG_UPDATE_CURRENT puts the current trip id in the existing intent.
            PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, startOwn, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Every instance uses request code 0 with the same intent, so all of them share one
            // PendingIntent holding the latest trip id.
            views.setOnClickPendingIntent(R.id.widget, clickPendingIntent);
        } catch (ClassNotFoundException error) {
            error.printStackTrace();
        }
    }

    /**
     * Reuses the countdown layout to show a message: the days label holds the emoji, the hours
     * label holds the message, and the months label is blanked. The ring is drawn full with
     * progress 1.
     */
    private void setEmptyState(AppWidgetManager appWidgetManager, Context context, int[] appWidgetIds, String emoji, String message, String tripName, String tripId) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget2x2);
            views.setTextViewText(R.id.remainingDaysLabel, emoji);
            views.setTextViewText(R.id.remainingHoursLabel, message);
            views.setTextViewText(R.id.remainingMonthsLabel, "");
            views.setTextViewText(R.id.tripNameLabel, tripName);

            Bitmap image = CountdownViewDrawer.draw(context, 1);
            views.setImageViewBitmap(R.id.background, image);
            setCircleClickListener(context, views, tripId);
            updateWidget(appWidgetManager, views, appWidgetId);
        }
    }

    /**
     * Returns whole units from date1 to date2, truncated by TimeUnit.convert; the result is
     * negative when date2 is earlier.
     */
    private long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillies,TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the share of the span already elapsed, in seconds. For example, a trip created 30
     * days before its start and viewed 10 days later gives 864000 / 2592000 ≈ 0.33.
     */
    private double formattedProgress(Date startDate, Date endDate) {
        Date currentDate = new Date();

        long totalSeconds = getDateDiff(startDate, endDate, TimeUnit.SECONDS);
        long elapsedSeconds = getDateDiff(startDate, currentDate, TimeUnit.SECONDS);

        double progress = (double) elapsedSeconds / totalSeconds;

        // Cap the progress at 0.96 while the end date is still ahead
        if (progress > 0.96 && !endDate.before(new Date())) {
            progress = 0.96;
        }

        return progress;
    }

    private void updateWidget(AppWidgetManager appWidgetManager, RemoteViews views, int appWidgetId) {
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Uses the device's first locale, from getLocales on API 24 and later and the older locale
     * field before that. The date is read as yyyy-MM-dd at midnight in the default time zone.
     * parse reads from the start of the string, so trailing text such as a time part is ignored.
     */
    private Date nativeDateFromDateString(Context context, String source) {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 
            context.getResources().getConfiguration().getLocales().get(0) 
            : context.getResources().getConfiguration().locale;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", locale);

        try {
            return formatter.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string falls back to the current time instead of failing the update.
            return new Date();
        }
    }
}
