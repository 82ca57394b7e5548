/*
 * Screen for viewing an account balance, listing past transfers in a date range, and requesting a
 * transfer of the balance to a bank account, all through a bound socket service. Each request is a
 * RequestPacket sent with the action string, and the service's replies come back as broadcasts on
 * that same action, which TransferResultReceiver dispatches by response code to the static
 * handlers. A transfer runs in order: onRequestTrans validates the amount, an unconfirmed account
 * first goes through a holder check (0x9d) and an authorisation (0x9e), and then the confirmation
 * dialog sends 0x8e. accountInfo, items and pendingAmount are the state these handlers share.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

public class TransferActivity extends Activity {
    /**
     * The same string is both the broadcast filter action and the reply tag passed to send, so
     * replies to these requests reach this activity's receiver.
     */
    private final String action = "PRIRIMEX_FOODQUICK_RIDER_TRANS_FORM";

	/**
	 * Months are stored 1-based for display; the date dialogs and Calendar need them minus one.
	 */
	private int startYear, startMonth, balanceDay, endYear, endMonth, endDay;
	private SocketConnection.BinderAdapter sender;
	private EditText amountEdit;
    private TransferResultReceiver receiver;
    private ProgressDialog progressDialog;
	private Button transferButton;

    private boolean bound;
    private ServiceConnection connection = new ServiceConnection() {
	    @Override
	    public void onServiceConnected(ComponentName name, IBinder binder) {
	        sender = SocketConnection.BinderAdapter.asInterface(binder);
	        bound = true;

	        // Account info is requested as soon as the binder arrives, since sender, which every
	        // send goes through, is null until this callback runs.
	        TransferActivity.requestAccountInfo(TransferActivity.this);
	    }

	    @Override
	    public void onServiceDisconnected(ComponentName name) {
	        sender = null;
	    }
	};

	private LinearLayout panelOne = null, panelTwo = null, panelThree = null;

	/**
	 * Replaced by showAccountInfo when a successful 0x8c reply arrives; until then its fields are
	 * whatever a fresh AccountInfo holds.
	 */
	private AccountInfo accountInfo = null;
	private ArrayList<TransferItem> items = null;
	/**
	 * The amount validated by onRequestTrans; -1 means none has been validated yet, and the
	 * confirmation dialog and the transfer request both read it.
	 */
	private int pendingAmount = -1;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_transfer);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		accountInfo = new AccountInfo();
		items = new ArrayList<>();

        // The result of bindService is kept so onDestroy unbinds only a connection that was
        // actually requested.
        if (!bound) {
            bound = bindService(new Intent(this, SocketService.class),
                    connection, Context.BIND_AUTO_CREATE);
        }

        receiver = new TransferResultReceiver();
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // are delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }

		((LinearLayout) findViewById(R.id.MainViewLayout)).setBackgroundColor(
				Color.parseColor("#ffe0e0"));

		panelOne = (LinearLayout) findViewById(R.id.bankInfo);
		panelTwo = (LinearLayout) findViewById(R.id.inputInfo);
		panelThree = (LinearLayout) findViewById(R.id.panel_three);

		// All three transfer-input panels start hidden; onShowTransLayout shows them.
		panelOne.setVisibility(View.GONE);
		panelTwo.setVisibility(View.GONE);
		panelThree.setVisibility(View.GONE);

		amountEdit = (EditText) findViewById(R.id.execute_amount);
		transferButton = (Button) findViewById(R.id.requestTransButton);

		// Both range ends default to today; Calendar.MONTH is 0-based, so March is read as 2 and
		// stored as 3.
		Calendar startCalendar = Calendar.getInstance();
		startYear = startCalendar.get(Calendar.YEAR);
		startMonth = startCalendar.get(Calendar.MONTH) + 1;
		balanceDay = startCalendar.get(Calendar.DAY_OF_MONTH);

		endYear = startYear;
		endMonth = startMonth;
		endDay = balanceDay;

		updateDateLabels();
	}

	@Override
	protected void onDestroy() {
		// The binding and the receiver set up in onCreate are both released here.
		if (bound) {
			bound = false;
			unbindService(connection);
		}

		if (receiver != null) {
			unregisterReceiver(receiver);
		}

		super.onDestroy();
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		// Dialog id 0 edits the range start and id 1 the end, matching onDay1 and onDay2; the
		// stored 1-based month is passed back 0-based. The managed showDialog builds each dialog
		// once per id and reuses it.
		switch (id) {
		case 0:
			return new DatePickerDialog(this, startDateListener, startYear,
				startMonth - 1, balanceDay);
		case 1:
			return new DatePickerDialog(this, endDateListener, endYear,
				endMonth - 1, endDay);
		}

		return null;
	}

	/**
	 * Writes each date as year-month-day with month and day padded to two digits, so month 3 and
	 * day 7 become "-03-07"; onSearch later reads these labels back as its query.
	 */
	private void updateDateLabels() { //날짜 표시
		TextView startLabel = findViewById(R.id.startdate);
		StringBuilder builder = new StringBuilder();
		builder.append(startYear);
		builder.append("-");

		if (startMonth > 9) {
			builder.append(startMonth);
		} else {
			builder.append("0");
			builder.append(startMonth);
		}

		builder.append("-");

		if (balanceDay > 9) {
			builder.append(balanceDay);
		} else {
			builder.append("0");
			builder.append(balanceDay);
		}

		startLabel.setText(builder);

		TextView endLabel = findViewById(R.id.enddate);
		builder = new StringBuilder();
		builder.append(endYear);
		builder.append("-");

		if (endMonth > 9) {
			builder.append(endMonth);
		} else {
			builder.append("0");
			builder.append(endMonth);
		}

		builder.append("-");

		if (endDay > 9) {
			builder.append(endDay);
		} else {
			builder.append("0");
			builder.append(endDay);
		}

		endLabel.setText(builder);
	}

	public void onClose(View v) {
		finish();
	}

	public void onDay1(View v) {
		showDialog(0);
	}

	public void onDay2(View v) {
		showDialog(1);
	}

	private DatePickerDialog.OnDateSetListener startDateListener
			= new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(
				DatePicker view,
				int year,
				int month,
				int day) {
			// The picker reports a 0-based month, so it is shifted to the stored 1-based form
			// before the labels are redrawn.
			startYear = year;
			startMonth = month + 1;
			balanceDay = day;

			updateDateLabels();
		}
	};

	private DatePickerDialog.OnDateSetListener endDateListener
			= new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(
				DatePicker view,
				int year,
				int month,
				int day) {
			// Same shift as the start listener, applied to the end of the range.
			endYear = year;
			endMonth = month + 1;
			endDay = day;

			updateDateLabels();
		}
	};

	/**
	 * Rejects a range whose start is later than its end, then sends a history request (0x8d) whose
	 * reply is handled by showHistory.
	 */
	public void onSearch(View v) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, startYear);
        start.set(Calendar.MONTH, startMonth - 1);
        start.set(Calendar.DAY_OF_MONTH, balanceDay);

        Calendar last = Calendar.getInstance();
        last.set(Calendar.YEAR, endYear);
        last.set(Calendar.MONTH, endMonth - 1);
        last.set(Calendar.DAY_OF_MONTH, endDay);

        if (start.getTimeInMillis() > last.getTimeInMillis()) {
            AlertHelper.showAlert(this, "날짜 지정 오류", "시작 날짜가 더 큽니다");
            return;
        }

		TextView textView = findViewById(R.id.startdate);
		// The class [,-.] is a range from comma to period, so commas, hyphens and periods are
		// removed and a "Y-MM-DD" label becomes digits only.
		String startdate = textView.getText().toString().replaceAll("[,-.]", "");

		textView = findViewById(R.id.enddate);
		String enddate = textView.getText().toString().replaceAll("[,-.]", "");

		try {
			RequestPacket packet = new RequestPacket();
            packet.prefix = 0x65;
            packet.command = 0x8d;
            packet.suffix = 0x71;
			packet.addParam(SessionHolder.current.user.userId);
			packet.addParam(SessionHolder.current.user.token);
			packet.addParam(startdate);
			packet.addParam(enddate);
			packet.build();
            sender.send(packet, action);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the screen to the balance view: hides the input panels, shows the balance and
	 * history views and restores the button's text.
	 */
	private void resetPanels(Button button) {
		panelOne.setVisibility(View.GONE);
		panelTwo.setVisibility(View.GONE);
		panelThree.setVisibility(View.GONE);
		button.setText("적립금 이체");

		((LinearLayout) findViewById(R.id.balance_label_panel))
				.setVisibility(View.VISIBLE);
		((LinearLayout) findViewById(R.id.balance_info_panel))
				.setVisibility(View.VISIBLE);
		((ListView) findViewById(R.id.transfer_list))
				.setVisibility(View.VISIBLE);
	}

	/**
	 * Toggles between the transfer input panels and the balance view, using panelOne's visibility
	 * as the current state; an account whose status is "N" is refused with an alert.
	 */
	public void onShowTransLayout(View v) {
		if (accountInfo.status.equals("N")) {
			AlertHelper.showAlert(this, "적립금 이체", "출금 하실 수 없습니다. 소속 지점에 \"적립금 이체 설정\" 문의 바랍니다");
			return;
		}

		Button button = (Button) v;
		if (panelOne.getVisibility() == View.GONE) {
			panelOne.setVisibility(View.VISIBLE);
			panelTwo.setVisibility(View.VISIBLE);
			panelThree.setVisibility(View.VISIBLE);
			button.setText("닫기");

			((LinearLayout) findViewById(R.id.balance_label_panel))
					.setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.balance_info_panel))
					.setVisibility(View.GONE);
			((ListView) findViewById(R.id.transfer_list))
					.setVisibility(View.GONE);
		} else {
			resetPanels(button);
		}
	}

	public void onRequestTrans(View v) { //출금 요청
		String value = ((EditText)findViewById(R.id.execute_amount)).getText().
				toString().replace(",", "");
		int amount = 0;
        
        // A blank or non-numeric entry leaves amount at 0, so the next check rejects it; "1,500"
        // becomes 1500 once the commas are removed.
        try {
            amount = Integer.parseInt(value);
        } catch (Exception ex) {
        }
        
        if (amount <= 0) {
            AlertHelper.showAlert(this, "출금 실패", "출금액을 확인 해 주세요");
            return;
        }
        
        float maxAmount = 0;
        // If maxAmount cannot be parsed the limit stays 0, so any positive amount is refused; an
        // amount of 1500 against a limit of "1000" is refused too.
        try {
            maxAmount = Float.parseFloat(accountInfo.maxAmount);
        } catch (Exception ex) {
        }
        
        if (amount > maxAmount) {
            AlertHelper.showAlert(this, "출금 실패", "이체 가능 금액을 초과하였습니다");
            return;
        }

		// An empty account number passes this check, since the pattern then matches the empty
		// string and the length stays 0.
		String accountNumber = accountInfo.accountNumber;
		// true when the account number consists only of Hangul characters
        boolean matches = 
		        accountNumber.replaceAll("^[ㄱ-ㅣ가-힣]*$", "").length() !=
		        accountNumber.length();

		if (matches) {
			AlertHelper.showAlert(this, "출금 실패", "계좌 번호를 확인 해 주세요");
			return;
		}

		// Stored before branching, because both the confirmation dialog and sendTransferRequest
		// take the amount from here rather than from the text field.
		pendingAmount = amount;

        // An account already marked "Y" goes straight to confirmation; otherwise a 0x9d check of
        // bank code, account number and holder is sent, and onTransferChecked continues the flow.
        if ("Y".equals(accountInfo.confirmed)) { //실명인증
            this.showTransferConfirm();
        } else {
            // The spinner cannot be cancelled by the user; onTransferChecked dismisses it when the
            // reply arrives.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("잠시만 기다려주세요");
            progressDialog.show();

            try {
                RequestPacket packet = new RequestPacket();
                packet.prefix = 0x65;
                packet.command = 0x9d;
                packet.suffix = 0x71;
                packet.addParam(accountInfo.bankCode);
                packet.addParam(accountInfo.accountNumber);
                packet.addParam(accountInfo.holderName);
                packet.addParam("3");
                packet.addParam("FOODBIZ");
                packet.addParam(accountInfo.memo);
                packet.addParam(accountInfo.productCode);
                packet.addParam(SessionHolder.current.user.token);
                packet.build();
                this.sender.send(packet, this.action);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
	}
	
	/**
	 * Shows the account number and the formatted pending amount; the positive button disables and
	 * greys the transfer button before sending, so it cannot be pressed again until
	 * onTransferRequested or a send failure re-enables it.
	 */
	private void showTransferConfirm() {
		new AlertDialog.Builder(this)
		.setTitle("적립금 이체")
		.setMessage("계좌번호 : " + this.accountInfo.accountNumber +
		        "\n출금액 : " + AlertHelper.formatNumber(pendingAmount + "") +
		        " 원\n출금 하시겠습니까?")
		.setPositiveButton(
			"이체요청",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
				    TransferActivity.this.transferButton.setEnabled(false);
				    TransferActivity.this.transferButton.setBackgroundColor(0xff626262);
					TransferActivity.sendTransferRequest(TransferActivity.this);
				}
		}).setNegativeButton("닫기", new CancelClickListener()).create().show();
	}
	
	/**
	 * Builds the 0x8e transfer request from the session user, the session key, pendingAmount and
	 * the memo field; if building or sending throws, the button gets back its enabled state and
	 * normal colour and an alert is shown.
	 */
	static void sendTransferRequest(TransferActivity instance) {
		try {
			RequestPacket packet = new RequestPacket();
            packet.prefix = 0x65;
            packet.command = 0x8e;
            packet.suffix = 0x71;
			
			packet.addParam(SessionHolder.current.user.userName);
			packet.addParam(SessionHolder.current.user.userId);
			packet.addParam(SessionHolder.current.user.token);
			packet.addParam(SessionHolder.current.user.token);
			packet.addParam(SessionHolder.current.sessionKey);
			// The amount is taken from pendingAmount, the value that was checked and shown.
			packet.addParam(String.valueOf(instance.pendingAmount));
			packet.addParam(((EditText)instance.
			        findViewById(R.id.execute_memo)).getText().toString());
			packet.build();
            instance.sender.send(packet, instance.action);
		} catch (Exception ex) {
			instance.transferButton.setEnabled(true);
			instance.transferButton.setBackgroundColor(0xff105010);
			AlertHelper.showAlert(instance, "이체 실패", "서버에 연결되지 않았습니다. 잠시 후 다시 시도하세요.");
		}
	}
	
	/**
	 * Sends the 0x8c account query; its reply is shown by showAccountInfo.
	 */
	static void requestAccountInfo(TransferActivity instance) {
		try {
			RequestPacket packet = new RequestPacket();
            packet.prefix = 0x65;
            packet.command = 0x8c;
            packet.suffix = 0x71;

			packet.addParam(SessionHolder.current.user.userId);
			packet.addParam(SessionHolder.current.user.token);
			packet.build();
            instance.sender.send(packet, instance.action);
		} catch (Exception ex) {
		}
	}
	
	static void onTransferRequested(TransferActivity instance, ResponsePacket message) {
	    // The button is re-enabled first, whatever the result, so the user can retry.
	    instance.transferButton.setEnabled(true);
	    instance.transferButton.setBackgroundColor(0xff105010);
	
		String[] components = message.data.split("\u0019");
		if (components.length > 0) {
		    String[] headers = components[0].split("\u0018");
			if (headers[0].equals("0")) {
			    // On success the amount is cleared and the screen returns to the balance view.
			    instance.amountEdit.setText("");
                AlertHelper.showAlert(
                        instance,
                        "이체 요청",
                        "이체 요청에 성공했습니다. " + "약 5분후 확인 바랍니다");
				instance.resetPanels((Button)instance.findViewById(R.id.button_trans));
			} else {
                AlertHelper.showAlert(instance, "이체 실패", headers[0]);
			}
		}
	}
	
	static void showAccountInfo(TransferActivity instance, ResponsePacket message) {
		String[] components = message.data.split("\u0019");
		if (components.length > 0) {
			String[] headers = components[0].split("\u0018");
			// Other result codes show the second header field as the alert text.
			if (headers[0].equals("000")) {
				String[] infos = components[1].split("\u0018");
				// The second record needs at least ten fields: index 0 is status, 1 bank code, 2
				// account number, 3 holder, 4 balance, 6 limit, 7 memo, 8 product code and 9 the
				// confirmation flag, while index 5 is not read.
				if (infos.length > 9) {
				    AccountInfo info = new AccountInfo();
				    info.status = infos[0];
				    info.bankCode = infos[1];
				    info.accountNumber = infos[2];
				    info.holderName = infos[3];
				    info.balance = infos[4];
				    info.maxAmount = infos[6];
				    info.memo = infos[7];
				    info.productCode = infos[8];
				    info.confirmed = infos[9];
					
					((TextView)instance.
							findViewById(R.id.balanceAmount)).
							setText(AlertHelper.formatNumber(info.balance));
					((TextView)instance.
							findViewById(R.id.maxAmount)).
							setText(AlertHelper.formatNumber(info.maxAmount));
					((TextView)instance.
							findViewById(R.id.balanceNo)).
							setText(info.accountNumber);
					((TextView)instance.
							findViewById(R.id.holderName)).
							setText(info.holderName);
					
					// accountInfo is replaced only after a reply with enough fields, so a shorter
					// reply leaves the previous values in place.
					instance.accountInfo = info;
					if (info.status.equals("N")) {
						Toast.makeText(
								instance,
								"기사님은 적립금 확인만 가능합니다",
								Toast.LENGTH_SHORT).show();
					}
				}
			} else {
                AlertHelper.showAlert(instance, "적립금 조회 실패", headers[1]);
			}
		}
	}
	
	/**
	 * Clears the shared list first, then, on a "000" header, turns each later record with at least
	 * 14 fields into a TransferItem built from indices 3, 5, 6 and 7; shorter records are skipped.
	 */
	static void showHistory(TransferActivity instance, ResponsePacket message) {
		int i = 0;
		String[] components = message.data.split("\u0019");
        instance.items.clear();

		if (components.length > 0 && components[0].trim().length() > 0) {
		    String[] headers = components[0].split("\u0018");
			if (headers[0].equals("000")) {
				if (components.length > 1) {
					// The pre-increment starts at index 1, so the header record at index 0 is
					// never read as history.
					while (++i < components.length) {
						String[] history = components[i].split("\u0018");
						if (history.length > 13) {
							TransferItem item = new TransferItem();
							
							item.date = history[3];
							item.amount = history[5];
							item.target = history[6];
							item.state = history[7];
							
							instance.items.add(item);
						}
					}

                    ((ListView)instance.findViewById(R.id.transfer_list)).
                            setAdapter(
		                    new DetailListAdapter(instance, instance.items));				
				} else {
					// A successful reply holding only the header record means there is no history,
					// so a toast says so.
					Toast.makeText(
							instance,
							"이체 내역이 없습니다",
							Toast.LENGTH_SHORT).show();
				}
			} else {
                AlertHelper.showAlert(instance, "출금 내역", headers[1]);
			}
		}
	}
	
	static void onTransferChecked(TransferActivity instance, ResponsePacket message) {
	    if (instance.progressDialog != null && instance.progressDialog.isShowing()) {
	    	instance.progressDialog.dismiss();
        }

		String[] header = message.data.split("\u0018");

		if (header.length != 0 && !header[0].isEmpty()) {
            if (header[0].equals("0000")) { //실명 인증 성공인경우
                if (instance.accountInfo.holderName.equals(header[2])) {
                	try {
                    	RequestPacket packet = new RequestPacket();

                        packet.prefix = 0x65;
                        packet.command = 0x9e;
                        packet.suffix = 0x71;
                        packet.addParam(SessionHolder.current.user.token);
                        packet.addParam("Y"); //실명 인증 여부
                        packet.build();
                        instance.sender.send(packet, instance.action);
                	} catch (Exception ex) {
                		ex.printStackTrace();
                	}
                } else {//회원님의 입력하신 정보와 계좌 소유자 정보 불일치
                	AlertHelper.showAlert(
                			instance,
                			"실명인증 실패",
                			"계좌 정보가 일치하지 않습니다.\n예금주 확인을 위해 관리자에게 문의하십시오.");
                }
            } else {
            	// A failure code shows the second field only if the reply has one.
            	if (header.length > 1) {
            		AlertHelper.showAlert(instance, "실명인증 실패", header[1]);
            	}
            }
		}
	}

    /**
     * Handles the 0x9e reply: "000" opens the transfer confirmation, an empty first field shows
     * the second field as the error, and any other code does nothing.
     */
    static void onAuthResult(TransferActivity instance, ResponsePacket message) {
        String[] components = message.data.split("\u0018");

        if (components == null || components[0].isEmpty()) {
            if (components != null && components.length > 1) {
                AlertHelper.showAlert(instance, "실명인증 실패", components[1]);
            }
            return;
        }

        if (components[0].equals("000")) {
            instance.showTransferConfirm();
        }
    }

    /**
     * Inner class, so it reaches the activity's fields directly; registered in onCreate and
     * unregistered in onDestroy.
     */
    public final class TransferResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            TransferActivity instance = TransferActivity.this;

            // Broadcasts with any other action are ignored.
            if (!intent.getAction().equals(instance.action)) {
                return;
            }

            Bundle extras = intent.getExtras();
            ResponsePacket message = extras.getParcelable("DATA");

            // Each response code matches the command of the request that produced it; codes
            // outside these five are ignored.
            switch (message.code) {
                case 0x8c:
                    TransferActivity.showAccountInfo(instance, message);
                    break;
                case 0x8d:
                    TransferActivity.showHistory(instance, message);
                    break;
                case 0x8e:
                    TransferActivity.onTransferRequested(instance, message);
                    break;
                case 0x9d:
                    TransferActivity.onTransferChecked(instance, message);
                    break;
                case 0x9e:
                    TransferActivity.onAuthResult(instance, message);
                    break;
            }
        }
    }
}
