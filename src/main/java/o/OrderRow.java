/*
 * Carries one order row as eighteen positional String columns that can be passed between Android
 * components as a Parcelable. Values come in either from a String array, by index, or from a
 * Parcel. writeToParcel and the Parcel constructor must keep the same column order, since fields
 * are matched only by position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderRow
        implements Parcelable
{
    private String column0  = "";
    private String column1  = "";
    private String column2  = "";
    private String column3  = "";
    private String column4  = "";
    private String column5  = "";
    private String column6  = "";
    private String column7  = "";
    private String column8  = "";
    private String column9  = "";
    private String column10 = "";
    private String column11 = "";
    private String column12 = "";
    private String column13 = "";
    private String column14 = "";
    private String column15 = "";
    private String column16 = "";
    private String column17 = "";

    /**
     * The no-argument constructor keeps every column as "", never null.
     */
    public OrderRow(){}

    /**
     * The array must have at least 18 elements, or an ArrayIndexOutOfBoundsException is thrown.
     * Elements past index 17 are ignored, and null elements are stored as null.
     */
    public OrderRow(String[] values)
    {
        this.column0 = values[0];
        this.column1 = values[1];
        this.column2 = values[2];
        this.column3 = values[3];
        this.column4 = values[4];
        this.column5 = values[5];
        this.column6 = values[6];
        this.column7 = values[7];
        this.column8 = values[8];
        this.column9 = values[9];
        this.column10 = values[10];
        this.column11 = values[11];
        this.column12 = values[12];
        this.column13 = values[13];
        this.column14 = values[14];
        this.column15 = values[15];
        this.column16 = values[16];
        this.column17 = values[17];
    }

    @Override
    public final int describeContents()
    {
        // Returns 0 because the columns are plain Strings and contain no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Writes column0 through column17 in order. Adding or moving a column needs the same
        // change in the Parcel constructor, or every later column shifts by one.
        parcel.writeString(this.column0);
        parcel.writeString(this.column1);
        parcel.writeString(this.column2);
        parcel.writeString(this.column3);
        parcel.writeString(this.column4);
        parcel.writeString(this.column5);
        parcel.writeString(this.column6);
        parcel.writeString(this.column7);
        parcel.writeString(this.column8);
        parcel.writeString(this.column9);
        parcel.writeString(this.column10);
        parcel.writeString(this.column11);
        parcel.writeString(this.column12);
        parcel.writeString(this.column13);
        parcel.writeString(this.column14);
        parcel.writeString(this.column15);
        parcel.writeString(this.column16);
        parcel.writeString(this.column17);
    }

    public OrderRow(Parcel parcel)
    {
        // A null column written by writeToParcel comes back as null here, not as the "" default.
        this.column0 = parcel.readString();
        this.column1 = parcel.readString();
        this.column2 = parcel.readString();
        this.column3 = parcel.readString();
        this.column4 = parcel.readString();
        this.column5 = parcel.readString();
        this.column6 = parcel.readString();
        this.column7 = parcel.readString();
        this.column8 = parcel.readString();
        this.column9 = parcel.readString();
        this.column10 = parcel.readString();
        this.column11 = parcel.readString();
        this.column12 = parcel.readString();
        this.column13 = parcel.readString();
        this.column14 = parcel.readString();
        this.column15 = parcel.readString();
        this.column16 = parcel.readString();
        this.column17 = parcel.readString();
    }

    /**
     * Android uses CREATOR to rebuild rows from a Parcel; newArray returns an array of nulls for
     * the framework to fill.
     */
    public static final Parcelable.Creator<OrderRow> CREATOR = new Parcelable.Creator<OrderRow>()
    {
        @Override
        public final OrderRow createFromParcel(Parcel parcel)
        {
            return new OrderRow(parcel);
        }

        @Override
        public final OrderRow[] newArray(int size)
        {
            return new OrderRow[size];
        }
    };
}
