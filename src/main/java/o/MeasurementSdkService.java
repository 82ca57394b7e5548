package o;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement service as the in-app measurement client calls it. */
public interface MeasurementSdkService {
    /** Takes what the service answers a registered callback with; null when the call failed. */
    interface BundleCallback {
        void _access$300(Bundle result);
    }

    /** Registers a callback the service answers with a bundle. */
    void registerCallback(BundleCallback callback) throws RemoteException;

    /** Logs a health message of the given level with up to three wrapped values. */
    void log(int level, String message, ObjectWrapper value1, ObjectWrapper value2, ObjectWrapper value3) throws RemoteException;

    /** Sends the time of a call that carries nothing else. */
    void send(long timestamp) throws RemoteException;

    /** Logs an event of the given origin and name with its parameters at the given time. */
    void send(String origin, String name, Bundle params, boolean immediate, boolean notifyListeners, long timestamp) throws RemoteException;

    /** Reports an activity event for the wrapped activity at the given elapsed time. */
    void onActivityEvent(ObjectWrapper activity, long timestamp) throws RemoteException;

    /** Turns collection on or off as of the given time. */
    void setCollectionEnabled(boolean enabled, long timestamp) throws RemoteException;
}
