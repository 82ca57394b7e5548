package o;

/** The answer of a finished call: StateMarkerResolver marks the call's outcome on it and hands it on. */
public class StateMarker {
    private Outcome outcome;

    public void mark(Outcome outcome) {
        this.outcome = outcome;
    }
}
