/*
 * Lets the user pick a Bluetooth device and returns its address as the activity result, also
 * saving it in default shared preferences under "printAddr". onCreate fills one list with bonded
 * devices and registers a receiver. A button starts a scan, and that receiver fills a second list
 * with found devices that are not bonded. Both lists share one click listener, which reads the
 * address from the end of the tapped entry. The result stays cancelled unless an address is tapped
 * or a bonded device with the matched name is found.
 */
package app;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Set;

public class DeviceListActivity extends Activity {
    /**
     * Extra key under which the chosen address goes into the result intent.
     */
    public static String DEVICE_ADDRESS_KEY = "device_address";
    /**
     * Handles both registered broadcasts: each found device is appended as name, newline, address;
     * when discovery ends, progress stops, the title is reset, and placeholder text is added if
     * nothing was found.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.bluetooth.device.action.FOUND".equals(action)) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // 12 is BluetoothDevice.BOND_BONDED; bonded devices already appear in the paired
                // list, so they are skipped here.
                if (bluetoothDevice.getBondState() != 12) {
                    DeviceListActivity.this.foundDevicesAdapter.add(bluetoothDevice.getName() + "\n" + bluetoothDevice.getAddress());
                }
            } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
                DeviceListActivity.this.setProgressBarIndeterminateVisibility(false);
                DeviceListActivity.this.setTitle(2131755486);
                if (DeviceListActivity.this.foundDevicesAdapter.getCount() == 0) {
                    DeviceListActivity.this.foundDevicesAdapter.add(DeviceListActivity.this.getResources().getText(2131755342).toString());
                }
            }
        }
    };
    private ArrayAdapter<String> foundDevicesAdapter;
    private BluetoothAdapter mBtAdapter;
    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // Any running scan is cancelled first, since a tap ends the search.
            DeviceListActivity.this.mBtAdapter.cancelDiscovery();
            String charSequence = ((TextView) view).getText().toString();
            // The address is the last 17 characters of the list entry; a placeholder entry has none.
            if (charSequence.length() < 17 || !BluetoothAdapter.checkBluetoothAddress(charSequence.substring(charSequence.length() - 17))) {
                return;
            }
            // The address is stored under "printAddr" and also returned under DEVICE_ADDRESS_KEY
            // with result -1 (RESULT_OK).
            String substring = charSequence.substring(charSequence.length() - 17);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(DeviceListActivity.this.getApplicationContext()).edit();
            edit.putString("printAddr", substring);
            edit.apply();
            Intent intent = new Intent();
            intent.putExtra(DeviceListActivity.DEVICE_ADDRESS_KEY, substring);
            DeviceListActivity.this.setResult(-1, intent);
            DeviceListActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 5 is the indeterminate progress feature; it must be requested before
        // setContentView for setProgressBarIndeterminateVisibility to take effect.
        requestWindowFeature(5);
        setContentView(2131492957);
        // Result 0 (RESULT_CANCELED) stands unless an address is chosen, so closing any other way
        // reports no device.
        setResult(0);
        ((Button) findViewById(2131296552)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                doDiscovery(DeviceListActivity.this);
                // The scan button hides itself after use, so it starts discovery once per screen.
                view.setVisibility(View.GONE);
            }
        });
        // Local adapter for bonded devices; only the found-devices adapter is a field, because the
        // receiver adds to it later.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, 2131492958);
        this.foundDevicesAdapter = new ArrayAdapter(this, 2131492958);
        ListView listView = (ListView) findViewById(2131296928);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(this.mDeviceClickListener);
        listView = (ListView) findViewById(2131296902);
        listView.setAdapter(this.foundDevicesAdapter);
        listView.setOnItemClickListener(this.mDeviceClickListener);
        // Registered before the adapter check, so the unconditional unregister in onDestroy has a
        // matching registration even when there is no adapter.
        registerReceiver(this.receiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
        registerReceiver(this.receiver, new IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED"));
        this.mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter the screen closes at once, keeping the cancelled result.
        if (this.mBtAdapter == null) {
            finish();
            return;
        }
        Set bondedDevices = this.mBtAdapter.getBondedDevices();
        if (bondedDevices.size() > 0) {
            findViewById(2131297218).setVisibility(View.VISIBLE);
            Iterator it = bondedDevices.iterator();
            while (it.hasNext()) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) it.next();
                arrayAdapter.add(bluetoothDevice.getName() + "\n" + bluetoothDevice.getAddress());
                // A bonded device with this exact name is chosen without user input; the loop does
                // not stop, so with several such devices the last one's address is stored and
                // returned.
                if ("WOOSIM".equals(bluetoothDevice.getName())) {
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    edit.putString("printAddr", bluetoothDevice.getAddress());
                    edit.apply();
                    Intent intent = new Intent();
                    intent.putExtra(DEVICE_ADDRESS_KEY, bluetoothDevice.getAddress());
                    setResult(-1, intent);
                    finish();
                }
            }
        } else {
            // Placeholder shown when nothing is bonded.
            arrayAdapter.add(getResources().getText(2131755343).toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only when onCreate finished early; otherwise this stops any scan still running as
        // the screen closes.
        if (this.mBtAdapter != null) {
            this.mBtAdapter.cancelDiscovery();
        }
        unregisterReceiver(this.receiver);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0);
        finish();
    }

    /**
     * Cancels a scan already in progress before starting a new one, shows progress and reveals a
     * view, and relies on the receiver's DISCOVERY_FINISHED handling to end the progress display.
     */
    static void doDiscovery(DeviceListActivity activity) {
        activity.setProgressBarIndeterminateVisibility(true);
        activity.setTitle(2131755482);
        activity.findViewById(2131297217).setVisibility(View.VISIBLE);
        if (activity.mBtAdapter.isDiscovering()) {
            activity.mBtAdapter.cancelDiscovery();
        }
        activity.mBtAdapter.startDiscovery();
    }
}
