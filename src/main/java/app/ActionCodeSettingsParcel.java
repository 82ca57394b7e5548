/*
 * Immutable carrier of a token, a Firebase ActionCodeSettings and an account id. It is written to
 * a Parcel in the SafeParcelWriter field format, and CREATOR builds instances back from a Parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsParcel extends ParcelableBase {
    public static final Parcelable.Creator<ActionCodeSettingsParcel> CREATOR = new ActionCodeSettingsParcelCreator();
    private final String accountId;
    private final ActionCodeSettings actionCodeSettings;
    private final String token;

    public ActionCodeSettingsParcel(String token, ActionCodeSettings settings, String accountId) {
        this.token = token;
        this.actionCodeSettings = settings;
        this.accountId = accountId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All fields are written between beginHeader and finishHeader, which takes the position
        // beginHeader returned. The numbers 1 to 3 tag each field for the reader, so reordering
        // writes is harmless but renumbering changes the format.
        int beginHeader = SafeParcelWriter.beginHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.actionCodeSettings, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.accountId, false);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }

    public final ActionCodeSettings getActionCodeSettings() {
        return this.actionCodeSettings;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getAccountId() {
        return this.accountId;
    }
}
