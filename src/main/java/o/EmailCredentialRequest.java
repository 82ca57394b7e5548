package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.EmailAuthCredential;

/** Safe-parcel wrapper of an email credential (field 1). */
public final class EmailCredentialRequest extends ParcelableBase {
    public static final Parcelable.Creator<EmailCredentialRequest> CREATOR = new EmailCredentialParcelCreator();
    private final EmailAuthCredential credential;

    public EmailCredentialRequest(EmailAuthCredential credential) {
        this.credential = credential;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.credential, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
