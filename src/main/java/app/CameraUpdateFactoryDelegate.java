package app;

import android.os.IInterface;

/** ICameraUpdateFactoryDelegate: makes camera updates on the maps host. */
public interface CameraUpdateFactoryDelegate extends IInterface {
}
