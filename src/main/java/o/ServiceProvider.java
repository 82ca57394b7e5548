package o;

import java.util.concurrent.atomic.AtomicReference;

/** Gives the service a result is loaded from when it is needed. */
public interface ServiceProvider {
    Service getService();

    /** Fills a reference with the value it asks for. */
    interface Service {
        void load(AtomicReference result);
    }
}
