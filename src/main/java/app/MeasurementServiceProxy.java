package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import o.RecordParcel;

/**
 * Client-side proxy of the measurement service; writes each call the way {@link MeasurementServiceStub} reads it.
 */
public final class MeasurementServiceProxy extends RemoteProxy implements IMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(EventParcel event, RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, event);
        ParcelUtils.writeParcelable(data, app);
        transactNoReply(1, data);
    }

    @Override
    public final void logProperty(PropertyParcel property, RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, property);
        ParcelUtils.writeParcelable(data, app);
        transactNoReply(2, data);
    }

    @Override
    public final void registerApp(RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, app);
        transactNoReply(4, data);
    }

    @Override
    public final void logEventForPackage(EventParcel event, String packageName, String origin) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(packageName);
        data.writeString(origin);
        transactNoReply(5, data);
    }

    @Override
    public final void resetApp(RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, app);
        transactNoReply(6, data);
    }

    @Override
    public final List<PropertyParcel> getProperties(RecordParcel app, boolean includeInternal) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, app);
        ParcelUtils.writeBoolean(data, includeInternal);
        Parcel reply = transactForReply(7, data);
        List<PropertyParcel> result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] encodeEvent(EventParcel event, String packageName) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, event);
        data.writeString(packageName);
        Parcel reply = transactForReply(9, data);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void logEntry(long timestamp, String name, String value, String packageName) throws RemoteException {
        Parcel data = obtainData();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(value);
        data.writeString(packageName);
        transactNoReply(10, data);
    }

    @Override
    public final String getIdentifier(RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, app);
        Parcel reply = transactForReply(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setConditional(ConditionalParcel conditional, RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, conditional);
        ParcelUtils.writeParcelable(data, app);
        transactNoReply(12, data);
    }

    @Override
    public final void setConditionalGlobal(ConditionalParcel conditional) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, conditional);
        transactNoReply(13, data);
    }

    @Override
    public final List<PropertyParcel> queryProperties(String origin, String prefix, boolean includeInternal, RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(prefix);
        ParcelUtils.writeBoolean(data, includeInternal);
        ParcelUtils.writeParcelable(data, app);
        Parcel reply = transactForReply(14, data);
        List<PropertyParcel> result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<PropertyParcel> queryPropertiesForApp(String packageName, String origin, String prefix, boolean includeInternal) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(prefix);
        ParcelUtils.writeBoolean(data, includeInternal);
        Parcel reply = transactForReply(15, data);
        List<PropertyParcel> result = reply.createTypedArrayList(PropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<ConditionalParcel> queryConditionals(String origin, String prefix, RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(prefix);
        ParcelUtils.writeParcelable(data, app);
        Parcel reply = transactForReply(16, data);
        List<ConditionalParcel> result = reply.createTypedArrayList(ConditionalParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<ConditionalParcel> queryConditionalsForApp(String packageName, String origin, String prefix) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(prefix);
        Parcel reply = transactForReply(17, data);
        List<ConditionalParcel> result = reply.createTypedArrayList(ConditionalParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void updateApp(RecordParcel app) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, app);
        transactNoReply(18, data);
    }
}
