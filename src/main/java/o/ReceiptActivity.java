/*
 * Shows a card-payment receipt page in a WebView and lets the user print it on a Bluetooth printer
 * or share a screenshot of it. onCreate builds the page address from intent extras, loads it,
 * binds SocketService, registers two receivers and shows a wait dialog that ReceiptWebViewClient
 * closes when the page finishes. Printing runs from onPrint, or from bReceiver once the adapter
 * turns on, into connectAndPrint. connectAndPrint prints at once, reconnects to the saved
 * "printAddr" or opens DeviceListActivity for request 1001. Printer events come back as Messages
 * through ReceiptHandler to handlePrinterMessage, whose case 1 starts PrintTask: it parses the
 * same page in the background, and writeReceipt sends the text on the UI thread.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.DeviceListActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ReceiptActivity extends Activity
{
    /**
     * Broadcast action that PrintResultReceiver is registered for in onCreate and matches again in
     * onReceive.
     */
    private String action;
    /**
     * Remaining amount formatted in onCreate from the "remainAmount" extra; writeReceipt adds it
     * as an extra line unless it is null, empty or "0".
     */
    private String amountText;
    private ServiceConnection serviceConnection;
    /**
     * Shared by onPrint, bReceiver, handlePrinterMessage and PrintTask; each path dismisses it
     * before it starts another step, so the screen is not left blocked.
     */
    protected ProgressDialog progressDialog; 
    private final BroadcastReceiver bReceiver;
    private BluetoothAdapter bluetoothAdapter;
    private LinearLayout contentLayout;
    private ReceiptHandler handler;
    /**
     * Set by onPrint and cleared when PrintTask is started in handlePrinterMessage; bReceiver only
     * goes on to print after the adapter turns on while this is true.
     */
    protected boolean printRequested; 
    /**
     * Static, so the printer connection is shared by every instance of the activity;
     * connectAndPrint creates it lazily and replaces it whenever it has to reconnect.
     */
    private static PrinterController printerController;
    private ReceiptData receiptData;
    /**
     * Full address loaded into the WebView; doPrint fetches this same address again to extract the
     * receipt fields.
     */
    private String receiptUrl;
    /**
     * Path of the saved PNG, set by onTransReceipt and read by ShareChoiceListener when the user
     * picks a share option.
     */
    String screenshotPath;
    /**
     * Guards both binding and unbinding: onCreate binds only when false, and onDestroy unbinds
     * only when true.
     */
    private boolean serviceBound;
    private PrintResultReceiver resultReceiver;
    private ProgressDialog waitDialog;
    private ProgressDialog pendingDialog;
    private WebView webView;
    
    public ReceiptActivity() {
        super();
        this.action = "PRIRIMEX_FOODQUICK_CARDRECEIPTWEBVIEW";
        this.waitDialog = null;
        this.pendingDialog = null;
        this.printRequested = false;
        // Only records that the service is bound; the interface returned by asInterface is not
        // stored.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
                SocketConnection.BinderAdapter.asInterface(binder);
                ReceiptActivity.this.serviceBound = true;
            }
            @Override
            public final void onServiceDisconnected(final ComponentName componentName) {
            }
        };
        // Any adapter state change first dismisses progressDialog. Off shows a toast, on resumes
        // printing only if onPrint asked for it, and other states do nothing more.
        this.bReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                    if (ReceiptActivity.this.progressDialog != null) {
                        ReceiptActivity.this.progressDialog.dismiss();
                    }
                    // 10: adapter turned off, 12: adapter turned on
                    final int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                    // States 11 and 13 are the standard turning-on and turning-off states; they
                    // pass through both branches without any action.
                    if (state != 10) {
                        try {
                            if (state == 12 && ReceiptActivity.this.printRequested) {
                                // A fresh progress dialog covers the connection attempt;
                                // handlePrinterMessage dismisses it when the first printer message
                                // arrives.
                                ReceiptActivity.this.progressDialog = ProgressDialog.show((Context)ReceiptActivity.this, (CharSequence)"", (CharSequence)"\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824 \uc8fc\uc138\uc694.", false, false);
                                ReceiptActivity.this.connectAndPrint();
                                return;
                            }
                        }
                        catch (Exception ex) {
                            Toast.makeText(context, (CharSequence)"\ube14\ub8e8\ud22c\uc2a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 0).show();
                            return;
                        }
                    }
                    else {
                        Toast.makeText(context, (CharSequence)"\ube14\ub8e8\ud22c\uc2a4\uac00 \ube44\ud65c\uc131\ud654 \ub418\uc5c8\uc2b5\ub2c8\ub2e4.", 0).show();
                    }
                }
            }
        };
    }
    
    /**
     * Restarts the connection to the address in the DEVICE_ADDRESS_KEY extra. Under the
     * controller's lock it closes the socket of a pending connect (state 2), closes the streams
     * and socket of any connected thread, then starts a new ConnectThread and marks state 2. Close
     * errors are ignored so the new attempt always starts.
     */
    private void connectDevice(final Intent intent) {
        final String string = intent.getExtras().getString(DeviceListActivity.DEVICE_ADDRESS_KEY);
        final BluetoothDevice remoteDevice = this.bluetoothAdapter.getRemoteDevice(string);
        final PrinterController printerController = ReceiptActivity.printerController;
        synchronized (printerController) {
            // State 2 is the value this class sets while a connect is in progress; only then is
            // the old connect socket closed.
            if (printerController.state == 2) {
                final PrinterController.ConnectThread connectThread = printerController.connectThread;
                if (connectThread != null) {
                    try {
                        connectThread.socket.close();
                    }
                    catch (IOException ex) {}
                    printerController.connectThread = null;
                }
            }
            final PrinterController.ConnectedThread connectedThread = printerController.connectedThread;
            if (connectedThread != null) {
                try {
                    connectedThread.inputStream.close();
                    connectedThread.outputStream.close();
                    connectedThread.socket.close();
                }
                catch (IOException ex2) {}
                printerController.connectedThread = null;
            }
            (printerController.connectThread = printerController.new ConnectThread(remoteDevice, true)).start();
            // Same monitor as the outer block, so this simply re-enters the lock the thread
            // already holds.
            synchronized (printerController) {
                printerController.state = 2;
            }
        }
    }
    
    /**
     * Builds one text block in a fixed order: store name, receipt URL, footer, memo, owner,
     * business number, card company, address, formatted date, approval number, card number, tel,
     * product, amount and the optional remaining balance. It then resets the printer, sends a line
     * feed and form feed, and writes the encoded text through the shared controller.
     */
    static void writeReceipt(final ReceiptActivity activity, final ReceiptData receiptData) throws IOException {
        String s = "" + "" + receiptData.storeName + "\n";
        s = s + "" + receiptData.receiptUrl + "\n";
        s = s + "" + receiptData.footer + "\n";
        s = s + receiptData.memo + "\n\n";
        s = s + "";
        s = s + "" + receiptData.ceoName + "\n";
        s = s + "" + receiptData.bizNo + "\n";
        s = s + "" + receiptData.cardCompany + "\n";
        // When the second space-separated token is empty, only the first word is printed: "Seoul
        // Gangnam" splits into ["Seoul", "", "Gangnam"] and prints "Seoul". Otherwise the whole
        // address is printed.
        final String [] str14 = receiptData.storeAddress.split(" ");
        if(str14.length > 1 && str14[1].equals("")) {
            s = s + "" + str14[0] + "\n";
        }else {
            s = s + "" + receiptData.storeAddress + "\n";
        }
        s += "";
        String str9;
        final String date = receiptData.date;
        // An 8-character value "YYYYMMDD" becomes "YYYY-MM-DD", a 6-character "YYMMDD" becomes
        // "YY-MM-DD", and any other length prints an empty line.
        if (date.length() == 8) {
            str9 = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        }
        else {
            str9 = "";
        }
        if (date.length() == 6) {
            str9 = date.substring(0, 2) + "-" + date.substring(2, 4) + "-" + date.substring(4);
        }
        s = s + str9 + "\n";
        s += "" + receiptData.approvalNo + "\n";
        s += "" + receiptData.cardNo + "\n";
        s += "" + receiptData.tel + "\n";
        s += "" + receiptData.productInfo + "\n\n";
        s += "" + receiptData.amount + "\n\n";
        // amountText comes from NumberFormat, so a zero balance formats as "0" and is left out
        // here.
        if (activity.amountText != null  && !activity.amountText.isEmpty() && !activity.amountText.equals("0")) {
            s = s + "[\uc120\ubd88\uce74\ub4dc \ub0a8\uc740 \uae08\uc561] : " + activity.amountText + "\n\n";
        }
        String s4 = s + "";

        // ESC @ resets the printer before the text is sent
        printerController.write(new byte[] { 27, 64 });
        printerController.write(new byte[] { 10 });
        printerController.write(new byte[] { 12 });
        // Collects the text bytes so they go to the printer in a single write after the reset
        // sequence.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        byteArrayOutputStream.write(new byte[] {});
        byteArrayOutputStream.write(new byte[] {});
        byteArrayOutputStream.write(s4.getBytes(""));
        byteArrayOutputStream.write(new byte[] {});
        printerController.write(byteArrayOutputStream.toByteArray());
        receiptData.bizNo = "00";
        receiptData.bizNo = "FF";
        receiptData.bizNo = "00";
        receiptData.bizNo = null;
    }
    
    /**
     * Every message first dismisses progressDialog. Code 1 (connected) toasts the device name and
     * starts PrintTask. Code 2 toasts a string resource id taken from the message. Code 4 clears
     * the saved printer and shows an alert. Any other code only closes the dialog.
     */
    static void handlePrinterMessage(final ReceiptActivity receiptActivity, final Message message) {
        if (receiptActivity.progressDialog != null) {
            receiptActivity.progressDialog.dismiss();
        }
        switch (message.what) {
            case 1: {
                final String string = message.getData().getString("device_name");
                Toast.makeText(receiptActivity.getApplicationContext(), (CharSequence)(string + "\uc5d0 \uc5f0\uacb0 \ub418\uc5c8\uc2b5\ub2c8\ub2e4."), 0).show();
                try {
                    receiptActivity.new PrintTask().execute(new Void[0]);
                    // Cleared only after execute returns; if starting the task throws,
                    // printRequested stays set and a toast is shown instead.
                    receiptActivity.printRequested = false;
                }
                catch (Exception ex) {
                    Toast.makeText(receiptActivity.getApplicationContext(), (CharSequence)"\ube14\ub8e8\ud22c\uc2a4 \uae30\ub2a5\uc774 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc0c1\ud0dc\uac00 \uc544\ub2d9\ub2c8\ub2e4.", 0).show();
                }
                break;
            }
            case 2: {
                Toast.makeText(receiptActivity.getApplicationContext(), message.getData().getInt("toast"), 0).show();
                break;
            }
            case 4: {
                final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(receiptActivity.getApplicationContext()).edit();
                // With printAddr cleared, the next connectAndPrint skips reconnecting and opens
                // the device list instead.
                edit.putString("printAddr", (String)null);
                edit.apply();
                PrintUtils.showAlert(receiptActivity, "", receiptActivity.getString(message.getData().getInt("notification")));
                break;
            }
        }
    }
    
    /**
     * Stores the default adapter and returns true at once if it is already on. Otherwise it asks
     * the adapter to enable, waits 500 ms on the calling thread and checks the state again. With
     * no adapter it returns false; onCreate ignores the result.
     */
    private boolean enableBluetooth() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (this.bluetoothAdapter != null) {
            if (this.bluetoothAdapter.isEnabled()) {
                return true;
            }
            this.bluetoothAdapter.enable();
            try {
                Thread.sleep(500);
            }
            catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            if (!this.bluetoothAdapter.isEnabled()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Three paths, checked in order. With a saved address and controller status 3, it prints at
     * once. With a saved address and any other status, it reconnects through a new controller.
     * With no saved address, it lets the user pick a device.
     */
    private void connectAndPrint() {
        if (printerController == null) {
        	printerController = new PrinterController(handler);
        }
        final String string = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("printAddr", "");
        if (string != null && !string.isEmpty() && printerController.getStatus() == 3) {
            new PrintTask().execute(new Void[0]);
            return;
        }
        if (string != null && !string.isEmpty() && printerController.getStatus() != 3) {
        	// The old controller is dropped before reconnecting, so connectDevice works on a fresh
        	// instance bound to the same handler.
        	printerController = new PrinterController(handler);
            final Intent data = new Intent();
            data.putExtra(DeviceListActivity.DEVICE_ADDRESS_KEY, PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("printAddr", ""));
            connectDevice(data);
            return;
        }
        printerController = new PrinterController(handler);
        // The chosen device returns through onActivityResult with request code 1001.
        startActivityForResult(new Intent((Context)this, (Class)DeviceListActivity.class), 1001);
    }
    
    static void shareReceipt(final ReceiptActivity o, final String path, final String s) {
        final Intent intent = new Intent("android.intent.action.SEND");
        if (!TextUtils.isEmpty((CharSequence)s)) {
            intent.setData(Uri.parse(new StringBuilder("mmsto:").append(s).toString()));
            intent.putExtra("address", s);
        }
        intent.putExtra("android.intent.extra.SUBJECT", "\uacb0\uc81c \uc601\uc218\uc99d\uc785\ub2c8\ub2e4");
        intent.putExtra("android.intent.extra.TEXT", "\uc774\uc6a9\ud574 \uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4");
        final Uri uri = Uri.parse("file://" + path);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        o.startActivity(Intent.createChooser(intent, "\uc601\uc218\uc99d \ubcf4\ub0b4\uae30"));
    }
    
    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
        if (this.pendingDialog != null) {
            this.pendingDialog.dismiss();
            this.pendingDialog = null;
        }
        if (n == 1001) {
            if (n2 == -1) {
                connectDevice(intent);
                return;
            }
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        }
    }
    
    public void onClose(final View view) {
        // Reports RESULT_OK (-1) to the caller before closing.
        this.setResult(-1);
        this.finish();
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        // Must run before any WebView is created so that onTransReceipt can draw the whole page,
        // not just the visible part, into its bitmap.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_receipt);
        this.handler = new ReceiptHandler(this);
        if (!this.serviceBound) {
            this.serviceBound = this.bindService(new Intent(this, SocketService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
        final IntentFilter intentFilter = new IntentFilter(this.action);
        // The receiver is kept in resultReceiver so onDestroy can unregister the same instance.
        this.registerReceiver(this.resultReceiver = new PrintResultReceiver(), intentFilter);
        this.contentLayout = (LinearLayout)this.findViewById(R.id.receipt_content);
        this.webView = (WebView)this.findViewById(2131297385);
        this.webView.setWebViewClient(new ReceiptWebViewClient(this));
        final Intent getIntent = this.getIntent();
        final String stringExtra = getIntent.getStringExtra("CALLER");
        final String stringExtra2 = getIntent.getStringExtra("paymentType");
        String url;
        // The paymentType extra selects the payment page or the cash page, and the query string is
        // appended to whichever is chosen.
        if (!"".equals(stringExtra2) && !"".equals(stringExtra2)) {
            url = "https://receipt.example/popup/payment/Default.aspx?";
        }
        else {
            url = "https://receipt.example/popup/cash/Default.aspx?";
        }
        String url2;
        // call_type is added, URL-encoded, only when the CALLER extra is non-empty.
        if (stringExtra.length() > 0) {
            url2 = "" + getIntent.getStringExtra("VANCODE") + "" + getIntent.getStringExtra("") + "&tran_id=" + getIntent.getStringExtra("REQUESTNO") + "&group=FOODQUICK&call_type=" + URLEncoder.encode(stringExtra);
        }
        else {
            url2 = "" + getIntent.getStringExtra("VANCODE") + "" + getIntent.getStringExtra("") + "&tran_id=" + getIntent.getStringExtra("REQUESTNO") + "&group=FOODQUICK";
        }
        final String url3 = url + url2;
        this.webView.loadUrl(url3);
        // Kept so PrintTask.doPrint fetches the page the user is looking at.
        this.receiptUrl = url3;
        // Groups digits in the default locale and keeps up to 9 fraction digits, so 12345.5
        // becomes "12,345.5" in an English locale.
        final NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(9);
        this.amountText = instance.format(PrintUtils.parseAmount(getIntent.getStringExtra("remainAmount")));
        // The print button is shown, and Bluetooth switched on, only when the session is set to
        // use a printer.
        if (AppState.SessionHolder.usePrinter) {
            this.enableBluetooth();
            ((Button)this.findViewById(R.id.btn_print_receipt)).setVisibility(View.VISIBLE);
        }
        // Read again here because enableBluetooth only runs when a printer is used, and onPrint
        // reads bluetoothAdapter directly.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final IntentFilter intentFilter2 = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        this.registerReceiver(this.bReceiver, intentFilter2);
        // Stays up until ReceiptWebViewClient.onPageFinished calls showWaitDialog(false).
        this.showWaitDialog(true);
    }
    
    @Override
    protected void onDestroy() {
        if (this.serviceBound) {
            this.unbindService(this.serviceConnection);
        }
        if (this.resultReceiver != null) {
            this.unregisterReceiver((BroadcastReceiver)this.resultReceiver);
        }
        this.unregisterReceiver(this.bReceiver);
        super.onDestroy();
    }
    
    /**
     * Shows a progress dialog and sets printRequested. If the adapter is off, it asks the user:
     * the positive button enables the adapter and bReceiver continues on state 12, while the
     * negative button closes both dialogs. Otherwise it calls connectAndPrint directly. Any
     * exception closes the dialog and shows a toast.
     */
    public void onPrint(final View view) {
        this.progressDialog = ProgressDialog.show((Context)this, (CharSequence)"", (CharSequence)"\uc7a0\uc2dc\ub9cc \uae30\ub2e4\ub824 \uc8fc\uc138\uc694.", false, false);
        try {
            this.printRequested = true;
            if (!this.bluetoothAdapter.isEnabled()) {
                new AlertDialog.Builder((Context)this).setTitle((CharSequence)"").setMessage((CharSequence)"\ube14\ub8e8\ud22c\uc2a4 \ud65c\uc131\ud654 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?").setPositiveButton((CharSequence)"", (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int n) {
                        ReceiptActivity.this.bluetoothAdapter.enable();
                    }
                }).setNegativeButton((CharSequence)"", (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int n) {
                        ReceiptActivity.this.progressDialog.dismiss();
                        dialogInterface.dismiss();
                    }
                }).create().show();
                return;
            }
            this.connectAndPrint();
        }
        catch (Exception ex) {
            this.progressDialog.dismiss();
            Toast.makeText((Context)this, (CharSequence)"\ube14\ub8e8\ud22c\uc2a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 0).show();
        }
    }
    
    /**
     * true creates and shows a new indeterminate, non-cancelable dialog and replaces the stored
     * reference; false dismisses whichever dialog is stored, if any.
     */
    final void showWaitDialog(final boolean show) {
        if (show) {
            this.waitDialog = new ProgressDialog(this);
            this.waitDialog.setTitle((CharSequence)"");
            this.waitDialog.setMessage((CharSequence)"\uc601\uc218\uc99d \uc694\uccad \uc911 \uc785\ub2c8\ub2e4");
            this.waitDialog.setIndeterminate(true);
            this.waitDialog.setCancelable(false);
            this.waitDialog.show();
            return;
        }
        if (this.waitDialog != null) {
            this.waitDialog.dismiss();
        }
    }
    
    /**
     * Renders the whole WebView to Pictures/screenshot.png on external storage, overwriting any
     * earlier file, then offers a two-item choice handled by ShareChoiceListener.
     */
    public void onTransReceipt(final View view) {
        this.screenshotPath = Environment.getExternalStorageDirectory() + File.separator + "Pictures";
        final File directory = new File(this.screenshotPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        this.screenshotPath = this.screenshotPath + File.separator + "screenshot.png";
        final File file = new File(this.screenshotPath);
        try {
            final OutputStream outputStream = new FileOutputStream(file);
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the WebView measures to its full content size,
            // and laying it out at that size lets draw capture the entire page.
            this.webView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            this.webView.layout(0, 0, this.webView.getMeasuredWidth(), this.webView.getMeasuredHeight());
            final Bitmap bitmap = Bitmap.createBitmap(this.webView.getMeasuredWidth(), this.webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            this.webView.draw(canvas);
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.webView.getLayoutParams();
            // Rule 2 is RelativeLayout.ABOVE; it keeps the WebView above the content layout after
            // the manual relayout.
            layoutParams.addRule(2, this.contentLayout.getId());
            this.webView.setLayoutParams(layoutParams);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            final String[] items = { "\uace0\uac1d\uc5d0\uac8c \uc804\uc1a1", "" };
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(items, new ShareChoiceListener(this));
            builder.create().show();
        }
        catch (Exception ex) {
            // Any failure in creating the file, the bitmap or the compressed PNG ends here with a
            // toast, and no dialog is shown.
            ex.printStackTrace();
            Toast.makeText((Context)this, (CharSequence)"\uc601\uc218\uc99d \uc804\uc1a1\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694", 0).show();
        }
    }
    
    /**
     * Acts only on non-null intents whose action equals the activity's action string, and reads
     * their "DATA" extra.
     */
    public final class PrintResultReceiver extends BroadcastReceiver
    {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals((Object)ReceiptActivity.this.action)) {
                final Bundle extras = intent.getExtras();
                if (extras != null) {
                    extras.getParcelable("DATA");
                }
            }
        }
    }
    
    /**
     * Holds the activity weakly so queued printer messages do not keep a destroyed activity alive;
     * messages that arrive after it is collected are dropped.
     */
    static final class ReceiptHandler extends Handler
    {
        private final WeakReference<ReceiptActivity> activityReference;
        
        ReceiptHandler(final ReceiptActivity activity) {
            this.activityReference = new WeakReference<>(activity);
        }
        
        @Override
        public final void handleMessage(final Message message) {
            final ReceiptActivity activity = this.activityReference.get();
            if (activity != null) {
                ReceiptActivity.handlePrinterMessage(activity, message);
            }
        }
    }
    
    /**
     * Parsing runs in doInBackground off the UI thread, and onPostExecute writes to the printer on
     * the UI thread; a null result means the page could not be parsed and shows a toast.
     */
    final class PrintTask extends AsyncTask<Void, Void, ReceiptData>
    {
        @Override
        protected ReceiptData doInBackground(final Void... array) {
            return this.doPrint();
        }
        
        @Override
        protected void onPostExecute(final ReceiptData receiptData) {
            super.onPostExecute(receiptData);
            if (receiptData == null) {
                Toast.makeText((Context)ReceiptActivity.this, (CharSequence)"\uc601\uc218\uc99d\uc744 \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 0).show();
                return;
            }
            try {
                ReceiptActivity.writeReceipt(ReceiptActivity.this, receiptData);
            }
            catch (IOException ex) {
                Toast.makeText((Context)ReceiptActivity.this, (CharSequence)ex.getMessage(), 0).show();
            }
        }
        
        @Override
        protected void onPreExecute() {
            // Closes the connection dialog before the background fetch starts.
            super.onPreExecute();
            if (ReceiptActivity.this.progressDialog != null) {
                ReceiptActivity.this.progressDialog.dismiss();
            }
        }
        
        /**
         * Loads receiptUrl and walks body, MainWrapper, ContentsWrapper, MainContents down to the
         * first "credit-card-payment" block. From that block it takes the rows of the "card basic"
         * tbody, the thead rows and the rows of the "card detail" tbody, then gathers each row's
         * cell texts into list2 and list3. A missing element along the way throws and is caught
         * below.
         */
        private ReceiptData doPrint() {
            try {
                final String source = ReceiptActivity.this.receiptUrl;
                final DocumentSource documentSource = new HtmlDocumentSource();
                documentSource.load(source);
                final Document document = documentSource.parse();
                final Element contents = document.getElement("body", document);
                final Element childHTML = contents.getChild("MainWrapper");
                final Element childCOTENTSWRAPPER = childHTML.getChild("ContentsWrapper");
                final Element childMAINCONTENTS = childCOTENTSWRAPPER.getChild("MainContents");
                final Elements elements2 = Selector.select(new ElementQuery.ClassQuery("credit-card-payment"), childMAINCONTENTS);
                Element element = null;
                if (!elements2.isEmpty()) {
                    element = elements2.get(0);
                }
                final Elements elements3 = Selector.select(new ElementQuery.ClassQuery("card basic"), element);
                Element element2 = null;
                if (!elements3.isEmpty()) {
                    element2 = elements3.get(0);
                }
                final Elements elements4 = Selector.select(new ElementQuery.TagQuery("tbody".toLowerCase(Locale.ENGLISH).trim()), element2);
                Element element3 = null;
                if (!elements4.isEmpty()) {
                    element3 = elements4.get(0);
                }
                final Elements elements5 = Selector.select(new ElementQuery.TagQuery("".toLowerCase(Locale.ENGLISH).trim()), element3);
                final Elements elements6 = Selector.select(new ElementQuery.ClassQuery("card detail"), element);
                Element element4 = null;
                if (!elements6.isEmpty()) {
                    element4 = elements6.get(0);
                }
                final Elements elements7 = Selector.select(new ElementQuery.TagQuery("thead".toLowerCase(Locale.ENGLISH).trim()), element);
                Element element5 = null;
                if (!elements7.isEmpty()) {
                    element5 = elements7.get(0);
                }
                final Elements elements8 = Selector.select(new ElementQuery.TagQuery("".toLowerCase(Locale.ENGLISH).trim()), element5);
                final Elements elements9 = Selector.select(new ElementQuery.TagQuery("tbody".toLowerCase(Locale.ENGLISH).trim()), element4);
                Element element6 = null;
                if (!elements9.isEmpty()) {
                    element6 = elements9.get(0);
                }
                final Elements elements10 = Selector.select(new ElementQuery.TagQuery("".toLowerCase(Locale.ENGLISH).trim()), element6);
                final ArrayList<Elements> list = new ArrayList<Elements>();
                list.add(elements5);
                list.add(elements8);
                list.add(elements10);
                final ArrayList<String> list2 = new ArrayList<String>();
                final ArrayList<String> list3 = new ArrayList<String>();
                // Groups are visited as basic rows, header rows, then detail rows, so list3
                // indices follow that order across all three groups.
                for (int i = 0; i < list.size(); ++i) {
                    for (int j = 0; j < list.get(i).size(); ++j) {
                        final Element element7 = list.get(i).get(j);
                        final Elements element8 = Selector.select(new ElementQuery.TagQuery("".toLowerCase(Locale.ENGLISH).trim()), element7);
                        final Element element9 = list.get(i).get(j);
                        final Elements element10 = Selector.select(new ElementQuery.TagQuery("".toLowerCase(Locale.ENGLISH).trim()), element9);
                        if (element8.size() != 0) {
                            for (int l = 0; l < element8.size(); ++l) {
                                list2.add(element8.get(l).text());
                            }
                        }
                        if (element10.size() != 0) {
                            for (int l = 0; l < element10.size(); ++l) {
                                list3.add(element10.get(l).text());
                            }
                        }
                    }
                }
                ReceiptActivity.this.receiptData = new ReceiptData();
                // Values that are read but not kept still fail here when fewer entries were found
                list2.get(0);
                list2.get(1);
                list2.get(2);
                list2.get(3);
                list2.get(4);
                list2.get(5);
                list2.get(6);
                list2.get(7);
                list2.get(8);
                list2.get(9);
                list2.get(10);
                list2.get(11);
                list2.get(12);
                list2.get(13);
                list2.get(14);
                list2.get(15);
                list2.get(16);
                list2.get(17);
                list2.get(18);
                list2.get(19);
                // list3 is mapped by fixed position, e.g. index 4 is the address and 11 the
                // amount. Reading index 19 means at least 20 entries are needed, or the whole
                // parse fails.
                ReceiptActivity.this.receiptData.storeName = list3.get(0);
                ReceiptActivity.this.receiptData.ceoName = list3.get(1);
                ReceiptActivity.this.receiptData.bizNo = list3.get(2);
                list3.get(3);
                ReceiptActivity.this.receiptData.storeAddress = list3.get(4);
                ReceiptActivity.this.receiptData.date = list3.get(5);
                ReceiptActivity.this.receiptData.tel = list3.get(6);
                ReceiptActivity.this.receiptData.approvalNo = list3.get(7);
                ReceiptActivity.this.receiptData.cardNo = list3.get(8);
                ReceiptActivity.this.receiptData.productInfo = list3.get(9);
                list3.get(10);
                ReceiptActivity.this.receiptData.amount = list3.get(11);
                list3.get(12);
                ReceiptActivity.this.receiptData.cardCompany = list3.get(13);
                ReceiptActivity.this.receiptData.receiptUrl = list3.get(14);
                ReceiptActivity.this.receiptData.memo = list3.get(15);
                list3.get(17);
                ReceiptActivity.this.receiptData.footer = list3.get(19);
                return ReceiptActivity.this.receiptData;
            }
            catch (Exception ex) {
                return null;
            }
        }
    }
}
