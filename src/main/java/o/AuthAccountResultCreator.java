package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int end = RecyclerView._access$300_3(parcel);
        Intent intent = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = RecyclerView._access$400(parcel);
            switch (RecyclerView._access$200_4(header)) {
                case 1:
                    i = RecyclerView.onDetachedFromWindow(parcel, header);
                    break;
                case 2:
                    i2 = RecyclerView.onDetachedFromWindow(parcel, header);
                    break;
                case 3:
                    intent = RecyclerView.GLSurfaceView(parcel, header, Intent.CREATOR);
                    break;
                default:
                    RecyclerView.onResume(parcel, header);
                    break;
            }
        }
        RecyclerView._access$802(parcel, end);
        return new AuthAccountResult(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthAccountResult[i];
    }
}
