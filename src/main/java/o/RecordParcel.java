/*
 * Carries one record of twenty-two final values across Android parcels. One constructor validates
 * the id before storing the values, and the other stores them unchanged with parameters in
 * writeToParcel's field order. writeToParcel writes each value under a fixed field number between
 * a start call and an end call. CREATOR is the Parcelable.Creator that Android uses to read
 * records back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class RecordParcel extends AbstractSafeParcelable {
  /**
   * Reading happens through this creator, so any change to the field numbers or types in
   * writeToParcel has to be matched there.
   */
  public static final Parcelable.Creator<RecordParcel> CREATOR = new RecordParcelCreator();

  public final String id;
  public final String secondaryId;
  public final String label;
  public final long timestamp;
  public final String source;
  public final long value;
  public final long limit;
  public final String detail;
  public final boolean enabled;
  public final boolean visible;
  public final String extra;
  public final long offset;
  public final long interval;
  public final int mode;
  public final boolean active;
  public final boolean required;
  public final boolean allowed;
  public final String tag;
  public final Boolean confirmed;
  public final long duration;
  public final List<String> names;
  public final String note;

  // Checks the id and stores an empty secondary id as null.
  RecordParcel(String id, String secondaryId, String label, long timestamp, String source, long value, long limit, String detail, boolean enabled, boolean visible, String extra, long offset, long interval, int mode, boolean active, boolean required, boolean allowed, String tag, Boolean confirmed, long duration, List<String> names, String note) {
    SafeParcelWriterCompat._300.GLSurfaceView(id);
    this.id = id;
    // Example: passing a zero-length secondaryId stores null, so writeToParcel then writes field 3
    // from null rather than from an empty string.
    this.secondaryId = TextUtils.isEmpty(secondaryId) ? null : secondaryId;
    this.label = label;
    this.timestamp = timestamp;
    this.source = source;
    this.value = value;
    this.limit = limit;
    this.detail = detail;
    this.enabled = enabled;
    this.visible = visible;
    this.extra = extra;
    this.offset = offset;
    this.interval = interval;
    this.mode = mode;
    this.active = active;
    this.required = required;
    this.allowed = allowed;
    this.tag = tag;
    this.confirmed = confirmed;
    this.duration = duration;
    this.names = names;
    this.note = note;
  }

  // Stores all values as given, without checks.
  RecordParcel(String id, String secondaryId, String label, String source, long value, long limit, String detail, boolean enabled, boolean visible, long timestamp, String extra, long offset, long interval, int mode, boolean active, boolean required, boolean allowed, String tag, Boolean confirmed, long duration, List<String> names, String note) {
    // Timestamp comes after visible here, matching field 11 in writeToParcel, while the other
    // constructor takes it fourth. The two overloads are told apart by type, since position four
    // is a long here and a String there.
    this.id = id;
    this.secondaryId = secondaryId;
    this.label = label;
    this.timestamp = timestamp;
    this.source = source;
    this.value = value;
    this.limit = limit;
    this.detail = detail;
    this.enabled = enabled;
    this.visible = visible;
    this.extra = extra;
    this.offset = offset;
    this.interval = interval;
    this.mode = mode;
    this.active = active;
    this.required = required;
    this.allowed = allowed;
    this.tag = tag;
    this.confirmed = confirmed;
    this.duration = duration;
    this.names = names;
    this.note = note;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here is passed to the final call, so every field write has to happen
    // between the two.
    int headerPosition = SafeParcelWriterCompat._access$500_5(parcel);
    // Field numbers run from 2 to 24, with 1 and 20 unused, and are written in ascending order.
    SafeParcelWriterCompat._access$500_10(parcel, 2, this.id, false);
    SafeParcelWriterCompat._access$500_10(parcel, 3, this.secondaryId, false);
    SafeParcelWriterCompat._access$500_10(parcel, 4, this.label, false);
    SafeParcelWriterCompat._access$500_10(parcel, 5, this.source, false);
    SafeParcelWriterCompat._access$500_8(parcel, 6, this.value);
    SafeParcelWriterCompat._access$500_8(parcel, 7, this.limit);
    SafeParcelWriterCompat._access$500_10(parcel, 8, this.detail, false);
    // Booleans, longs, the int mode and strings each go through their own call, so changing a
    // field's type also changes which call must write it.
    SafeParcelWriterCompat._access$200_6(parcel, 9, this.enabled);
    SafeParcelWriterCompat._access$200_6(parcel, 10, this.visible);
    SafeParcelWriterCompat._access$500_8(parcel, 11, this.timestamp);
    SafeParcelWriterCompat._access$500_10(parcel, 12, this.extra, false);
    SafeParcelWriterCompat._access$500_8(parcel, 13, this.offset);
    SafeParcelWriterCompat._access$500_8(parcel, 14, this.interval);
    SafeParcelWriterCompat._access$500_7(parcel, 15, this.mode);
    SafeParcelWriterCompat._access$200_6(parcel, 16, this.active);
    SafeParcelWriterCompat._access$200_6(parcel, 17, this.required);
    SafeParcelWriterCompat._access$200_6(parcel, 18, this.allowed);
    SafeParcelWriterCompat._access$500_10(parcel, 19, this.tag, false);
    // Confirmed is a boxed Boolean and uses its own call with a flag, unlike the primitive
    // booleans above, so a null value is passed on to the writer.
    SafeParcelWriterCompat._access$200_7(parcel, 21, this.confirmed, false);
    SafeParcelWriterCompat._access$500_8(parcel, 22, this.duration);
    // The names list is written as one field under number 23 through a list call.
    SafeParcelWriterCompat._access$400_12(parcel, 23, this.names, false);
    SafeParcelWriterCompat._access$500_10(parcel, 24, this.note, false);
    // Closes the record with the position saved at the start.
    SafeParcelWriterCompat._access$500_6(parcel, headerPosition);
  }
}
