/*
 * Immutable parcelable holding two strings and a Firebase ActionCodeSettings. writeToParcel emits
 * them as fields 1, 2 and 3 inside one object header, and the separate CREATOR builds instances
 * back from a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeRequest extends ParcelableBase {
    public static final Parcelable.Creator<ActionCodeRequest> CREATOR = new ActionCodeRequestCreator();
    private final String name;
    private final String token;
    private final ActionCodeSettings settings;

    public ActionCodeRequest(String str, String str2, ActionCodeSettings actionCodeSettings) {
        this.name = str;
        this.token = str2;
        this.settings = actionCodeSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed back to finishObjectHeader to close this same object
        // after the three fields.
        int i2 = ParcelWriteHelper.beginObjectHeader(parcel);
        ParcelWriteHelper.writeString(parcel, 1, this.name, false);
        ParcelWriteHelper.writeString(parcel, 2, this.token, false);
        // The incoming write flags i are passed through to the nested settings parcelable.
        ParcelWriteHelper.writeParcelable(parcel, 3, this.settings, i, false);
        ParcelWriteHelper.finishObjectHeader(parcel, i2);
    }

    public final String getToken() {
        return this.token;
    }

    public final String getName() {
        return this.name;
    }

    public final ActionCodeSettings getSettings() {
        return this.settings;
    }
}
