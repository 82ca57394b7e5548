package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a DrawableToBitmapConverter: field 2 the type, 3 the bitmap binder, 4 the reference width. */
public final class FitCenter implements Parcelable.Creator<DrawableToBitmapConverter> {
    @Override
    public final DrawableToBitmapConverter createFromParcel(Parcel parcel) {
        int end = ParcelReader.readSize(parcel);
        int type = 0;
        IBinder binder = null;
        Float width = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.readFieldId(header)) {
            case 2:
                type = ParcelReader.readInt(parcel, header);
                break;
            case 3:
                binder = ParcelReader.readIBinder(parcel, header);
                break;
            case 4:
                width = ParcelReader.getFieldSize(parcel, header) == 0 ? null : Float.valueOf(parcel.readFloat());
                break;
            default:
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new DrawableToBitmapConverter(type, binder, width);
    }

    @Override
    public final DrawableToBitmapConverter[] newArray(int size) {
        return new DrawableToBitmapConverter[size];
    }
}
