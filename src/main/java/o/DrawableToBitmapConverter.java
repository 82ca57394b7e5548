/*
 * Immutable parcelable value holding a type code, an optional bitmap descriptor and an optional
 * reference width, checked once at construction. Both non-private constructors funnel into the
 * private one, which rejects a type 3 value that lacks either a descriptor or a positive width.
 * writeToParcel emits the fields under ids 2 to 4 inside a length-prefixed block. equals and
 * hashCode use all three fields, so they stay consistent with each other.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public class DrawableToBitmapConverter extends ParcelableBase {
    private final int type;
    private final Wrappers.BitmapDescriptor bitmapDescriptor;

    private final Float bitmapRefWidth;
    public static final Parcelable.Creator<DrawableToBitmapConverter> CREATOR = new FitCenter();

    private DrawableToBitmapConverter(int type, Wrappers.BitmapDescriptor bitmapDescriptor, Float bitmapRefWidth) {
        // Null and non-positive widths both fail: 0.0 or -1.0 gives false, while 2.5 gives true.
        boolean paramsOk = bitmapRefWidth != null && (double)bitmapRefWidth > 0.0D;
        // A type 3 cap needs a bitmap descriptor and a positive reference width
        boolean valid;
        // Only type 3 is checked, so any other type is accepted with a null descriptor and width,
        // including the 0 used by the no-arg constructor.
        if (type == 3 && (bitmapDescriptor == null || !paramsOk)) {
            valid = false;
        } else {
            valid = true;
        }

        String capValues = String.format("Invalid Cap: type=%s bitmapDescriptor=%s bitmapRefWidth=%s", new Object[]{Integer.valueOf(type), bitmapDescriptor, bitmapRefWidth});
        if(!valid) {
            throw new IllegalArgumentException(String.valueOf(capValues));
        } else {
            this.type = type;
            this.bitmapDescriptor = bitmapDescriptor;
            this.bitmapRefWidth = bitmapRefWidth;
        }
    }

    DrawableToBitmapConverter(int type, IBinder binder, Float bitmapRefWidth) {
        // A null binder becomes a null descriptor, so a type 3 value built from a null binder
        // throws in the private constructor.
        this(type, binder == null?null:new Wrappers.BitmapDescriptor(ObjectWrapper.Stub.asInterface(binder)), bitmapRefWidth);
    }

    protected DrawableToBitmapConverter() {
        this(0, (Wrappers.BitmapDescriptor)null, (Float)null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Header with a length placeholder that is filled in after all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        /*Uploading data to stream  - int*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 2, 4);
        parcel.writeInt(this.type);
        /*Uploading data to stream  - object*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 3, (IBinder)(this.bitmapDescriptor == null?null:this.bitmapDescriptor.wrapper.asBinder()), false);
        /*Uploading data to stream  - float*/
        if(this.bitmapRefWidth != null) {
            SafeParcelWriterCompat.GLSurfaceView(parcel, 4, 4);
            parcel.writeFloat(this.bitmapRefWidth.floatValue());
        }

        int end = parcel.dataPosition();
        // start - 4 is the zero placeholder written just before start. With the block beginning at
        // offset 0, start is 8; if the fields end at 28, 20 is stored at offset 4 and the position
        // returns to 28, so later writes append after the block.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.type), this.bitmapDescriptor, this.bitmapRefWidth});
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof DrawableToBitmapConverter)) return false;
        else {
            DrawableToBitmapConverter cap = (DrawableToBitmapConverter) other;
            // Descriptors match when both are null or equals holds, and widths follow the same
            // rule.
            return this.type == cap.type && (this.bitmapDescriptor == cap.bitmapDescriptor || this.bitmapDescriptor != null && this.bitmapDescriptor.equals(cap.bitmapDescriptor)) && (this.bitmapRefWidth == cap.bitmapRefWidth || this.bitmapRefWidth != null && this.bitmapRefWidth.equals(cap.bitmapRefWidth));
        }
    }

    @Override
    public String toString() {
        // Only the type is reported; the descriptor and width are left out.
        int capType = this.type;
        StringBuilder builder = new StringBuilder(23);
        builder.append("[Cap: type=").append(capType).append("]");
        return builder.toString();
    }
}
