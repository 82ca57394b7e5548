/*
 * Immutable parcelable pairing a type code with an optional length, validated in the constructor.
 * writeToParcel places the type under id 2 and the length under id 3 inside a length-prefixed
 * block. equals, hashCode and toString all use both fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class DrawableTransformation extends ParcelableBase {
    private final int type;
    private final Float length;
    public static final Parcelable.Creator<DrawableTransformation> CREATOR = new Messenger();

    public DrawableTransformation(int type, Float length) {
        // Type 1 is accepted with any length, even a null or negative one. Every other type needs
        // a non-null length of at least zero: type 0 with 0.0 passes, but type 0 with -1.0 or null
        // throws.
        boolean valid = type == 1 || length != null && (double)length >= 0.0D;
        // A null length appears as the text "null" in the message.
        String capValues = String.valueOf(length);
        StringBuilder builder = new StringBuilder(capValues.length() + 45);
        builder.append("Invalid PatternItem: type=").append(type).append(" length=").append(capValues);
        String message = builder.toString();
        if(!valid) {
            throw new IllegalArgumentException(String.valueOf(message));
        } else {
            this.type = type;
            this.length = length;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Header with a length placeholder that is filled in after all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        /*Uploading data to stream  - int*/
        SafeParcelWriterCompat.GLSurfaceView(parcel, 2, 4);
        parcel.writeInt(type);
        /*Uploading data to stream  - float*/
        if(length != null) {
            SafeParcelWriterCompat.GLSurfaceView(parcel, 3, 4);
            parcel.writeFloat(length.floatValue());
        }

        int end = parcel.dataPosition();
        // The placeholder at start - 4 receives the byte count of the fields, and the position is
        // then restored to the end so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(type), length});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if(!(other instanceof DrawableTransformation)) return false;
        else {
            DrawableTransformation item = (DrawableTransformation) other;
            // Lengths match when both are null or Float.equals holds. Float.equals compares bit
            // patterns, so 0.0f and -0.0f count as different.
            return this.type == item.type && (this.length == item.length || this.length != null && this.length.equals(item.length));
        }
    }

    @Override
    public final String toString() {
        int itemType = this.type;
        String lengthText = String.valueOf(this.length);
        StringBuilder builder = new StringBuilder(lengthText.length() + 39);
        builder.append("[PatternItem: type=").append(itemType).append(" length=").append(lengthText).append("]");
        return builder.toString();
    }
}
