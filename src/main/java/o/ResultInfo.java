package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Answer to an account request: the accessor binder and the connection outcome; fields 1 to 5. */
public final class ResultInfo extends ParcelableBase {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new ResultInfoCreator();

    public final int version;
    public final IBinder accountAccessor;
    public final ConnectResult connectResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ResultInfo(int version, IBinder accountAccessor, ConnectResult connectResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectResult = connectResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectResult, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, this.fromCrossClientAuth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
