package o;

final class SourceGenerator implements TypedMarker<Filters.NumericFilter.ComparisonType> {
}
