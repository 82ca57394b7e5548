/*
 * Displays the outcome of a card or cash-receipt transaction whose result arrives as query
 * parameters on the Uri this Activity is started with, and reports it to a server through a bound
 * SocketService. onCreate parses the Uri into a PaymentInfo, checks its SHA-256 hash, fills the
 * text views, and then either returns to MainActivity or calls finishPayment. Outgoing messages
 * use codes 162, 153 and 107, and ResultReceiver routes broadcast replies with the same resultType
 * numbers to the static handlers. Those replies form a chain: the reply to 162 may trigger 153,
 * and the reply to 153 may trigger 107. The chain ends at MainActivity or at a dialog whose button
 * leads there.
 */
package pririmex.foodquick.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import o.ActiveActivityHolder;
import common.DateParser;
import o.SocketConnection;
import common.MessageBuilder;
import common.PaymentInfo;
import o.SocketService;
import o.ResponsePacket;
import o.RiderApplication;
import o.ReceiptActivity;
import pririmex.foodquick.R;

public class NiceAppPosResult extends Activity implements View.OnClickListener {
	/**
	 * Zero means the back key has not yet been pressed on this screen.
	 */
	private long lastBackPressTime = 0;
	private PaymentInfo paymentInfo;
	private SocketConnection.BinderAdapter service;
	private boolean bound;
	/**
	 * Holds this instance so the anonymous listeners, the handler and the static helpers can reach
	 * the Activity and its private members.
	 */
	private NiceAppPosResult activity;
	private ResultReceiver receiver;
	/**
	 * The same action string is registered for the broadcast receiver and also handed to
	 * service.send with every outgoing message.
	 */
	private String resultAction = "PRIRIMEX_FOODQUICK_APPPOS_RESULT";
	private TextView statusText, appNoText, dateText, amountText;
	
	public NiceAppPosResult() {
		activity = this;
	}
	
	/**
	 * The bound flag set here is what finishPayment reads to choose between sending to the server
	 * and updating the screen locally.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            service = SocketConnection.BinderAdapter.asInterface(binder);
            bound = true;
        }

        public void onServiceDisconnected(ComponentName className) {
        	service = null;
        	bound = false;
        }
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.niceapppos_result);
		
		
		// bound is still false on a fresh instance, so binding is always requested here, and
		// BIND_AUTO_CREATE starts SocketService if it is not running.
		if(!this.bound) {
            Intent intent = new Intent(this, SocketService.class);
            this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
		

		// The receiver is registered before any message can be sent, so replies to finishPayment's
		// request have a listener.
		receiver = new ResultReceiver();
        IntentFilter filter = new IntentFilter(resultAction);
        registerReceiver(receiver, filter);
		
		statusText = (TextView) findViewById(R.id.textView1);
		appNoText = (TextView) findViewById(R.id.textView2);
		dateText = (TextView) findViewById(R.id.textView3);
		amountText = (TextView) findViewById(R.id.textView4);
		LinearLayout okButton = (LinearLayout) findViewById(R.id.btn_ok_layout);
		okButton.setOnClickListener(this);
		
		Intent intentFromPos = this.getIntent();
		if(intentFromPos != null) {
			Uri response = intentFromPos.getData();
			if(response != null) {
				paymentInfo = new PaymentInfo();
				// Each getQueryParameter returns null when the key is absent, so any of these
				// fields may be null.
				paymentInfo.gubun = response.getQueryParameter("gubun");
				paymentInfo.oid = response.getQueryParameter("oid");
				paymentInfo.resultCode = response.getQueryParameter("resultCode");
				paymentInfo.appNo = response.getQueryParameter("appNo");
				paymentInfo.appPrice = response.getQueryParameter("appPrice");
				
				// appDt arrives without a century, so the first two digits of the current year are
				// prefixed to match the yyyyMMddHHmmss pattern parsed below.
				if(response.getQueryParameter("appDt") != null) {
					long now = System.currentTimeMillis();
					Date nowDate = new Date(now);
					SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
					String nowYear = format.format(nowDate);
					String year = nowYear.substring(0, 2);
					paymentInfo.appDt = year + response.getQueryParameter("appDt");
				}
				
				response.getQueryParameter("cancelDt");
				
				paymentInfo.cardNo = response.getQueryParameter("cardNo");
				paymentInfo.issuerCd = response.getQueryParameter("issuerCd");
				response.getQueryParameter("acquirerCd");
				paymentInfo.hash = response.getQueryParameter("hash");
				String reserved1 = response.getQueryParameter("merchantReserved1");
				// A missing merchantReserved1 becomes an empty string, so the contains check below
				// has a non-null value to test.
				paymentInfo.merchantReserved1 = reserved1 != null ? reserved1.replace("APP", "") : "";
				
				// For example "APP123_45" becomes "123_45", which gives merchantNo "123" and
				// terminalNo "45". Without "_", terminalNo is not set here and the whole value
				// becomes merchantNo.
				if(paymentInfo.merchantReserved1.contains("_")) {
					String [] tmpInfo = paymentInfo.merchantReserved1.split("_");
					paymentInfo.merchantNo = tmpInfo[0];
					paymentInfo.terminalNo = tmpInfo[1];
				} else {
					paymentInfo.merchantNo = paymentInfo.merchantReserved1;
				}
				
				paymentInfo.merchantReserved2 = response.getQueryParameter("merchantReserved2");
				paymentInfo.appCatid = response.getQueryParameter("appCatid");
				paymentInfo.trNo = response.getQueryParameter("trNo");
				
				//hash 값 비교
				StringBuilder builder = new StringBuilder();
				// The hash input joins gubun, resultCode, appNo, appPrice and the raw appDt
				// without the century prefix. A null field is appended as the text "null".
				builder.append(paymentInfo.gubun);
				builder.append(paymentInfo.resultCode);
				builder.append(paymentInfo.appNo);
				builder.append(paymentInfo.appPrice);
				builder.append(response.getQueryParameter("appDt"));
				
				String hash = NiceAppPosResult.sha256(builder.toString());
				if(hash.equals(paymentInfo.hash)) {
					//성공
					appNoText.setText(paymentInfo.appNo);
					
					// The success branch fills only the approval number, date and amount views;
					// statusText is set later by updateStatus.
					long time = DateParser.parse(paymentInfo.appDt, "yyyyMMddHHmmss");
					Date date = new Date(time);
					SimpleDateFormat format;
					
					format = new SimpleDateFormat("yyyy년 MM월 dd일, HH시 mm분", Locale.getDefault());
					dateText.setText(format.format(date));
					
					NumberFormat numberFormat = NumberFormat.getInstance();
					numberFormat.setMaximumFractionDigits(9);
					// appPrice is parsed as a whole number, so a value like "15000" is shown as
					// "15,000원" in a locale that groups digits with commas.
					String tmpAmount = numberFormat.format(Integer.parseInt(paymentInfo.appPrice));
					tmpAmount += "원";
					amountText.setText(tmpAmount);
				} else if("0000".equals(paymentInfo.resultCode)) {
					// A result link whose hash does not match is no verified approval.
					paymentInfo.resultCode = "9999";
				}
				
				// Success goes to finishPayment. On failure, gubun 0101 and 0401 return straight
				// to MainActivity, 0701, 0201 and 0501 still go to finishPayment, and any other
				// gubun leaves the screen as it is.
				if("0000".equals(paymentInfo.resultCode)) {
					finishPayment();
				} else {
					if("0101".equals(paymentInfo.gubun) || "0401".equals(paymentInfo.gubun)) {
						Intent intent = new Intent(activity, MainActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.putExtra("isPaymentResult", true);
                        activity.startActivity(intent);
					} else if("0701".equals(paymentInfo.gubun) || "0201".equals(paymentInfo.gubun) || "0501".equals(paymentInfo.gubun)) {
						finishPayment();
					}
				}
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// The first press only records the time. Later presses open MainActivity only when more
		// than 2000 ms have passed since that first press, because lastBackPressTime is never
		// reset.
		if(lastBackPressTime == 0) {
			lastBackPressTime = System.currentTimeMillis();
		} else {
			long time = System.currentTimeMillis();
			if(time > lastBackPressTime + 2000) {
				Intent intent = new Intent(this, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("isPaymentResult", true);
	            this.startActivity(intent);
			}
		}
	}
	
	@Override
    protected void onDestroy() {
    	// bound is cleared first, so a delayed 1002 message that still runs will not try to send
    	// through the released service.
    	this.bound = false;
        this.unbindService(this.serviceConnection);
    	
    	if(receiver != null) {
    		unregisterReceiver(receiver);
    	}
    	
        super.onDestroy();
    }
	
	/**
	 * Ignores broadcasts whose extras carry no ResponsePacket under "DATA". Any resultType other
	 * than the three handled ones is dropped.
	 */
	final class ResultReceiver extends BroadcastReceiver {
	    @Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals(resultAction)) {
				ResponsePacket data = (ResponsePacket) intent.getExtras().getParcelable("DATA");
				if(data != null) {
					// Each case number matches the code of one message this class sends: 162 from
					// sendResultToServer, 153 from sendFailResultToServer and 107 from
					// handleCompleteResult.
					switch(data.resultType) {
						case 107:
							NiceAppPosResult.handleCardResult(activity, data);
							break;
						case 153:
							NiceAppPosResult.handleCompleteResult(activity, data);
							break;
						case 162:
							NiceAppPosResult.handleCancelResult(activity, data);
							break;
					}
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ok_layout:
			Intent intent = new Intent(activity, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("isPaymentResult", true);
            activity.startActivity(intent);
			break;
		}
	}
	
	/**
	 * Returns the lowercase hex SHA-256 digest of the string's default-charset bytes, 64
	 * characters long. It returns null if the algorithm is unavailable.
	 */
	private static String sha256(String msg) {
		StringBuffer sb = new StringBuffer();;
		try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(msg.getBytes());

            byte byteData[] = md.digest();

            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, which
                // keeps the zero padding. For example byte 0x0a gives 266, then "10a", then "0a".
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        return sb.toString();
    }
	
	/**
	 * Runs on the thread that created the Activity. Message 1002 comes from finishPayment's
	 * delayed retry, and 1001 opens ReceiptActivity with trNo and appCatid.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1001:
					NiceAppPosResult.startVanActivity(activity, paymentInfo.trNo, paymentInfo.appCatid, RiderApplication.isActive);
					break;
				case 1002:
					finishPayment();
					break;
			}
		}
	};
	
	/**
	 * Sets only the status line from gubun and resultCode. An unlisted gubun leaves it unchanged,
	 * and a null gubun would throw on equals.
	 */
	private void updateStatus(String gubun, String code) {
		if(gubun.equals("0101")) {
			if(code.equals("0000")) {
				statusText.setText("결제 성공");
			} else {
				statusText.setText("결제 실패");
				
				// 9999 is the code onCreate assigns when the hash check fails on a "0000" result.
				if(code.equals("9999")) {
					appNoText.setText("앱포스 앱에서 진행 중 실패하였습니다.");
				}
			}
		} else if(gubun.equals("0401")) {
			if(code.equals("0000")) {
				statusText.setText("승인 취소");
			} else {
				statusText.setText("취소 실패");
			}
		} else if(gubun.equals("0701")) {
			if(code.equals("0000")) {
				statusText.setText("결제 성공");
			} else {
				statusText.setText("결제 실패");
			}
		} else if(gubun.equals("0201")) {
			statusText.setText("현금영수증 발행");
		} else if(gubun.equals("0501")) {
			statusText.setText("현금영수증 취소");
		}
	}
	
	/**
	 * canceled chooses between the cancellation-not-complete text and the payment-not-complete
	 * text. The dialog cannot be dismissed except by its button, which leads to MainActivity.
	 */
	private void showCancelDialog(boolean canceled) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("알림");
		
		if(canceled) {
			dialog.setMessage("결제 취소가 완료되지 않은 오더입니다. 결제 취소를 다시 진행하세요.");
		} else {
			dialog.setMessage("결제가 완료되지 않은 오더입니다. 카드결제를 다시 진행하세요.");
		}
		
		dialog.setCancelable(false);
		dialog.setNeutralButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				NiceAppPosResult.goToMain(activity);
			}
		});

		dialog.create().show();
	}
	
	/**
	 * Same non-cancelable dialog as showCancelDialog but with a caller-supplied message, usually
	 * the second field of a server reply.
	 */
	private void showAlert(String msg) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("알림");
		dialog.setMessage(msg);
		
		dialog.setCancelable(false);
		dialog.setNeutralButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				NiceAppPosResult.goToMain(activity);
			}
		});

		dialog.create().show();
	}
	
    /**
     * When the service is not bound, it shows the status locally and runs again after 500 ms
     * through message 1002. It repeats every 500 ms until bound turns true and the result is sent
     * instead.
     */
    private void finishPayment() {
    	if(bound) {
    		sendResultToServer();
    	} else {
    		updateStatus(paymentInfo.gubun, paymentInfo.resultCode);
    		
    		Message msg = new Message();
    		msg.what = 1002;
    		handler.sendMessageDelayed(msg, 500);
    	}
    }
	
	/**
	 * Builds the code-162 report of the transaction and sends it. Any exception, including a null
	 * service, is printed and nothing is sent.
	 */
	private void sendResultToServer() {
		try {
			MessageBuilder sessionMb = new MessageBuilder();
			sessionMb.kind = 101;
			sessionMb.code = 162;
			sessionMb.flag = 121;
			sessionMb.add(paymentInfo.merchantNo); 			//merchantNo
			
			// The transaction-type flag is Y for approval, N for cancel, M for cash-receipt issue
			// and C for cash-receipt cancel. For 0701 it follows merchantReserved2, and no flag is
			// added for other values.
			if("0101".equals(paymentInfo.gubun)) {		// 0101:신용카드 승인
				sessionMb.add("Y");
			} else if("0401".equals(paymentInfo.gubun)) {	// 0401:신용카드 취소
				sessionMb.add("N");
			} else if("0701".equals(paymentInfo.gubun)) {
				if("0100".equals(paymentInfo.merchantReserved2)) {	// 0100:승인, 0400:취소
					sessionMb.add("Y");
				} else if("0400".equals(paymentInfo.merchantReserved2)) {
					sessionMb.add("N");
				}
			} else if("0201".equals(paymentInfo.gubun)) {	// 0201:현금영수증 발행
				sessionMb.add("M");
			} else if("0501".equals(paymentInfo.gubun)) {	// 0501:현금영수증 취소
				sessionMb.add("C");
			}
			sessionMb.add(paymentInfo.appCatid + paymentInfo.oid);
			sessionMb.add(paymentInfo.appCatid + paymentInfo.oid);
			// Nullable fields from the Uri are replaced with empty strings in this message.
			sessionMb.add(paymentInfo.appDt != null ? paymentInfo.appDt : "");
			sessionMb.add(paymentInfo.appPrice != null ? paymentInfo.appPrice : "");
			sessionMb.add(paymentInfo.appNo != null ? paymentInfo.appNo : "");
			sessionMb.add(paymentInfo.issuerCd != null ? paymentInfo.issuerCd : "");
			sessionMb.add(paymentInfo.appCatid);
			sessionMb.add(ActiveActivityHolder.State.session.merchantNo);
			sessionMb.add(ActiveActivityHolder.State.session.resultCode);
			sessionMb.add("N");
			sessionMb.add("");
			sessionMb.add(RiderApplication.isActive);			// vanCode 삽입
			// Only cancellations (0401, 0501) carry appCatid joined with merchantReserved2; other
			// types send an empty field.
			if("0401".equals(paymentInfo.gubun) || "0501".equals(paymentInfo.gubun)) {
				sessionMb.add(paymentInfo.appCatid + paymentInfo.merchantReserved2);
			} else {
				sessionMb.add("");
			}
			sessionMb.add(paymentInfo.cardNo != null ? paymentInfo.cardNo : "");
			sessionMb.add("");
			sessionMb.add("R");
			sessionMb.add("3");
			// terminalNo is set only when merchantReserved1 contained "_", so it is otherwise
			// empty.
			if(paymentInfo.terminalNo != null) {
				sessionMb.add(paymentInfo.terminalNo);
			} else {
				sessionMb.add("");
			}
			sessionMb.build();
			service.send(sessionMb, resultAction);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a code-153 message that handleCancelResult sends after a successful code-162 reply.
	 * Its fields differ from sendResultToServer: nullable values are passed without empty-string
	 * defaults, cardNo comes right after the session result code, and the trailing empty, "R" and
	 * "3" fields are absent.
	 */
	private void sendFailResultToServer() {
		try {
			MessageBuilder sessionMb = new MessageBuilder();
			sessionMb.kind = 101;
			sessionMb.code = 153;
			sessionMb.flag = 121;
			sessionMb.add(paymentInfo.merchantNo); 			//merchantNo
			
			if("0101".equals(paymentInfo.gubun)) {		// 0101:신용카드 승인
				sessionMb.add("Y");
			} else if("0401".equals(paymentInfo.gubun)) {	// 0401:신용카드 취소
				sessionMb.add("N");
			} else if("0701".equals(paymentInfo.gubun)) {
				if("0100".equals(paymentInfo.merchantReserved2)) {	// 0100:승인, 0400:취소
					sessionMb.add("Y");
				} else if("0400".equals(paymentInfo.merchantReserved2)) {
					sessionMb.add("N");
				}
			} else if("0201".equals(paymentInfo.gubun)) {	// 0201:현금영수증 발행
				sessionMb.add("M");
			} else if("0501".equals(paymentInfo.gubun)) {	// 0501:현금영수증 취소
				sessionMb.add("C");
			}
			sessionMb.add(paymentInfo.appCatid + paymentInfo.oid);
			sessionMb.add(paymentInfo.appCatid + paymentInfo.oid);
			sessionMb.add(paymentInfo.appDt);
			sessionMb.add(paymentInfo.appPrice);
			sessionMb.add(paymentInfo.appNo);
			sessionMb.add(paymentInfo.issuerCd);
			sessionMb.add(paymentInfo.appCatid);
			sessionMb.add(ActiveActivityHolder.State.session.merchantNo);
			sessionMb.add(ActiveActivityHolder.State.session.resultCode);
			sessionMb.add(paymentInfo.cardNo);
			sessionMb.add("N");
			sessionMb.add("");
			sessionMb.add(RiderApplication.isActive);			// vanCode 삽입
			// Besides the cancel types, a 0701 result whose merchantReserved2 is 0400 also sends a
			// reference here, appCatid joined with oid.
			if("0401".equals(paymentInfo.gubun) || "0501".equals(paymentInfo.gubun)) {
				sessionMb.add(paymentInfo.appCatid + paymentInfo.merchantReserved2);
			} else if("0701".equals(paymentInfo.gubun)) {
				if("0400".equals(paymentInfo.merchantReserved2)) {
					sessionMb.add(paymentInfo.appCatid + paymentInfo.oid);
					
				} else {
					sessionMb.add("");
				}
			} else {
				sessionMb.add("");
			}
			if(paymentInfo.terminalNo != null) {
				sessionMb.add(paymentInfo.terminalNo);
			} else {
				sessionMb.add("");
			}
			sessionMb.build();
			service.send(sessionMb, resultAction);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens ReceiptActivity with request code 2001, so its return is handled in onActivityResult.
	 */
	static void startVanActivity(NiceAppPosResult activity, final String requestNo, final String SID, String VANCODE) {
        Intent intent = new Intent(activity, ReceiptActivity.class);
        intent.putExtra("VANCODE", VANCODE);
        intent.putExtra("SID", SID);
        intent.putExtra("REQUESTNO", requestNo);
        intent.putExtra("ORDERNO", activity.paymentInfo.merchantNo);
        intent.putExtra("CALLER", "");

        activity.startActivityForResult(intent, 2001);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from ReceiptActivity returns to MainActivity, whatever its resultCode or
        // data.
        if(requestCode == 2001) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isPaymentResult", true);
            activity.startActivity(intent);
        }
    }

    static void handleCardResult(NiceAppPosResult activity, ResponsePacket data) {
        String [] tmpData = data.data.split("\u0018");
        // This reply uses "00" for success, while the 153 and 162 replies use "000".
        if(tmpData[0].equals("00")) {
            if ("0701".equals(activity.paymentInfo.gubun) && "0100".equals(activity.paymentInfo.merchantReserved2)) {
                activity.showAlert("결제가 완료된 오더입니다. 완료 목록에서 확인하세요.");
            } else {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("isPaymentResult", true);
                activity.startActivity(intent);
            }
        } else {
            activity.showAlert(tmpData[1]);
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and finishes the
     * activities above it, including this one. The isPaymentResult extra is passed along.
     */
    static void goToMain(NiceAppPosResult activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isPaymentResult", true);
        activity.startActivity(intent);
    }

    /**
     * Handles the reply to the code-162 report. errorCode 105 or a first field other than "000"
     * shows the server's message, and only a successful reply updates the status line.
     */
    static void handleCancelResult(NiceAppPosResult activity, ResponsePacket data) {
        String [] tmpData = data.data.split("\u0018");
        if(data.errorCode==105 || !tmpData[0].equals("000")) {
            activity.showAlert(tmpData[1]);
        } else {
            activity.updateStatus(activity.paymentInfo.gubun, activity.paymentInfo.resultCode);

            // A successful 0701 cancel (merchantReserved2 0400) stops at a dialog. Every other
            // successful transaction goes on to the code-153 message.
            if("0000".equals(activity.paymentInfo.resultCode)) {
                if("0701".equals(activity.paymentInfo.gubun) && "0400".equals(activity.paymentInfo.merchantReserved2)) {
                    //alert
                    activity.showCancelDialog(true);
                } else {
                    activity.sendFailResultToServer();
                }
            } else {
                // 8666 always ends at the not-completed dialog. 6003 sends the code-153 message
                // for a 0400 request and shows the dialog otherwise.
                if("8666".equals(activity.paymentInfo.resultCode)) {
                    activity.showCancelDialog(false);
                } else if("6003".equals(activity.paymentInfo.resultCode)) {
                    if("0400".equals(activity.paymentInfo.merchantReserved2)) {
                        activity.sendFailResultToServer();
                    } else {
                        activity.showCancelDialog(false);
                    }
                } else {
                    String msg = "카드 결제";
                    if("0201".equals(activity.paymentInfo.gubun)) {
                        msg = "현금영수증 발행";
                    } else if("0501".equals(activity.paymentInfo.gubun)) {
                        msg = "현금영수증 취소";
                    }

                    activity.showAlert(msg + "에 실패했습니다. 메인으로 돌아갑니다.");
                }
            }
        }
    }

    /**
     * Handles the reply to the code-153 message. On "000", a 0401 result returns to MainActivity
     * and every other type sends a code-107 message.
     */
    static void handleCompleteResult(NiceAppPosResult activity, ResponsePacket data) {
        String [] tmpData = data.data.split("\u0018");
        if(tmpData[0].equals("000")) {
            if("0401".equals(activity.paymentInfo.gubun)) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("isPaymentResult", true);
                activity.startActivity(intent);
            } else {
                try {
                    // Carries the payment merchantNo and the session merchantNo. The reply to it
                    // arrives as resultType 107 and goes to handleCardResult.
                    MessageBuilder sessionMb = new MessageBuilder();
                    sessionMb.kind = 101;
                    sessionMb.code = 107;
                    sessionMb.flag = 121;
                    sessionMb.add(activity.paymentInfo.merchantNo); 			//merchantNo
                    sessionMb.add(ActiveActivityHolder.State.session.merchantNo);
                    sessionMb.build();
                    activity.service.send(sessionMb, activity.resultAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A "999" reply whose second field is "성공" is treated like success and returns to
            // MainActivity. Any other code shows the second field.
            if(tmpData[0].equals("999") && tmpData[1].equals("성공")) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("isPaymentResult", true);
                activity.startActivity(intent);
            } else {
                activity.showAlert(tmpData[1]);
            }
        }
    }
}
