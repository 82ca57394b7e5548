package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what DownloadOnlyRequest.writeToParcel writes: fields 1 to 9; unknown ids are skipped. */
public final class DownloadOnlyRequestCreator implements Parcelable.Creator<DownloadOnlyRequest> {
    @Override
    public final DownloadOnlyRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        String scope = null;
        String idToken = null;
        long expiry = 0L;
        boolean offline = false;
        boolean forceRefresh = false;
        String packageName = null;
        String rationale = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    scope = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    expiry = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    offline = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    forceRefresh = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    rationale = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DownloadOnlyRequest(accountName, scope, idToken, expiry, offline, forceRefresh, packageName, rationale, enabled);
    }

    @Override
    public final DownloadOnlyRequest[] newArray(int size) {
        return new DownloadOnlyRequest[size];
    }
}
