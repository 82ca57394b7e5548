package app;

import android.os.IInterface;

/**
 * IOnInfoWindowClickListener: told which marker's info window was clicked.
 */
public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(MarkerDelegate marker);
}
