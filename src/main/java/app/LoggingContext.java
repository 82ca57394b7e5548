package app;

/** Where a component reports problems it does not throw. */
public interface LoggingContext {
    Logger getLogger();

    interface Logger {
        void log(String message, Object value);
    }
}
