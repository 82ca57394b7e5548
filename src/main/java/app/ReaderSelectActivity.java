package app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import zp.msm2000ksnet.BleActivity;

/**
 * The reader picker the payment and reader screens open (request 1001): the reader bench's scan
 * screen, whose choice (btdevice/btaddress) is handed back under the keys the app reads,
 * GARVELIABluetoothDevice/Address, with RESULT_OK once a reader was picked.
 */
public class ReaderSelectActivity extends BleActivity {

    @Override
    public void finish() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String name = prefs.getString("btdevice", "");
        String address = prefs.getString("btaddress", "");
        if (!address.isEmpty()) {
            prefs.edit().putString("GARVELIABluetoothDevice", name).putString("GARVELIABluetoothAddress", address).commit();
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
