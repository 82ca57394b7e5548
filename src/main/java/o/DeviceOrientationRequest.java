package o;

import android.os.Parcel;
import android.os.Parcelable;

/** A sensor request: whether it is on, its interval, threshold, deadline and update limit; fields 1 to 5. */
public final class DeviceOrientationRequest extends ParcelableBase {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DefaultImageHeaderParser$RandomAccessReader();

    public final boolean enabled;
    public final long interval;
    public final float threshold;
    public final long deadline;
    public final int limit;

    public DeviceOrientationRequest(boolean enabled, long interval, float threshold, long deadline, int limit) {
        this.enabled = enabled;
        this.interval = interval;
        this.threshold = threshold;
        this.deadline = deadline;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        SafeParcelWriter.writeLong(parcel, 2, this.interval);
        SafeParcelWriter.writeFloat(parcel, 3, this.threshold);
        SafeParcelWriter.writeLong(parcel, 4, this.deadline);
        SafeParcelWriter.writeInt(parcel, 5, this.limit);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
