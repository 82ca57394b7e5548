package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collections;
import java.util.List;

/** A request as sent with the identities of the clients it is made for, and a tag. */
public final class DeviceOrientationRequestInternal extends ParcelableBase {
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new OrientationRequestCreator();
    /** Defaults for fields absent from a parcel. */
    static final List<common.ParcelableRecord> defaultList = Collections.emptyList();
    static final DeviceOrientationRequest defaultItem = new DeviceOrientationRequest(true, 50L, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);

    public final DeviceOrientationRequest item;
    public final List<common.ParcelableRecord> clients;
    public final String tag;

    DeviceOrientationRequestInternal(DeviceOrientationRequest item, List<common.ParcelableRecord> clients, String tag) {
        this.item = item;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.item, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.clients, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
