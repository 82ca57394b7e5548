package app;

/** The number a transport priority is stored and scheduled under: its position in TransportPriority. */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int priorityOf(TransportPriority priority) {
        return priority.ordinal();
    }
}
