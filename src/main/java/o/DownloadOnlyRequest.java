/*
 * Immutable Parcelable holding an account name, scope, token, expiry, three flags, package name
 * and rationale. writeToParcel serialises each field under its own numbered tag between a header
 * begin call and a header finish call, and CREATOR rebuilds instances from a Parcel. Getters
 * expose every field except forceRefresh, which is only written to the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadOnlyRequest extends ParcelableBase {
    /**
     * Android reads instances back through CREATOR, so what it reads has to agree with the tags
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<DownloadOnlyRequest> CREATOR = new DownloadOnlyRequestCreator();
    private final String accountName;
    private final String scope;
    private final String idToken;
    private final long expiry;
    private final boolean offline;
    private final boolean forceRefresh;
    private final String packageName;
    private final String rationale;
    private final boolean enabled;

    public DownloadOnlyRequest(String accountName, String scope, String idToken,
                               long expiry, boolean offline, boolean forceRefresh,
                               String packageName, String rationale, boolean enabled) {
        this.accountName = accountName;
        this.scope = scope;
        this.idToken = idToken;
        this.expiry = expiry;
        this.offline = offline;
        this.forceRefresh = forceRefresh;
        this.packageName = packageName;
        this.rationale = rationale;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs
        // once all fields are written, so these two calls must bracket the field writes in this
        // order.
        int headerStart = ParcelSupport.beginObjectHeader(dest);
        // Tags 1 to 9 follow the constructor's parameter order. Keep each field's tag stable,
        // because changing a number makes parcels disagree with what CREATOR reads.
        ParcelSupport.writeString(dest, 1, this.accountName, false);
        ParcelSupport.writeString(dest, 2, this.scope, false);
        ParcelSupport.writeString(dest, 3, this.idToken, false);
        // expiry is written as a long under tag 4. This class gives it no unit, so readers should
        // treat it as an opaque number.
        ParcelSupport.writeLong(dest, 4, this.expiry);
        ParcelSupport.writeBoolean(dest, 5, this.offline);
        ParcelSupport.writeBoolean(dest, 6, this.forceRefresh);
        ParcelSupport.writeString(dest, 7, this.packageName, false);
        ParcelSupport.writeString(dest, 8, this.rationale, false);
        ParcelSupport.writeBoolean(dest, 9, this.enabled);
        ParcelSupport.finishObjectHeader(dest, headerStart);
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getScope() {
        return this.scope;
    }

    public final boolean isOffline() {
        return this.offline;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final long getExpiry() {
        return this.expiry;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getRationale() {
        return this.rationale;
    }
}
