package app;

import android.os.IInterface;

/** IMapFragmentDelegate: the host side of a map fragment. */
public interface MapFragmentDelegate extends IInterface {
}
