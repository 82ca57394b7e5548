package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import app.DeviceListActivity;

/** Printing a receipt without a saved printer goes through the device list, which picks the paired receipt printer. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptPrinterTest {

    @Test
    public void printWithoutASavedPrinterPicksThePairedOne() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("WOOSIM");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        Intent intent = new Intent().putExtra("VANCODE", "TID0001").putExtra("REQUESTNO", "R900").putExtra("CALLER", "").putExtra("remainAmount", "");
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, intent).setup().get();
        receipt.findViewById(R.id.btn_print_receipt).performClick();
        Intent pick = shadowOf(receipt).getNextStartedActivityForResult().intent;
        assertEquals(DeviceListActivity.class.getName(), pick.getComponent().getClassName());

        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, pick).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("00:11:22:AA:BB:CC", shadowOf(list).getResultIntent().getStringExtra(DeviceListActivity.DEVICE_ADDRESS_KEY));
        assertEquals("00:11:22:AA:BB:CC", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("printAddr", ""));
    }
}
