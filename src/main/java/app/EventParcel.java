package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A measurement event sent to the measurement service: its name, parameters, origin and time. */
public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel parcel) {
            int end = o.SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            Bundle params = null;
            String origin = null;
            long timestamp = 0;
            while (parcel.dataPosition() < end) {
                int header = o.SafeParcelReader.readFieldHeader(parcel);
                switch (o.SafeParcelReader.getFieldId(header)) {
                    case 2:
                        name = o.SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        params = o.SafeParcelReader.createBundle(parcel, header);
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
            return new EventParcel(name, params, origin, timestamp);
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeBundle(parcel, 3, this.params, false);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
