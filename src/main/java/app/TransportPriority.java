package app;

/** How urgently the events of a transport context are uploaded. */
public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
