/*
 * Single-method interface for anything that supplies a Parcelable.
 */
package app;

import android.os.Parcelable;

public interface ParcelableProvider {
    Parcelable getParcelable();
}
