/*
 * Helpers for Parcel that write a nullable value as a presence flag followed by its content, so
 * reads must mirror the writes in the same order.
 */
package app;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ParcelUtils {
  private final static ClassLoader classLoader = ParcelUtils.class.getClassLoader();
  
  private ParcelUtils() {}

  public static void writeBoolean(Parcel dest, boolean value) {
    dest.writeInt(value ? 1 : 0);
  }

  public static boolean readBoolean(Parcel in) {
    // Any nonzero int counts as true, matching the 1 and 0 that writeBoolean writes.
    return 0 != in.readInt();
  }
  
  public static <T extends Parcelable> T readParcelable(Parcel dest,
                                                        Parcelable.Creator<T> creator) {
    boolean isPresent = readBoolean(dest);
    // A 0 flag means writeParcelable was given null, so the creator is not called.
    if (!isPresent) {
      return null;
    } else {
      return creator.createFromParcel(dest);
    }
  }
  
  public static void writeParcelable(Parcel dest, Parcelable value) {
    writeBoolean(dest, null != value);
    if (null != value) {
      value.writeToParcel(dest, 0);
    }
  }

  public static HashMap readHashMap(Parcel dest) {
    return dest.readHashMap(classLoader);
  }

  public static void writeStrongInterface(Parcel dest, IInterface value) {
    dest.writeStrongBinder(null == value ? null : value.asBinder());
  }
}
