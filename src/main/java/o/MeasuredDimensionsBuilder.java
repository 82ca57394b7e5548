package o;

/** Builder of MeasuredDimensions; the message offers no setters, so nothing is set through it. */
public final class MeasuredDimensionsBuilder {
    MeasuredDimensionsBuilder(Object marker) {
    }
}
