// Stand-in for Google Maps' UiSettings: keeps the switches it is given.
package com.google.android.gms.maps;

import android.os.RemoteException;

public class UiSettings {
    public boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        this.myLocationButtonEnabled = enabled;
    }
}
