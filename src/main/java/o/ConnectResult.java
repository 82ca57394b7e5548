package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Outcome of connecting a client: an error code (0 is success), a resolution intent, a message. */
public final class ConnectResult extends ParcelableBase {
    public static final int SUCCESS = 0;

    public static final Parcelable.Creator<ConnectResult> CREATOR = new Parcelable.Creator<ConnectResult>() {
        @Override
        public ConnectResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int errorCode = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readFieldHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        errorCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConnectResult(version, errorCode, resolution, message);
        }

        @Override
        public ConnectResult[] newArray(int size) {
            return new ConnectResult[size];
        }
    };

    private final int version;
    private final int errorCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectResult(int errorCode) {
        this(1, errorCode, null, null);
    }

    public ConnectResult(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null);
    }

    ConnectResult(int version, int errorCode, PendingIntent resolution, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final PendingIntent getResolution() {
        return this.resolution;
    }

    public final String getErrorMessage() {
        return this.message;
    }

    public final boolean hasResolution() {
        return this.errorCode != SUCCESS && this.resolution != null;
    }

    public final boolean isSuccess() {
        return this.errorCode == SUCCESS;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.errorCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final String toString() {
        return "ConnectResult{errorCode=" + this.errorCode + ", resolution=" + this.resolution
                + ", message=" + this.message + "}";
    }
}
