/*
 * Screen for a charge transfer. On creation it listens for broadcasts on its action string, binds
 * to SocketService and shows the shop name and formatted charge from the launching intent. The
 * charge button sends a request packet through the bound service naming that action. The reply
 * comes back as a broadcast: success opens a dialog that closes the screen with RESULT_OK, and
 * failure shows an alert; onClose returns RESULT_CANCELED (0).
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TransChargeActivity extends Activity
{
	private ChargeInfo	info = null;
	private boolean		bound;
	private String		action;
	private String		inputText;
	private EditText	inputField;
	private Button		chargeButton;
	private SocketConnection.BinderAdapter		service  = null;
	private ChargeResultReceiver	receiver = null;
	private ServiceConnection connection;

	public TransChargeActivity()
	{
		// The same string is the broadcast filter and the reply action handed to the service, so
		// the two must stay equal.
		this.action = "PRIRIMEX_FOODQUICK_TRANSCHARGE";
		this.connection = new ServiceConnection() {

			@Override
			public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
				TransChargeActivity.this.service = SocketConnection.BinderAdapter.asInterface(binder);
				TransChargeActivity.this.bound = true;
			}

			@Override
			public final void onServiceDisconnected(final ComponentName componentName) {
				TransChargeActivity.this.service = null;
			}
		};
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 1 is FEATURE_NO_TITLE, which must be requested before setContentView.
		this.requestWindowFeature(1);
		this.setContentView(2131493089);
		this.receiver = new ChargeResultReceiver();
		// Registered before any request can go out, so no reply is missed; NOT_EXPORTED limits
		// delivery to broadcasts from this app.
		ContextCompat.registerReceiver(this, this.receiver, new IntentFilter(this.action), ContextCompat.RECEIVER_NOT_EXPORTED);
		if (!this.bound) {
			this.bound = this.bindService(new Intent(this, SocketService.class), this.connection, Context.BIND_AUTO_CREATE);
		}
		final Intent intent;
		final String[] charges = new String[] { (intent = this.getIntent()).getStringExtra("CENTERCODE"), intent.getStringExtra("CENTERNAME"), intent.getStringExtra("SHOPCODE"), intent.getStringExtra("SHOPNAME"), intent.getStringExtra("MYCHARGE") };
		// ChargeInfo reads indices 0, 2, 3 and 4, so this array order must match the extras listed
		// here.
		this.info = new ChargeInfo(charges);
		((TextView)this.findViewById(2131297200)).setText(this.info.shopName);
		((TextView)this.findViewById(2131297201)).setText(CommonUtils.formatAmount(this.info.charge));
		this.inputField = (EditText)this.findViewById(2131296408);
		this.chargeButton = (Button)this.findViewById(2131297230);
	}

	@Override
	protected void onDestroy() {
		// Clearing bound first means unbindService runs at most once.
		if (this.bound) {
			this.bound = false;
			this.unbindService(this.connection);
		}
		if (this.receiver != null) {
			this.unregisterReceiver(this.receiver);
		}
		super.onDestroy();
	}

	public void onTransCharge(final View view) {
		// Disabled to block a double submission until showResult or the catch below enables it
		// again.
		this.chargeButton.setEnabled(false);
		this.inputText = this.inputField.getText().toString();
		try {
			final SendPacket sendPacket = new SendPacket();
			sendPacket.category = 101;
			sendPacket.command = 131;
			sendPacket.subCategory = 112;
			sendPacket.addField(AppState.ActiveActivityHolder.instance.userId);
			sendPacket.addField(this.info.centerCode);
			sendPacket.addField(this.info.shopCode);
			sendPacket.addField(this.inputText);
			sendPacket.build();
			// Any exception lands in the catch, including a null service when the connection has
			// not completed yet.
			this.service.send(sendPacket, this.action);
		}
		catch (Exception ex) {
			this.chargeButton.setEnabled(true);
			CommonUtils.showAlert(this, "이체 실패", "서버에 연결되지 않았습니다. 잠시 후 다시 시도하세요.");
		}
	}

	public void onClose(final View view) {
		this.setResult(0, this.getIntent());
		this.finish();
	}

	static void showResult(TransChargeActivity activity, ResponsePacket packet) {
		activity.chargeButton.setEnabled(true);
		// Records are separated by 0x19, fields within a record by 0x18
		final String[] split;
		// If the first record is empty or blank, nothing is shown, though the button is already
		// enabled again.
		if ((split = packet.body.split("\u0019"))[0].trim().length() > 0) {
			final String[] split2;
			// A body of 000, 0x18, Done opens a success dialog reading Done; any other first
			// field, such as 999, shows the second field as the failure text.
			if ((split2 = split[0].split("\u0018"))[0].trim().equals("000")) {
				new AlertDialog.Builder(activity).setTitle("이체 성공").setMessage(split2[1]).setNeutralButton("확인", new ResultDialogListener(activity)).create().show();
			}
			else {
				CommonUtils.showAlert(activity, "이체 실패", split2[1]);
			}
		}
	}

	public final class ChargeResultReceiver extends BroadcastReceiver {
		private TransChargeActivity owner;
		public ChargeResultReceiver() {
			this.owner = TransChargeActivity.this;
		}

		@Override
		public final void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals(this.owner.action)) {
				final ResponsePacket packet = (ResponsePacket)intent.getExtras().getParcelable("DATA");
				// Only replies to command 131, the one onTransCharge sends, are handled.
				if (packet.command == 131) {
					TransChargeActivity.showResult(this.owner, packet);
				}
			}
		}
	}

	final class ChargeInfo
	{
		String centerCode;
		String shopCode;
		String shopName;
		String charge;

		public ChargeInfo(final String[] array) {
			this.centerCode = array[0];
			this.shopCode = array[2];
			this.shopName = array[3];
			this.charge = array[4];
		}
	}
}
