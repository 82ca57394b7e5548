package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reads what RecordParcel.writeToParcel writes: fields 2 to 24 (20 unused); unknown ids are skipped. */
public final class RecordParcelCreator implements Parcelable.Creator<RecordParcel> {
    @Override
    public final RecordParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String secondaryId = null;
        String label = null;
        String source = null;
        long value = 0;
        long limit = 0;
        String detail = null;
        boolean enabled = false;
        boolean visible = false;
        long timestamp = 0;
        String extra = null;
        long offset = 0;
        long interval = 0;
        int mode = 0;
        boolean active = false;
        boolean required = false;
        boolean allowed = false;
        String tag = null;
        Boolean confirmed = null;
        long duration = 0;
        List<String> names = null;
        String note = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondaryId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    limit = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    detail = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    extra = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    offset = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    mode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    required = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    allowed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    confirmed = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    names = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    note = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordParcel(id, secondaryId, label, source, value, limit, detail, enabled, visible, timestamp, extra, offset, interval, mode, active, required, allowed, tag, confirmed, duration, names, note);
    }

    @Override
    public final RecordParcel[] newArray(int size) {
        return new RecordParcel[size];
    }
}
