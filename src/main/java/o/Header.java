package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The header part of an {@link Envelope}: a safe parcel of its version code (field 1). */
public final class Header extends ParcelableBase {
    public static final Parcelable.Creator<Header> CREATOR = new Parcelable.Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel parcel) {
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
            return new Header(versionCode);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };

    public final int versionCode;

    public Header(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
