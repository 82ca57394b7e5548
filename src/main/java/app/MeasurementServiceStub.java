/*
 * Server side of a Binder interface: dispatchTransaction turns each incoming transaction code into
 * a call on the abstract service methods. For each code it reads the arguments from the request
 * parcel in a fixed order, calls the method, writes the no-exception header to the reply, then
 * writes any return value. Codes it does not list, including 3 and 8, return false instead.
 */
package app;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import o.RecordParcel;

public abstract class MeasurementServiceStub extends BinderStub implements MeasurementService {
    /**
     * The descriptor string names this interface; clients must send the same one.
     */
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Reads must follow the exact order and types the client wrote; reading a string where a
        // parcelable was written shifts every later argument.
        switch (i) {
            case 1:
                // Codes 1, 2, 4, 6, 12, 13 and 18 read only parcelables and reply with just the
                // no-exception header.
                logEvent(ParcelUtils.readParcelable(parcel, EventParcel.CREATOR), ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 2:
                logProperty(ParcelUtils.readParcelable(parcel, PropertyParcel.CREATOR), ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 4:
                registerApp(ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 5:
                // Code 5 follows the event with two plain strings instead of a record parcel.
                logEventForPackage(ParcelUtils.readParcelable(parcel, EventParcel.CREATOR), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                resetApp(ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 7:
                // The header must come before the list, because the client reads the exception
                // status first; writeTypedList needs Parcelable elements.
                List properties = getProperties(ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR), ParcelUtils.readBoolean(parcel));
                parcel2.writeNoException();
                parcel2.writeTypedList(properties);
                return true;
            case 9:
                // Code 9 returns the encoded event as a byte array, written after the header.
                byte[] encoded = encodeEvent(ParcelUtils.readParcelable(parcel, EventParcel.CREATOR), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeByteArray(encoded);
                return true;
            case 10:
                // Code 10 reads a long then three strings, with no parcelable.
                logEntry(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 11:
                String identifier = getIdentifier(ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                parcel2.writeString(identifier);
                return true;
            case 12:
                setConditional(ParcelUtils.readParcelable(parcel, ConditionalParcel.CREATOR), ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 13:
                setConditionalGlobal(ParcelUtils.readParcelable(parcel, ConditionalParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 14:
                // Code 14 reads two strings, a boolean, then a record; code 15 reads three strings
                // and then the boolean, so the boolean sits at a different position in each.
                List matchingProperties = queryProperties(parcel.readString(), parcel.readString(), ParcelUtils.readBoolean(parcel), ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                parcel2.writeTypedList(matchingProperties);
                return true;
            case 15:
                List appProperties = queryPropertiesForApp(parcel.readString(), parcel.readString(), parcel.readString(), ParcelUtils.readBoolean(parcel));
                parcel2.writeNoException();
                parcel2.writeTypedList(appProperties);
                return true;
            case 16:
                List conditionals = queryConditionals(parcel.readString(), parcel.readString(), ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionals);
                return true;
            case 17:
                // Code 17 is like code 16 but takes three strings in place of two strings and a
                // record.
                List appConditionals = queryConditionalsForApp(parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeTypedList(appConditionals);
                return true;
            case 18:
                updateApp(ParcelUtils.readParcelable(parcel, RecordParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            default:
                // False reports the code as unhandled to the caller.
                return false;
        }
    }
}
