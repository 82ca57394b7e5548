// Stands in for the MSM2000 BLE reader SDK's connection handler; no reader is attached here, so scans find nothing and connects fail.
package zp.msm2000ksnet.library.ble;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BluetoothHandler {

    public interface OnConnectedListener {
        void onConnected(boolean connectStatus);
    }

    public interface OnScanListener {
        void onScanFinished();

        void onScan(BluetoothDevice device, String name, String address);
    }

    private final Activity activity;
    private OnConnectedListener connectedListener;
    private OnScanListener scanListener;
    private final List<Paired> found = new ArrayList<>();
    /** Commands handed to the reader, as "command:hex", for looking at a run. */
    public final List<String> sent = new ArrayList<>();
    private String sleepTime = "";

    public BluetoothHandler(Activity activity) {
        this.activity = activity;
    }

    public void setOnConnectedListener(OnConnectedListener listener) {
        this.connectedListener = listener;
    }

    public void setOnScanListener(OnScanListener listener) {
        this.scanListener = listener;
    }

    /** No reader answers: the connection is reported as failed. */
    public boolean connect(String name, String address) {
        if (connectedListener != null) {
            connectedListener.onConnected(false);
        }
        return false;
    }

    public void scanLeDevice(boolean enable) {
        if (!enable) {
            return;
        }
        // the scan ends at once with nothing found; the listener may be set after this call
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (scanListener != null) {
                    scanListener.onScanFinished();
                }
            }
        });
    }

    public ListAdapter getDeviceListAdapter() {
        return new ArrayAdapter<Paired>(activity, android.R.layout.simple_list_item_2, found);
    }

    public void cmdPacket(int command, byte[] data) {
        StringBuilder hex = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                hex.append(String.format("%02X", b));
            }
        }
        sent.add(command + ":" + hex);
    }

    public void doSetSleepTime(String seconds) {
        sleepTime = seconds;
    }

    public void doGetSleepTime() {
        sent.add("sleep:" + sleepTime);
    }

    public void doPowerOff() {
        sent.add("poweroff");
    }

    public void onPause() {
    }

    public void onDestroy() {
        connectedListener = null;
        scanListener = null;
    }
}
