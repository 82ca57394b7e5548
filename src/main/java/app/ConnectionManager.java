package app;

/**
 * Manages the connections of API clients; each {@link ApiCallHandler} runs against one {@link Connection}.
 */
public final class ConnectionManager {
    private ConnectionManager() {
    }

    /** The connection of one API's client. */
    public static final class Connection<O> {
    }
}
