package o;

import android.os.IInterface;

/** A bound service's interface, held until released. */
public interface ServiceHandle {
    IInterface getService();

    void release();
}
