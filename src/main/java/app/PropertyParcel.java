package app;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property sent to or read from the measurement service: name, value, origin and the time it was set. */
public final class PropertyParcel extends ParcelableBase {
    public static final Parcelable.Creator<PropertyParcel> CREATOR = new Parcelable.Creator<PropertyParcel>() {
        @Override
        public PropertyParcel createFromParcel(Parcel parcel) {
            int end = o.SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            String value = null;
            String origin = null;
            long timestamp = 0;
            while (parcel.dataPosition() < end) {
                int header = o.SafeParcelReader.readFieldHeader(parcel);
                switch (o.SafeParcelReader.getFieldId(header)) {
                    case 2:
                        name = o.SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        value = o.SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        origin = o.SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        timestamp = o.SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        o.SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            o.SafeParcelReader.ensureAtEnd(parcel, end);
            return new PropertyParcel(name, value, origin, timestamp);
        }

        @Override
        public PropertyParcel[] newArray(int size) {
            return new PropertyParcel[size];
        }
    };

    public final String name;
    public final String value;
    public final String origin;
    public final long timestamp;

    public PropertyParcel(String name, String value, String origin, long timestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.value, false);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
