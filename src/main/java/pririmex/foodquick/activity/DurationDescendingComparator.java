package pririmex.foodquick.activity;

import java.util.Comparator;

import o.NumberParser;
import o.TimeEntry;

final class DurationDescendingComparator implements Comparator {
    // Sorts by duration in minutes, longest first
    @Override
    public final int compare(Object a, Object b) {
        TimeEntry itemA = (TimeEntry) a;
        TimeEntry itemB = (TimeEntry) b;
        return NumberParser.parseInt(itemB.duration.replace("분", "")) - NumberParser.parseInt(itemA.duration.replace("분", ""));
    }
}
