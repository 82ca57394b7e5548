package o;

/** Takes a bound service's handle on its own thread, then tells its listeners. */
public interface ConnectionHandler {
    void attach(ServiceHandle handle);

    void notifyAttached();
}
