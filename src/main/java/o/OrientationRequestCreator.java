package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class OrientationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = RecyclerView._access$300_3(parcel);
        List list = DeviceOrientationRequestInternal.defaultList;
        DeviceOrientationRequest item = DeviceOrientationRequestInternal.defaultItem;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = RecyclerView._access$400(parcel);
            switch (RecyclerView._access$200_4(header)) {
                case 1:
                    item = RecyclerView.GLSurfaceView(parcel, header, DeviceOrientationRequest.CREATOR);
                    break;
                case 2:
                    list = RecyclerView._access$500_2(parcel, header, common.ParcelableRecord.CREATOR);
                    break;
                case 3:
                    str = RecyclerView._access$300_4(parcel, header);
                    break;
                default:
                    RecyclerView.onResume(parcel, header);
                    break;
            }
        }
        RecyclerView._access$802(parcel, end);
        return new DeviceOrientationRequestInternal(item, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeviceOrientationRequestInternal[i];
    }
}
