package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.Filters.AudienceFilter;
import app.Filters.AudienceFilter.AudienceMatchType;
import app.Filters.NumericFilter;
import app.Filters.NumericFilter.ComparisonType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FilterEvaluatorTest {
    private static AudienceFilter text(AudienceMatchType type, String value, boolean caseSensitive) {
        return new AudienceFilter(type, value, caseSensitive, null);
    }

    @Test
    public void stringFiltersMatchByTypeAndCase() {
        assertEquals(true, FilterEvaluator.matchAudienceFilter("Seoul", text(AudienceMatchType.EXACT, "SEOUL", false), null));
        assertEquals(false, FilterEvaluator.matchAudienceFilter("Seoul", text(AudienceMatchType.EXACT, "SEOUL", true), null));
        assertEquals(true, FilterEvaluator.matchAudienceFilter("order_paid", text(AudienceMatchType.STARTS_WITH, "ORDER", false), null));
        assertEquals(true, FilterEvaluator.matchAudienceFilter("order_paid", text(AudienceMatchType.ENDS_WITH, "paid", true), null));
        assertEquals(true, FilterEvaluator.matchAudienceFilter("abc123", text(AudienceMatchType.REGEXP, "[A-Z]+\\d+", false), null));
        assertEquals(true, FilterEvaluator.matchAudienceFilter("b", new AudienceFilter(AudienceMatchType.IN_LIST, null, false, Arrays.asList("A", "B")), null));

        // Bad pattern: null, and logged through the context.
        List<Object> logged = new ArrayList<>();
        assertNull(FilterEvaluator.matchAudienceFilter("x", text(AudienceMatchType.REGEXP, "(", true), () -> (message, value) -> logged.add(value)));
        assertEquals(Arrays.<Object>asList("("), logged);
        // Not applicable: unset match type, empty list, null value.
        assertNull(FilterEvaluator.matchAudienceFilter("x", text(null, "x", true), null));
        assertNull(FilterEvaluator.matchAudienceFilter("x", new AudienceFilter(AudienceMatchType.IN_LIST, null, true, null), null));
        assertNull(FilterEvaluator.matchAudienceFilter(null, text(AudienceMatchType.EXACT, "x", true), null));
    }

    @Test
    public void numberFiltersCompareWithBoundsAndTolerance() {
        assertEquals(true, FilterEvaluator.compareLong(3L, new NumericFilter(ComparisonType.LESS_THAN, "4", null, null)));
        assertEquals(false, FilterEvaluator.compareLong(4L, new NumericFilter(ComparisonType.GREATER_THAN, "4", null, null)));
        NumericFilter between = new NumericFilter(ComparisonType.BETWEEN, null, "1", "5");
        assertEquals(true, FilterEvaluator.compareLong(1L, between));
        assertEquals(true, FilterEvaluator.compareString("5", between));
        assertEquals(false, FilterEvaluator.compareDouble(5.5, between));
        assertEquals(true, FilterEvaluator.compareDouble(0.1 + 0.2, new NumericFilter(ComparisonType.EQUAL, "0.3", null, null)));
        // Not applicable: missing bound, non-numeric text, NaN.
        assertNull(FilterEvaluator.compareLong(1L, new NumericFilter(ComparisonType.BETWEEN, null, "1", null)));
        assertNull(FilterEvaluator.compareString("12abc", new NumericFilter(ComparisonType.EQUAL, "12", null, null)));
        assertNull(FilterEvaluator.compareDouble(Double.NaN, new NumericFilter(ComparisonType.EQUAL, "1", null, null)));
        assertEquals(true, FilterEvaluator.notEqual(false, true));
    }
}
