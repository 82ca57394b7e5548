package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** A request for a service binder from the Play-services host; fields 1 to 13 without 9. */
public final class ServiceRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequestParcel> CREATOR = new ResponseDataCreator();

    public final int version;
    public final int serviceId;
    public final int clientLibraryVersion;
    public final String callingPackage;
    public final IBinder accountAccessor;
    public final com.google.android.gms.common.api.Scope[] scopes;
    public final Bundle extraArgs;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean requestingTelemetryConfiguration;
    public final int apiMethodId;

    public ServiceRequestParcel(int version, int serviceId, int clientLibraryVersion, String callingPackage, IBinder accountAccessor, com.google.android.gms.common.api.Scope[] scopes, Bundle extraArgs, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean requestingTelemetryConfiguration, int apiMethodId) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientLibraryVersion = clientLibraryVersion;
        this.callingPackage = callingPackage;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.extraArgs = extraArgs;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.requestingTelemetryConfiguration = requestingTelemetryConfiguration;
        this.apiMethodId = apiMethodId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, this.clientLibraryVersion);
        SafeParcelWriter.writeString(parcel, 4, this.callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.accountAccessor, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.extraArgs, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, this.defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, this.apiFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, this.requestingTelemetryConfiguration);
        SafeParcelWriter.writeInt(parcel, 13, this.apiMethodId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
