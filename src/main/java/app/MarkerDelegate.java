package app;

import android.os.IInterface;

/**
 * Remote marker delegate (IMarkerDelegate) handed to marker listeners.
 */
public interface MarkerDelegate extends IInterface {
}
