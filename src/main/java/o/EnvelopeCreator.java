/*
 * Rebuilds an Envelope from a parcel written as tagged fields. It reads the end position of the
 * object, then repeatedly reads a field header and dispatches on its id: 1 is the version code, 2
 * the Header and 3 the Body. Any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class EnvelopeCreator implements Parcelable.Creator<Envelope> {
    @Override
    public final Envelope[] newArray(int size) {
        return new Envelope[size];
    }

    @Override
    public final Envelope createFromParcel(Parcel parcel) {
        int receivedToValidate = ParcelHelper.readHeaderEnd(parcel);
        int versionCode = 0;
        Header header = null;
        Body body = null;
        int originalPosition;

        // Fields missing from the parcel keep their starting values of 0 or null, and a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < receivedToValidate) {
            originalPosition = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.readFieldId(originalPosition)) {
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, originalPosition);
                    break;
                case 2:
                    header = ParcelHelper.<Header>readParcelable(parcel, originalPosition, Header.CREATOR);
                    break;
                case 3:
                    body = ParcelHelper.<Body>readParcelable(parcel, originalPosition, Body.CREATOR);
                    break;
                default:
                    // Stepping over unknown ids keeps the loop aligned on the next header instead
                    // of misreading its bytes.
                    ParcelHelper.skipField(parcel, originalPosition);
                    break;
            }
        }

        // After the loop, the final position is checked through ParcelHelper.checkHeaderEnd
        // against the end read at the start.
        ParcelHelper.checkHeaderEnd(parcel, receivedToValidate);
        return new Envelope(versionCode, header, body);
    }
}
