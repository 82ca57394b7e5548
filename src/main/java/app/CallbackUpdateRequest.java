package app;

import android.os.IBinder;
import android.os.Parcel;
import o.SafeParcelWriter;

/** A registration change for a status callback: operation 1 adds, 2 removes. */
public final class CallbackUpdateRequest extends ParcelableBase {
    public final int operation;
    public final IBinder listener;
    public final IBinder callback;
    public final IBinder result;

    public CallbackUpdateRequest(int operation, IBinder listener, IBinder callback, IBinder result) {
        this.operation = operation;
        this.listener = listener;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeIBinder(parcel, 2, this.listener, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.callback, false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.result, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
