package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a DrawableTransformation: field 2 the type, field 3 the length (absent or empty: null). */
public final class Messenger implements Parcelable.Creator<DrawableTransformation> {
    @Override
    public final DrawableTransformation createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        int type = 0;
        Float length = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.readFieldId(header)) {
            case 2:
                type = ParcelReader.readInt(parcel, header);
                break;
            case 3:
                length = ParcelReader.getFieldSize(parcel, header) == 0 ? null : Float.valueOf(parcel.readFloat());
                break;
            default:
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new DrawableTransformation(type, length);
    }

    @Override
    public final DrawableTransformation[] newArray(int size) {
        return new DrawableTransformation[size];
    }
}
