/*
 * Resolver that marks the given outcome on its StateMarker and then returns the marker itself, not
 * the outcome.
 */
package o;

public final class StateMarkerResolver implements ResultMappers.Resolver {

    private final StateMarker marker;

    public StateMarkerResolver(StateMarker marker) {
        this.marker = marker;
    }

    @Override
    public Object resolve(Outcome handle) {
        marker.mark(handle);
        return marker;
    }
}
