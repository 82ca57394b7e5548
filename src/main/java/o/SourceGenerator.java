/*
 * Implements TypedMarker for the comparison type and adds no members.
 */
package o;

import app.Filters;

final class SourceGenerator implements TypedMarker<Filters.NumericFilter.ComparisonType> {
}
