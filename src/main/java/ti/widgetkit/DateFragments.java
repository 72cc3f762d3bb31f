/*
 * Splits the span from start to end into whole months, days, hours and minutes. Each field holds
 * what is left after the larger unit, and a month counts as 30 days. For example, 31 days, 2 hours
 * and 5 minutes gives 1, 1, 2 and 5.
 */
package ti.widgetkit;

import java.util.Date;

public class DateFragments {
    int months;
    int days;
    int hours;
    int minutes;

    public DateFragments(Date start, Date end) {
        long diff = end.getTime() - start.getTime();
        // A month is counted as 30 days
        long months = diff / (30L * 24 * 60 * 60 * 1000);
        long rest = diff % (30L * 24 * 60 * 60 * 1000);
        long days = rest / (24 * 60 * 60 * 1000);
        rest = rest % (24 * 60 * 60 * 1000);
        long hours = rest / (60 * 60 * 1000);
        long minutes = rest % (60 * 60 * 1000) / (60 * 1000);

        this.months = (int) months;
        this.days = (int) days;
        this.hours = (int) hours;
        this.minutes = (int) minutes;
    }
}
