package app;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import o.RecordParcel;

/**
 * Binder interface of the measurement service: events, user properties and conditional properties of an
 * app (described by its RecordParcel). Transaction codes are those of {@link MeasurementServiceStub}.
 */
public interface IMeasurementService extends IInterface {
    void logEvent(EventParcel event, RecordParcel app) throws RemoteException;

    void logProperty(PropertyParcel property, RecordParcel app) throws RemoteException;

    void registerApp(RecordParcel app) throws RemoteException;

    void logEventForPackage(EventParcel event, String packageName, String origin) throws RemoteException;

    void resetApp(RecordParcel app) throws RemoteException;

    List<PropertyParcel> getProperties(RecordParcel app, boolean includeInternal) throws RemoteException;

    byte[] encodeEvent(EventParcel event, String packageName) throws RemoteException;

    void logEntry(long timestamp, String name, String value, String packageName) throws RemoteException;

    String getIdentifier(RecordParcel app) throws RemoteException;

    void setConditional(ConditionalParcel conditional, RecordParcel app) throws RemoteException;

    void setConditionalGlobal(ConditionalParcel conditional) throws RemoteException;

    List<PropertyParcel> queryProperties(String origin, String prefix, boolean includeInternal, RecordParcel app) throws RemoteException;

    List<PropertyParcel> queryPropertiesForApp(String packageName, String origin, String prefix, boolean includeInternal) throws RemoteException;

    List<ConditionalParcel> queryConditionals(String origin, String prefix, RecordParcel app) throws RemoteException;

    List<ConditionalParcel> queryConditionalsForApp(String packageName, String origin, String prefix) throws RemoteException;

    void updateApp(RecordParcel app) throws RemoteException;
}
