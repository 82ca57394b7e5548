/*
 * Lets the user pick a Bluetooth LE reader and stores it in the default shared preferences under
 * "btdevice" and "btaddress", the same keys MainActivity reads before it opens a connection.
 * onCreate shows the saved device, creates a BluetoothHandler and wires up the OK and refresh
 * buttons. Refresh starts a scan and binds the handler's device list to the ListView. Tapping a
 * row saves that row's name and address and updates the current-device row. The handler and the
 * connection flag are static, so every instance shares them until onDestroy clears the handler.
 */
package zp.msm2000ksnet;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import zp.msm2000ble.garvelia.R;
import zp.msm2000ksnet.library.ble.BluetoothHandler;
import zp.msm2000ksnet.library.ble.BluetoothReceiver;
import zp.msm2000ksnet.library.ble.Paired;

public class BleActivity extends Activity {
    private String TAG = "BluetoothSetting";
    private boolean debug = true;

    private SharedPreferences prefs;
    private static ArrayList<Paired> list = new ArrayList<Paired>();
    /**
     * Created in ZptBleStart and set to null in onDestroy; the methods that call it assume
     * onCreate has already run.
     */
    private static BluetoothHandler bluetoothHandler;
    private BluetoothReceiver protocol;
    private static BluetoothAdapter mBtAdapter;
    private String btdevice, btaddress;

    private ImageView btnOK, btnRefresh;
    private LinearLayout linear_current;
    private ImageView current_line;
    private TextView txt_device, txt_address, txt_current;

    private Context context;
    private ListView pairedList;

    /**
     * Set by the handler's connected callback and cleared by zptBleStop; scanOnClick reads it to
     * choose between scanning and tearing down.
     */
    private static boolean isConnected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble);
        setTitle(R.string.title_print);

        context = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        btdevice = prefs.getString("btdevice", "");
        btaddress = prefs.getString("btaddress", "");

        current_line = (ImageView) findViewById(R.id.current_line);
        linear_current = (LinearLayout) findViewById(R.id.linear_current);
        pairedList = (ListView) findViewById(R.id.pairedList);
        txt_current = (TextView) findViewById(R.id.txt_current);
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // The current-device row is shown only when a device name was saved, so the empty default
        // hides it.
        if (btdevice != null && !btdevice.isEmpty()) {
            txt_current.setText(btdevice + "    " + btaddress);
            current_line.setVisibility(View.VISIBLE);
            linear_current.setVisibility(View.VISIBLE);
        } else {
            current_line.setVisibility(View.GONE);
            linear_current.setVisibility(View.GONE);
        }

        // Must run before any refresh click, because scanOnClick dereferences the handler created
        // here.
        ZptBleStart();

        btnOK = (ImageView) findViewById(R.id.btnOk);
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        btnRefresh = (ImageView) findViewById(R.id.btn_refresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                scanOnClick();
            }
        });
    }

    @Override
    protected void onPause() {
        synchronized (this) {
            super.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the handler before clearing the static reference, so onPause and onDestroy still
        // reach the live instance.
        zptBleStop();
        bluetoothHandler = null;
        super.onDestroy();
    }

    private void ZptBleStart() {
        bluetoothHandler = new BluetoothHandler(this);
        bluetoothHandler.setOnConnectedListener(new BluetoothHandler.OnConnectedListener() {
            @Override
            public void onConnected(boolean isConnected) {
                setConnectStatus(isConnected);
            }
        });
    }

    private void zptBleStop() {
        isConnected = false;
        bluetoothHandler.onPause();
        bluetoothHandler.onDestroy();
    }

    /**
     * A failed or lost connection tears the handler down at once, while a success only shows a
     * toast.
     */
    public void setConnectStatus(boolean status) {
        isConnected = status;
        if (isConnected) {
            showMessage("Connection successful");
        } else {
            bluetoothHandler.onPause();
            bluetoothHandler.onDestroy();
        }
    }

    private void scanOnClick() {
        if (!isConnected) {
            // Turns Bluetooth on only when a default adapter exists and is currently off.
            if (mBtAdapter != null && !mBtAdapter.isEnabled()) {
                mBtAdapter.enable();
            }
            // The progress indicator stays visible until the scan listener below reports
            // onScanFinished.
            findViewById(R.id.progress).setVisibility(View.VISIBLE);
            bluetoothHandler.scanLeDevice(true);

            pairedList.setAdapter(bluetoothHandler.getDeviceListAdapter());
            pairedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                    // Name and address are read back from the row's text views rather than from
                    // adapter data, so they are saved exactly as displayed.
                    final String name = ((TextView) v.findViewById(R.id.txt_device)).getText().toString();
                    final String address = ((TextView) v.findViewById(R.id.txt_address)).getText().toString();

                    SharedPreferences.Editor prefEditor = prefs.edit();
                    prefEditor.putString("btdevice", name);
                    prefEditor.putString("btaddress", address);
                    // apply() writes in the background; the in-memory fields and the
                    // current-device text are updated right after, so this screen shows the choice
                    // at once.
                    prefEditor.apply();

                    btdevice = name;
                    btaddress = address;

                    if (linear_current.getVisibility() == View.GONE) {
                        current_line.setVisibility(View.VISIBLE);
                        linear_current.setVisibility(View.VISIBLE);
                    }

                    txt_current.setText(name + "    " + address);
                }
            });
            bluetoothHandler.setOnScanListener(new BluetoothHandler.OnScanListener() {
                @Override
                public void onScanFinished() {
                    findViewById(R.id.progress).setVisibility(View.GONE);
                }

                @Override
                public void onScan(BluetoothDevice device, String name, String address) {
                    Log.d(TAG, "onScan");
                }
            });
        } else {
            // When a connection is already up, refresh tears down the handler instead of scanning.
            bluetoothHandler.onPause();
            bluetoothHandler.onDestroy();
        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
