package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.zze;

import java.util.List;

/** Reads a MultiFactorPendingInfo back from a parcel: field 1 the name, 2 the factors, 3 the provider credential. */
public final class MultiFactorResolutionCreator implements Parcelable.Creator<MultiFactorPendingInfo> {
    @Override
    public final MultiFactorPendingInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        List<StreamLocalUriFetcher> factors = null;
        zze userInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    factors = SafeParcelReader.createTypedList(parcel, header, StreamLocalUriFetcher.CREATOR);
                    break;
                case 3:
                    userInfo = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MultiFactorPendingInfo(name, factors, userInfo);
    }

    @Override
    public final MultiFactorPendingInfo[] newArray(int size) {
        return new MultiFactorPendingInfo[size];
    }
}
