package o;

import android.os.IInterface;

/**
 * Remote map delegate (IGoogleMapDelegate) handed to map-ready callbacks.
 */
public interface GoogleMapDelegate extends IInterface {
}
