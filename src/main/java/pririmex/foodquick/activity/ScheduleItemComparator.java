package pririmex.foodquick.activity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import o.NumberParser;
import o.ScheduleItem;

final class ScheduleItemComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        ScheduleItem itemA = (ScheduleItem) a;
        ScheduleItem itemB = (ScheduleItem) b;

        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateA = formatter.parse(itemA.dateTime.replace("T", " "));
            Date dateB = formatter.parse(itemB.dateTime.replace("T", " "));
            // Entries with status "99" are grouped after all others and treated as equal to each other
            boolean skipA = "99".equals(itemA.status);
            boolean skipB = "99".equals(itemB.status);
            if (skipA != skipB) {
                return skipA ? 1 : -1;
            }
            if (skipA) {
                return 0;
            }
            if (dateA.getTime() < dateB.getTime()) {
                return -1;
            }
            if (dateA.getTime() > dateB.getTime()) {
                return 1;
            }
            float pointA = NumberParser.parseFloatOr(itemA.rating, 99.9f);
            float pointB = NumberParser.parseFloatOr(itemB.rating, 99.9f);
            if ("99".equals(itemA.status) || "99".equals(itemB.status)) {
                return 0;
            }
            if (pointA > pointB) {
                return 1;
            }
            if (pointA < pointB) {
                return -1;
            }
            return itemA.title.compareToIgnoreCase(itemB.title);
        } catch (ParseException e) {
            return 0;
        }
    }
}
