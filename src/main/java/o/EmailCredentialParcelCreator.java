/*
 * Rebuilds an EmailCredentialRequest from a Parcel by walking its field headers up to the position
 * returned at the start. The field numbered 1 is read as an EmailAuthCredential, and every other
 * header is handed to RecyclerView.onResume.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.EmailAuthCredential;

public final class EmailCredentialParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = RecyclerView._access$300_3(parcel);
        EmailAuthCredential emailAuthCredential = null;
        while (parcel.dataPosition() < beginHeader) {
            int readFieldHeader = RecyclerView._access$400(parcel);
            if (RecyclerView._access$200_4(readFieldHeader) != 1) {
                RecyclerView.onResume(parcel, readFieldHeader);
            } else {
                emailAuthCredential = RecyclerView.GLSurfaceView(parcel, readFieldHeader, EmailAuthCredential.CREATOR);
            }
        }
        RecyclerView._access$802(parcel, beginHeader);
        // If no field 1 was read, the request wraps a null credential.
        return new EmailCredentialRequest(emailAuthCredential);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EmailCredentialRequest[i];
    }
}
