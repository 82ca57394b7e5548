package app;

import java.util.Collections;
import java.util.List;

/** The filters an audience definition applies to event values: text filters and number filters. */
public final class Filters {
    private Filters() {}

    /** Matches a text value: exactly, by prefix, suffix, substring, regular expression, or list. */
    public static final class AudienceFilter {
        public enum AudienceMatchType {
            UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH_PLACEHOLDER, STARTS_WITH, ENDS_WITH, PARTIAL_PLACEHOLDER, CONTAINS, EXACT, IN_LIST;

            /** The match type with the given number (its position above), or null for an unknown number. */
            public static AudienceMatchType forNumber(int number) {
                AudienceMatchType[] types = values();
                return number >= 0 && number < types.length ? types[number] : null;
            }
        }

        private final AudienceMatchType matchType;
        private final String value;
        private final boolean caseSensitive;
        private final List<String> list;

        /** A null match type or value is an unset field. */
        public AudienceFilter(AudienceMatchType matchType, String value, boolean caseSensitive, List<String> list) {
            this.matchType = matchType;
            this.value = value;
            this.caseSensitive = caseSensitive;
            this.list = list == null ? Collections.<String>emptyList() : Collections.unmodifiableList(list);
        }

        public boolean isEnabled() {
            return matchType != null;
        }

        public AudienceMatchType getMatchType() {
            return matchType == null ? AudienceMatchType.UNKNOWN_MATCH_TYPE : matchType;
        }

        public boolean isValid() {
            return value != null;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public boolean isCaseSensitive() {
            return caseSensitive;
        }

        public List<String> getList() {
            return list;
        }

        public int getListSize() {
            return list.size();
        }
    }

    /** Compares a number with one value, or with a low and a high bound. */
    public static final class NumericFilter {
        public enum ComparisonType {
            UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
        }

        private final ComparisonType operator;
        private final String value;
        private final String low;
        private final String high;

        /** A null operator or bound is an unset field. */
        public NumericFilter(ComparisonType operator, String value, String low, String high) {
            this.operator = operator;
            this.value = value;
            this.low = low;
            this.high = high;
        }

        public boolean isValid() {
            return operator != null;
        }

        public ComparisonType getOperator() {
            return operator == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : operator;
        }

        public boolean hasValue() {
            return value != null;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public boolean hasLow() {
            return low != null;
        }

        public String getLow() {
            return low == null ? "" : low;
        }

        public boolean hasHigh() {
            return high != null;
        }

        public String getHigh() {
            return high == null ? "" : high;
        }
    }
}
