package app;

import android.os.Parcel;
import android.os.Parcelable;

/** A conditional user property: the property an app sets once its trigger event is seen. */
public final class ConditionalParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalParcel> CREATOR = new Parcelable.Creator<ConditionalParcel>() {
        @Override
        public ConditionalParcel createFromParcel(Parcel parcel) {
            int end = o.SafeParcelReader.validateObjectHeader(parcel);
            String packageName = null;
            String origin = null;
            PropertyParcel property = null;
            long creationTimestamp = 0;
            boolean active = false;
            String triggerEventName = null;
            while (parcel.dataPosition() < end) {
                int header = o.SafeParcelReader.readFieldHeader(parcel);
                switch (o.SafeParcelReader.getFieldId(header)) {
                    case 2:
                        packageName = o.SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        origin = o.SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        property = o.SafeParcelReader.createParcelable(parcel, header, PropertyParcel.CREATOR);
                        break;
                    case 5:
                        creationTimestamp = o.SafeParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        active = o.SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 7:
                        triggerEventName = o.SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        o.SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            o.SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConditionalParcel(packageName, origin, property, creationTimestamp, active, triggerEventName);
        }

        @Override
        public ConditionalParcel[] newArray(int size) {
            return new ConditionalParcel[size];
        }
    };

    public final String packageName;
    public final String origin;
    public final PropertyParcel property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;

    public ConditionalParcel(String packageName, String origin, PropertyParcel property, long creationTimestamp, boolean active, String triggerEventName) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.packageName, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeParcelable(parcel, 4, this.property, flags, false);
        ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
