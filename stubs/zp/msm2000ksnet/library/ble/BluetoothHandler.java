// Stands in for the MSM2000 BLE reader SDK's connection handler: a scan lists the readers the phone's Bluetooth adapter
// holds as paired; no reader answers here, so connects fail.
package zp.msm2000ksnet.library.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zp.msm2000ksnet.library.R;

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
    private final ArrayAdapter<Paired> rows;
    /** Commands handed to the reader, as "command:hex", for looking at a run. */
    public final List<String> sent = new ArrayList<>();
    private String sleepTime = "";

    public BluetoothHandler(Activity activity) {
        this.activity = activity;
        this.rows = new ArrayAdapter<Paired>(activity, R.layout.ble_device_item, found) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.ble_device_item, parent, false);
                ((TextView) row.findViewById(R.id.txt_device)).setText(getItem(position).name);
                ((TextView) row.findViewById(R.id.txt_address)).setText(getItem(position).address);
                return row;
            }
        };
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
        // the paired readers are handed on once the caller has set its listener, then the scan ends
        found.clear();
        rows.notifyDataSetChanged();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    for (BluetoothDevice device : adapter.getBondedDevices()) {
                        found.add(new Paired(device.getName(), device.getAddress()));
                        if (scanListener != null) {
                            scanListener.onScan(device, device.getName(), device.getAddress());
                        }
                    }
                }
                rows.notifyDataSetChanged();
                if (scanListener != null) {
                    scanListener.onScanFinished();
                }
            }
        });
    }

    public ListAdapter getDeviceListAdapter() {
        return rows;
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
