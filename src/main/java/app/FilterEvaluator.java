/*
 * Evaluates audience filters against strings, and numeric filters against longs, doubles and
 * numeric strings. The result is a Boolean in which null means "could not be evaluated" rather
 * than false. matchAudienceFilter normalises the filter's case and list, then hands off to
 * matchAudienceValue. The three compare methods turn their input into a BigDecimal and call
 * compareNumber.
 */
package app;

import app.Filters.AudienceFilter;
import app.Filters.AudienceFilter.AudienceMatchType;
import app.Filters.NumericFilter;
import app.Filters.NumericFilter.ComparisonType;
import app.ParcelWriter.ArgChecks;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class FilterEvaluator
{
  Boolean boolValue;
  Long longValue;
  Boolean booleanValue;
  Long longValue2;
  String stringValue;
  int intValue;
  
  FilterEvaluator(String stringValue, int intValue)
  {
    this.stringValue = stringValue;
    this.intValue = intValue;
  }
  
  /**
   * Returns null for a null value, a disabled filter, an unknown match type, an empty IN_LIST
   * list, or an invalid filter of any other type.
   */
  static Boolean matchAudienceFilter(String value, AudienceFilter filter, LoggingContext context)
  {
    ArgChecks.checkNotNull(filter);
    if (value == null) {
      return null;
    }
    if ((filter.isEnabled()) && (filter.getMatchType() != AudienceMatchType.UNKNOWN_MATCH_TYPE))
    {
      if (filter.getMatchType() == AudienceMatchType.IN_LIST)
      {
        if (filter.getListSize() == 0) {
          return null;
        }
      }
      else if (!filter.isValid()) {
        return null;
      }
      AudienceMatchType matchType = filter.getMatchType();
      boolean caseSensitive = filter.isCaseSensitive();
      // For a case-insensitive filter the expected text is upper-cased in English, so "abc" with
      // STARTS_WITH becomes "ABC" and matches the value "abcdef" once that value is upper-cased
      // too. REGEXP keeps the raw pattern because its case handling goes through the flags, and
      // IN_LIST compares against the list instead.
      String expected = (!caseSensitive) && (matchType != AudienceMatchType.REGEXP) && (matchType != AudienceMatchType.IN_LIST)
          ? filter.getValue().toUpperCase(Locale.ENGLISH) : filter.getValue();
      List<String> list;
      if (filter.getListSize() == 0)
      {
        list = null;
      }
      else
      {
        list = filter.getList();
        // List entries are upper-cased the same way as the value, so a case-insensitive IN_LIST
        // compares like with like.
        if (!caseSensitive)
        {
          List<String> upperCaseList = new ArrayList<>(list.size());
          for (String item : list) {
            upperCaseList.add(item.toUpperCase(Locale.ENGLISH));
          }
          list = Collections.unmodifiableList(upperCaseList);
        }
      }
      // The expected text doubles as the regex expression only for REGEXP; every other type passes
      // null there.
      return matchAudienceValue(value, matchType, caseSensitive, expected, list, matchType == AudienceMatchType.REGEXP ? expected : null, context);
    }
    return null;
  }
  
  private static Boolean matchAudienceValue(String value, AudienceMatchType matchType, boolean caseSensitive, String expected, List<String> list, String expression, LoggingContext context)
  {
    if (value == null) {
      return null;
    }
    if (matchType == AudienceMatchType.IN_LIST)
    {
      if ((list == null) || (list.size() == 0)) {
        return null;
      }
    }
    else if (expected == null) {
      return null;
    }
    // The value is upper-cased to match the upper-cased expected text or list. REGEXP is left as
    // is because it matches case-insensitively through the pattern flags.
    if ((!caseSensitive) && (matchType != AudienceMatchType.REGEXP)) {
      value = value.toUpperCase(Locale.ENGLISH);
    }
    switch (matchType)
    {
    case REGEXP: 
      // 66 = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
      int flags = caseSensitive ? 0 : 66;
      boolean matches;
      try
      {
        matches = Pattern.compile(expression, flags).matcher(value).matches();
      }
      catch (PatternSyntaxException e)
      {
        // A pattern that does not compile yields null rather than false, and it is logged only
        // when a context is given.
        if (context != null) {
          context.getLogger().log("Invalid regular expression in REGEXP audience filter. expression", expression);
        }
        return null;
      }
      return matches;
    case STARTS_WITH: 
      return value.startsWith(expected);
    case ENDS_WITH: 
      return value.endsWith(expected);
    case CONTAINS: 
      return value.contains(expected);
    case EXACT: 
      return value.equals(expected);
    case IN_LIST: 
      return list.contains(value);
    default: 
      return null;
    }
  }
  
  /**
   * BETWEEN needs both low and high, and every other operator needs a single value. Each bound
   * must pass Numbers.isNumeric and parse as a BigDecimal, and any failure returns null.
   */
  private static Boolean compareNumber(BigDecimal number, NumericFilter filter, double tolerance)
  {
    ArgChecks.checkNotNull(filter);
    if ((filter.isValid()) && (filter.getOperator() != ComparisonType.UNKNOWN_COMPARISON_TYPE))
    {
      if (filter.getOperator() == ComparisonType.BETWEEN)
      {
        if ((!filter.hasLow()) || (!filter.hasHigh())) {
          return null;
        }
      }
      else if (!filter.hasValue()) {
        return null;
      }
      ComparisonType operator = filter.getOperator();
      BigDecimal high;
      BigDecimal low;
      BigDecimal single;
      if (filter.getOperator() == ComparisonType.BETWEEN)
      {
        if ((!Numbers.isNumeric(filter.getLow())) || (!Numbers.isNumeric(filter.getHigh()))) {
          return null;
        }
        try
        {
          low = new BigDecimal(filter.getLow());
          high = new BigDecimal(filter.getHigh());
          single = null;
        }
        catch (NumberFormatException e)
        {
          return null;
        }
      }
      else
      {
        if (!Numbers.isNumeric(filter.getValue())) {
          return null;
        }
        try
        {
          single = new BigDecimal(filter.getValue());
          low = null;
          high = null;
        }
        catch (NumberFormatException e)
        {
          return null;
        }
      }
      if (operator == ComparisonType.BETWEEN)
      {
        if (low == null) {
          return null;
        }
      }
      else if (single == null) {
        return null;
      }
      switch (operator)
      {
      case LESS_THAN: 
        // BigDecimal.compareTo returns only -1, 0 or 1, so testing for exact -1 or 1 is a full
        // less-than or greater-than.
        return number.compareTo(single) == -1;
      case GREATER_THAN: 
        return number.compareTo(single) == 1;
      case EQUAL: 
        // With a non-zero tolerance, EQUAL becomes an open interval of twice the tolerance on each
        // side. For single 10 and tolerance 0.5, it is true for numbers strictly between 9 and 11,
        // so 9 and 11 themselves give false.
        if (tolerance != 0.0D) {
          return (number.compareTo(single.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) == 1)
              && (number.compareTo(single.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) == -1);
        }
        return number.compareTo(single) == 0;
      case BETWEEN: 
        // BETWEEN includes both ends: with low 1 and high 5, both 1 and 5 give true.
        return (number.compareTo(low) != -1) && (number.compareTo(high) != 1);
      default: 
        break;
      }
    }
    return null;
  }
  
  static Boolean compareLong(long value, NumericFilter filter)
  {
    try
    {
      // A long converts to BigDecimal exactly, so no tolerance is used.
      return compareNumber(new BigDecimal(value), filter, 0.0D);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
  
  static Boolean compareDouble(double value, NumericFilter filter)
  {
    try
    {
      // The tolerance is the double's ulp, so EQUAL accepts numbers within two ulps of the filter
      // value. new BigDecimal throws NumberFormatException for NaN or an infinity, which gives
      // null.
      return compareNumber(new BigDecimal(value), filter, Math.ulp(value));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
  
  static Boolean compareString(String value, NumericFilter filter)
  {
    // A string that fails Numbers.isNumeric returns null before any parsing.
    if (!Numbers.isNumeric(value)) {
      return null;
    }
    try
    {
      return compareNumber(new BigDecimal(value), filter, 0.0D);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
  
  /**
   * A null input stays null; otherwise the result is true when the two differ, so (TRUE, false)
   * gives true.
   */
  static Boolean notEqual(Boolean value, boolean other)
  {
    if (value == null) {
      return null;
    }
    return Boolean.valueOf(value.booleanValue() != other);
  }
  
  abstract boolean hasValue();
  
  abstract boolean isValid();
  
  abstract int getType();
}
