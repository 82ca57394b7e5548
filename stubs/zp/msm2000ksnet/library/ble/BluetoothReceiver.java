// Stands in for the MSM2000 BLE reader SDK's reply parser; no reader is attached here, so no packet ever arrives.
package zp.msm2000ksnet.library.ble;

import android.app.Activity;

import zp.msm2000ksnet.library.Packet;

public class BluetoothReceiver {

    public interface OnReceivedBleDataListener {
        int onReceivedData(Packet packet);
    }

    final Activity activity;
    final BluetoothTransmitter transmitter;
    OnReceivedBleDataListener listener;

    public BluetoothReceiver(Activity activity, BluetoothTransmitter transmitter) {
        this.activity = activity;
        this.transmitter = transmitter;
    }

    public void setOnReceivedBleDataListener(OnReceivedBleDataListener listener) {
        this.listener = listener;
    }
}
