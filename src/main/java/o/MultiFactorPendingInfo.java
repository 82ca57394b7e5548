package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.internal.zzba;
import com.google.firebase.auth.zze;

import java.util.List;

public final class MultiFactorPendingInfo extends ParcelableBase {
    public static final Parcelable.Creator<MultiFactorPendingInfo> CREATOR = new MultiFactorResolutionCreator();
    final String name;

    final List<StreamLocalUriFetcher> factors;

    final zze userInfo;

    public final List<MultiFactorInfo> getFactors() {
        return zzba.zzb(this.factors);
    }

    public MultiFactorPendingInfo(String name, List<StreamLocalUriFetcher> factors, zze userInfo) {
        this.name = name;
        this.factors = factors;
        this.userInfo = userInfo;
    }

    public final zze getUserInfo() {
        return this.userInfo;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriterCompat.beginObjectHeader(parcel);
        SafeParcelWriterCompat.writeString(parcel, 1, this.name, false);
        SafeParcelWriterCompat.writeTypedList(parcel, 2, this.factors, false);
        SafeParcelWriterCompat.writeParcelable(parcel, 3, this.userInfo, flags, false);
        SafeParcelWriterCompat.finishObjectHeader(parcel, headerStart);
    }
}
