package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The body part of an {@link Envelope}: a safe parcel of its version code (field 1). */
public final class Body extends ParcelableBase {
    public static final Parcelable.Creator<Body> CREATOR = new Parcelable.Creator<Body>() {
        @Override
        public Body createFromParcel(Parcel parcel) {
            int end = ParcelHelper.readHeaderEnd(parcel);
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int header = ParcelHelper.readHeader(parcel);
                if (ParcelHelper.readFieldId(header) == 1) {
                    versionCode = ParcelHelper.readInt(parcel, header);
                } else {
                    ParcelHelper.skipField(parcel, header);
                }
            }
            ParcelHelper.checkHeaderEnd(parcel, end);
            return new Body(versionCode);
        }

        @Override
        public Body[] newArray(int size) {
            return new Body[size];
        }
    };

    public final int versionCode;

    public Body(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
