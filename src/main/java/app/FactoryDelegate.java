package app;

import android.os.IInterface;

/** IBitmapDescriptorFactoryDelegate: makes marker bitmaps on the maps host. */
public interface FactoryDelegate extends IInterface {
}
