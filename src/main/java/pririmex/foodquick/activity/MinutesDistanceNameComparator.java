package pririmex.foodquick.activity;

import java.util.Comparator;

import common.Parsers;
import common.Row;

final class MinutesDistanceNameComparator implements java.util.Comparator<Row> {
  MinutesDistanceNameComparator() {
  }

  @Override
  public final int compare(Row o1, Row o2) {
    // A code such as "15분" compares as the number 15.
    int flag1 = Parsers.parseInt(o1.code.replace("분", ""));
    int flag2 = Parsers.parseInt(o2.code.replace("분", ""));

    // Rows flagged "99" go after all others, keeping their order; others sort by minutes, then distance, then name
    if ((!"99".equals(o1.flag)) && (!"99".equals(o2.flag))) {
      if (flag1 < flag2)
        return -1;
      if (flag1 > flag2)
        return 1;
      // 99.9 is passed as the fallback distance for each row.
      float distance1 = Parsers.parseFloat(o1.distance, 99.9F);
      float distance2 = Parsers.parseFloat(o2.distance, 99.9F);
      if ((!"99".equals(o1.flag)) && (!"99".equals(o2.flag))) {
        if (distance1 > distance2)
          return 1;
        if (distance1 < distance2)
          return -1;
        // When minutes and distance are equal, rows fall back to case-insensitive name order.
        return o1.name.compareToIgnoreCase(o2.name);
      }
    }

    if (!"99".equals(o1.flag))
      return -1;
    if (!"99".equals(o2.flag))
      return 1;
    return 0;
  }
}
