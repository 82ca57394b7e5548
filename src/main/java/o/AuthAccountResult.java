package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthAccountResult extends ParcelableBase implements Outcome {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();

    private final int statusCode;
    private int resultCode;
    private Intent data;

    AuthAccountResult(int version, int resultCode, Intent data) {
        statusCode = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Always ends up with version 2, result code 0 and no intent.
     */
    public AuthAccountResult() {
        this(0, null);
    }

    private AuthAccountResult(int resultCode, Intent data) {
        this(2, 0, null);
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        // Result code 0 maps to one status and every other code to the second.
        if (resultCode == 0) {
            return com.google.android.gms.common.api.Status.access$200;
        } else {
            return com.google.android.gms.common.api.Status.GLSurfaceView_3;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can close the object after the fields.
        // Field ids 1 to 3 must match what CREATOR reads.
        int headerStart = SafeParcelWriterCompat.beginObjectHeader(parcel);
        SafeParcelWriterCompat.writeInt(parcel, 1, statusCode);
        SafeParcelWriterCompat.writeInt(parcel, 2, resultCode);
        SafeParcelWriterCompat.writeParcelable(parcel, 3, data, flags, false);
        SafeParcelWriterCompat.finishObjectHeader(parcel, headerStart);
    }
}
