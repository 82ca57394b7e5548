/*
 * Holds a name with a version and writes them to a Parcel as three numbered fields behind a
 * length-prefixed header. A longVersion of -1 means the version comes from intVersion instead.
 * equals, hashCode, toString and the parcel writer all apply that rule, so the two constructor
 * forms compare equal when they yield the same effective version.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends ParcelableBase {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();
    public final String name;
    @Deprecated
    public final int intVersion;
    public final long longVersion;

    public NamedVersion(String name, long longVersion) {
        this.name = name;
        this.longVersion = longVersion;
        // The two-argument form marks intVersion as -1, so its effective version is always
        // longVersion.
        intVersion = -1;
    }

    public NamedVersion(String name, int intVersion, long longVersion) {
        this.name = name;
        this.intVersion = intVersion;
        this.longVersion = longVersion;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(-45243);
        // A zero length placeholder is written here; at the end it is overwritten with the payload
        // size once known, start - 4 being its offset.
        dest.writeInt(0);
        final int start = dest.dataPosition();
        ParcelHelper.writeString(dest, 1, this.name, false);
        final int intVersion = this.intVersion;
        // Each field header carries its id and a byte size matching the value that follows: 4 for
        // the int, 8 for the long.
        ParcelHelper.writeHeader(dest, 2, 4);
        dest.writeInt(intVersion);
        final long longVersion = this.longVersion;
        long n;
        if (longVersion == -1L) {
            n = this.intVersion;
        } else {
            n = longVersion;
        }
        ParcelHelper.writeHeader(dest, 3, 8);
        dest.writeLong(n);
        final int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    @Override
    public final boolean equals(final Object twin) {
        if (twin instanceof NamedVersion) {
            final NamedVersion other = (NamedVersion)twin;
            if (!((this.name != null && this.name.equals(other.name)) || (this.name == null && other.name == null))) {
                return false;
            }
            long longVersion;
            if (this.longVersion == -1L) {
                longVersion = this.intVersion;
            }
            else {
                longVersion = this.longVersion;
            }
            long longVersion2;
            if (other.longVersion == -1L) {
                longVersion2 = other.intVersion;
            }
            else {
                longVersion2 = other.longVersion;
            }
            if (longVersion == longVersion2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Object[] array = new Object[2];
        array[0] = this.name;
        long longVersion;
        if (this.longVersion == -1L) {
            longVersion = this.intVersion;
        }
        else {
            longVersion = this.longVersion;
        }
        array[1] = longVersion;
        return Arrays.hashCode(array);
    }

    @Override
    public final String toString() {
        long longVersion;
        if (this.longVersion == -1L) {
            longVersion = this.intVersion;
        }
        else {
            longVersion = this.longVersion;
        }
        return new ObjectHelpers.DescriptionBuilder(this, (byte)0).add("name", this.name).add("version", longVersion).toString();
    }
}
