package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.MultiFactorInfo;

/** A phone number enrolled as a user's second factor: its id, display name, enrollment time and number. */
public final class StreamLocalUriFetcher extends MultiFactorInfo {
    public static final Parcelable.Creator<StreamLocalUriFetcher> CREATOR = new Parcelable.Creator<StreamLocalUriFetcher>() {
        @Override
        public StreamLocalUriFetcher createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String uid = null;
            String displayName = null;
            long enrollmentTimestamp = 0L;
            String phoneNumber = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readFieldHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        uid = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        displayName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        phoneNumber = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StreamLocalUriFetcher(uid, displayName, enrollmentTimestamp, phoneNumber);
        }

        @Override
        public StreamLocalUriFetcher[] newArray(int size) {
            return new StreamLocalUriFetcher[size];
        }
    };

    final String uid;
    final String displayName;
    final long enrollmentTimestamp;
    final String phoneNumber;

    public StreamLocalUriFetcher(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }

    public final String getUid() {
        return uid;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp);
        SafeParcelWriter.writeString(parcel, 4, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
