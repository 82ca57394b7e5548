/*
 * Rebuilds a SignInAccountInfo from a Parcel by reading tagged fields until the parcel position
 * reaches the end offset returned by ParcelReader.validateObjectHeader, then building the object
 * from whatever was read. Each field header gives an id that picks the reader, and ids outside 1
 * to 4 go to skipUnknownField, so extra fields do not stop the loop.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SignInAccountInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Account account = null;
        com.google.android.gms.auth.api.signin.GoogleSignInAccount googleSignInAccount = null;
        // Fields absent from the parcel keep these defaults, so a parcel carrying only field 2
        // yields value 0, otherValue 0 and a null GoogleSignInAccount.
        int otherValue = 0;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId == 3) {
                    otherValue = ParcelReader.readInt(parcel, header);
                } else if (fieldId == 4) {
                    googleSignInAccount = ParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            } else {
                account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        return new SignInAccountInfo(value, account, otherValue, googleSignInAccount);
    }
}
