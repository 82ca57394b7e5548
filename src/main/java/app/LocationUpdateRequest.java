package app;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import o.SafeParcelWriter;

/**
 * One call to the location service: operation 1 registers, 2 removes; the listener, intent or
 * callback binder says who receives the updates, and the result binder hears the outcome.
 */
public final class LocationUpdateRequest extends ParcelableBase {
    public static final int OPERATION_REQUEST = 1;
    public static final int OPERATION_REMOVE = 2;

    public final int operation;
    public final LocationRequestData request;
    public final IBinder listener;
    public final PendingIntent pendingIntent;
    public final IBinder callback;
    public final IBinder result;

    public LocationUpdateRequest(int operation, LocationRequestData request, IBinder listener, PendingIntent pendingIntent, IBinder callback, IBinder result) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.result = result;
    }

    private static IBinder binderOf(ResultListener resultListener) {
        return resultListener == null ? null : resultListener.asBinder();
    }

    /** Removes the updates sent to a listener transport. */
    public static LocationUpdateRequest forListener(ListenerTransport transport, ResultListener resultListener) {
        return new LocationUpdateRequest(OPERATION_REMOVE, null, transport.asBinder(), null, null, binderOf(resultListener));
    }

    /** Removes the updates sent to a callback transport. */
    public static LocationUpdateRequest forCallback(CallbackTransportBase transport, ResultListener resultListener) {
        return new LocationUpdateRequest(OPERATION_REMOVE, null, null, null, transport.asBinder(), binderOf(resultListener));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.listener, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.callback, false);
        SafeParcelWriter.writeIBinder(parcel, 6, this.result, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
