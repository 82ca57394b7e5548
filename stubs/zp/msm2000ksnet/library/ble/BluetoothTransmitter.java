// Stands in for the MSM2000 BLE reader SDK's packet transmitter.
package zp.msm2000ksnet.library.ble;

import android.app.Activity;

public class BluetoothTransmitter {
    final Activity activity;
    final BluetoothHandler handler;

    public BluetoothTransmitter(Activity activity, BluetoothHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }
}
