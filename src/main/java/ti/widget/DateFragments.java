/*
 * Splits the time from a start date to an end date into whole months, days, hours and minutes for
 * the countdown labels.
 */
package ti.widget;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateFragments {

    int months;
    int days;
    int hours;
    int minutes;

    public DateFragments(Date startDate, Date endDate) {
        long timeDifference = endDate.getTime() - startDate.getTime();
        // Months are counted as 30-day blocks, and each smaller unit is the remainder within the
        // next larger one. For example, 45 days 5 h 30 min gives 1 month, 15 days, 5 hours and 30
        // minutes.
        long monthsDiff = TimeUnit.MILLISECONDS.toDays(timeDifference) / 30;
        long daysDiff = TimeUnit.MILLISECONDS.toDays(timeDifference) % 30;
        long hoursDiff = TimeUnit.MILLISECONDS.toHours(timeDifference) % 24;
        long minDiff = TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60;

        months = (int)monthsDiff;
        days = (int)daysDiff;
        hours = (int)hoursDiff;
        minutes = (int)minDiff;
    }
}
