package o;

import android.os.Parcel;
import android.os.Parcelable;

/** A menu line of an order; fields 2 to 8. */
public final class OrderMenuItem extends ParcelableBase {
    public static final Parcelable.Creator<OrderMenuItem> CREATOR = new OrderMenuItemCreator();

    public final String id;
    public final String menucd;
    public final String menunm;
    public final String wprice;
    public final String price;
    public final String cnt;
    public final String chkprice;

    public OrderMenuItem(String id, String menucd, String menunm, String wprice, String price, String cnt, String chkprice) {
        this.id = id;
        this.menucd = menucd;
        this.menunm = menunm;
        this.wprice = wprice;
        this.price = price;
        this.cnt = cnt;
        this.chkprice = chkprice;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeString(parcel, 3, this.menucd, false);
        SafeParcelWriter.writeString(parcel, 4, this.menunm, false);
        SafeParcelWriter.writeString(parcel, 5, this.wprice, false);
        SafeParcelWriter.writeString(parcel, 6, this.price, false);
        SafeParcelWriter.writeString(parcel, 7, this.cnt, false);
        SafeParcelWriter.writeString(parcel, 8, this.chkprice, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
