/*
 * Cancels an earlier card payment: the user reads the card with a chosen reader or types it in,
 * signs on the pad, and sends a cancel request whose outcome goes back to the caller through
 * setResult before the activity finishes. onCreate loads the original payment from intent extras
 * and wires the entry fields and signature pad. It then either switches straight to manual entry
 * or shows the reader chooser handled by ModuleChoiceListener. Reader callbacks store cardNumber
 * and track2 and post to resultHandler, which unlocks signing and the done button. The done button
 * sends through approvalRequest when vanCode is "900" and through vanSender otherwise; their
 * listeners post to resultHandler or receiveHandler, whose dialogs end the activity.
 */
package o;

import android.os.Build;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CardCancelActivity extends Activity {
static {
	// AppConfig 클래스 초기화
	String tag = AppConfig.tag;
}

/**
 * Holds the drawn strokes; its signed flag must be true before the done button sends anything, and
 * getSignature supplies the bytes for the request.
 */
private SignatureView signatureView = null;
LinearLayout progressLayout;
/**
 * Swipe reader created for chooser index 1; vanConnector below comes from index 0. Each is closed
 * and nulled in onDestroy when present.
 */
CardReaderList cardReaderList = null;
VanConnector vanConnector = null;
/**
 * Stays null until onServiceConnected runs; the reply listeners call its send method with
 * cancelAction after a successful cancel.
 */
SocketConnection.BinderAdapter service;
private CancelReceiver cancelReceiver;

/**
 * Index picked in the reader chooser, or 3 when onCreate forces manual entry; 3 makes the done
 * button read the typed fields instead of track2 and makes ModuleSelectListener report READINGTYPE
 * "2".
 */
int readingType=0;
String cardNumber = "";
/**
 * Set by reader callbacks; the read-card path of the done button takes the four characters after
 * the first "=" as the expiry, so the value must carry that separator.
 */
String track2 = ""; 
private byte[] signature = null; 
private String amount = "";

/**
 * Original payment identifiers copied from the intent extras in onCreate and placed, in fixed
 * positions, into whichever cancel request the done button builds.
 */
String sid = "";
private String businessNo ="";
private String kgOtp = "";
private String cardOrderNo = "";

String orderNo ="";
private String tuid = "";
private String orgAppYmd = "";
String vanCode = "";
String vanKind = "";

private String orderCcCode = "";

/**
 * Gate for the signature pad's touch listener; turned on when a card is read, when manual entry is
 * chosen in the chooser, or by drawEnableWatcher.
 */
boolean drawEnabled = false;
private boolean bound = false;
/**
 * Serves both as the broadcast action CancelReceiver listens for and as the tag passed with the
 * result message to service.send in the reply listeners.
 */
String cancelAction = "PRIRIMEX_FOODQUICK_CARDCANCEL";
private ApprovalRequest approvalRequest = null;
/**
 * Filled by approvalRequest's onReply before message 10002 is posted, so ResultHandler and the
 * reply listeners can read reply_msg, reply_cd and the other keys from it.
 */
ReplyData replyData = null;
String approvalInfo = null;

private VanSender vanSender = null;

@Override
protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  setContentView(R.layout.activity_cardcancel);
  // Keeps the display on while the user reads, signs and waits for the reply.
  getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  
  progressLayout = (LinearLayout) findViewById(R.id.progress);

  Intent it = getIntent();
  // Missing extras come back as null; vanCode is dereferenced with equals below and vanKind in the
  // manual path, so the caller must pass INSUNGVANCODE and, for manual cancels, INSUNGPGKIND.
  sid = it.getStringExtra("SID");
  final boolean isPG = it.getBooleanExtra("ISPG", false);
  orderNo =it.getStringExtra("ORDERNO");
  tuid = it.getStringExtra("TUID");
  orgAppYmd= it.getStringExtra("ORGAPPYMD");
  amount = it.getStringExtra("AMOUNT");
  cardOrderNo = it.getStringExtra("CARDORDERNO");
  String shopInfo = it.getStringExtra("SHOPNAME");
  vanCode = it.getStringExtra("INSUNGVANCODE");
  businessNo = it.getStringExtra("BUSINESSNUMBER"); 
  
  it.getStringExtra("INSUNGPGGBN");
  vanKind = it.getStringExtra("INSUNGPGKIND");
  orderCcCode = it.getStringExtra("ORDERCCCODE");
  kgOtp =  it.getStringExtra("KGOTP");

  final TextView priceTextView = (TextView) findViewById(R.id.text_cancelamount);
  priceTextView.setText(UiHelper.formatAmount(amount) + " 원");

  final TextView shopTextView = (TextView) findViewById(R.id.text_shopname);
  shopTextView.setText(shopInfo); 

  final EditText cardnumber1 = (EditText) findViewById(R.id.cardnumber1);
  final EditText cardnumber2 = (EditText) findViewById(R.id.cardnumber2);
  final EditText cardnumber3 = (EditText) findViewById(R.id.cardnumber3);
  final EditText cardnumber4 = (EditText) findViewById(R.id.cardnumber4);
  final EditText cardmonth = (EditText) findViewById(R.id.cardmonth);
  final EditText cardyear = (EditText) findViewById(R.id.cardyear);

  // Chains the manual fields so filling a four-character number box moves focus to the next box,
  // the last box to the month and the month to the year; typing "1234" in the first box jumps to
  // the second.
  cardnumber1.addTextChangedListener(new CardFieldWatcher(4, cardnumber2));
  cardnumber2.addTextChangedListener(new CardFieldWatcher(4, cardnumber3));
  cardnumber3.addTextChangedListener(new CardFieldWatcher(4, cardnumber4));
  cardnumber4.addTextChangedListener(new CardFieldWatcher(4, cardmonth));
  cardmonth.addTextChangedListener(new MonthInputWatcher(2, cardyear, cardmonth));

  signatureView = (SignatureView)findViewById(R.id.signatureview);
  // Builds the stroke from raw touches only while drawEnabled is set: a press starts a new point
  // and each move adds one; returning false leaves the event to the view's own handling.
  signatureView.setOnTouchListener(new View.OnTouchListener()
  {
      public boolean onTouch(View view, MotionEvent event)
      {
    	  if(drawEnabled == false){
    		  return false;
    	  }
          float x = event.getX();
          float y = event.getY();
          switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
				signatureView.currentPoint = new SignatureView.TouchPoint(x, y);
              break;
 
          case MotionEvent.ACTION_MOVE:
        	  signatureView.addPoint(x, y);
              break;
          }
 
          return false;
      }
  });

  Button btnReset = (Button)findViewById(R.id.btn_reset);
  btnReset.setOnClickListener(new View.OnClickListener() {
	public void onClick(View view) {
		// Clears the stored points and redraws so the user can sign again.
		SignatureView signView = signatureView;
		signView.points.clear();
		signView.invalidate();
	}
  });
  
  // 취소 요청
  Button btnDone = (Button)findViewById(R.id.btn_done);
  btnDone.setText("취소 요청");
  btnDone.setOnClickListener(new View.OnClickListener() {
      // Turns the card data and signature into one cancel request; nothing is sent until the pad
      // reports signed, and manual cards must pass the length checks first. All three buttons are
      // disabled before sending, so only ResultHandler or the reply listeners can bring them back.
      public void onClick(View view)
      {
    	  // 서명하지 않았으면 중단
    	  if (!signatureView.signed) {
    		  UiHelper.showAlert(CardCancelActivity.this, "알림", "사인 후 승인 요청 하세요.");
    		  
    		  return;
    	  }
    	  
    	  String ccNo;
    	  String ccYm;
    	  String track2;
    	  
    	  // Manual entry joins the four boxes into the number and writes the expiry as year then
    	  // month, e.g. year "27" and month "03" give "2703" and track2 "<number>=2703".
    	  if (readingType == 3) {
    		  EditText ccnoTxt1 = (EditText) findViewById(R.id.cardnumber1);
    		  EditText ccnoTxt2 = (EditText) findViewById(R.id.cardnumber2);
    		  EditText ccnoTxt3 = (EditText) findViewById(R.id.cardnumber3);
    		  EditText ccnoTxt4 = (EditText) findViewById(R.id.cardnumber4);
    		  
    		  ccNo = ccnoTxt1.getText().toString().trim() + ccnoTxt2.getText().toString().trim() + ccnoTxt3.getText().toString().trim() + ccnoTxt4.getText().toString().trim();
    		  
        	  EditText expTxt1 = (EditText) findViewById(R.id.cardyear);
        	  EditText expTxt2 = (EditText) findViewById(R.id.cardmonth);
        	  
        	  ccYm = expTxt1.getText().toString().trim() + expTxt2.getText().toString().trim();
        	  
        	  // A number under 12 digits or an expiry under four characters stops here with an
        	  // alert and leaves the buttons enabled.
        	  if (ccNo.length() < 12) {
        		  UiHelper.showAlert(CardCancelActivity.this, "알림", "카드번호를 확인해주세요.");
        		  return;
        	  } else if(ccYm.length() < 4) {
        		  UiHelper.showAlert(CardCancelActivity.this, "알림", "카드날짜를 확인해주세요.");
        		  return;
        	  }
        	  
        	  track2 = ccNo + "=" + ccYm;
    	  }else {
    		  // Read card: the expiry is the four characters after the first "=" in the stored
    		  // track2, e.g. "...=2703..." gives "2703"; with no "=" indexOf returns -1 and the
    		  // first four characters are taken instead.
    		  String strIndex = "=";
    		  int nIndex = CardCancelActivity.this.track2.indexOf(strIndex);
    		  ccYm = CardCancelActivity.this.track2.substring(nIndex+1,nIndex+5);
    		  track2 = CardCancelActivity.this.track2;
    		  ccNo = cardNumber;
    	  }
    	  
    	  Button btnReset = (Button)findViewById(R.id.btn_reset);
    	  btnReset.setEnabled(false);
    	  
    	  Button btnDone = (Button)findViewById(R.id.btn_done);
    	  btnDone.setEnabled(false);
    	  
    	  Button btnClose = (Button)findViewById(R.id.btn_close);
    	  btnClose.setEnabled(false);
    	  
    	  // The signature is captured only after validation passes, just before the progress
    	  // layout is shown; that layout is hidden again by message 10005.
    	  signature = signatureView.getSignature();
		  
    	  CardCancelActivity.this.progressLayout.setVisibility(View.VISIBLE);
		  CardCancelActivity.this.progressLayout.setSelected(true);
    	  
    	  // vanCode "900" goes through approvalRequest with key=value pairs joined by "&"; every
    	  // other code goes through vanSender.
    	  if ( vanCode.equals("900") ) {
    		  // The signature bytes are decoded by CardDataCodec and sent as text in sign_data.
    		  String signData = new String(CardDataCodec.decode(signature));
    		  approvalRequest.url = "https://handypay.co.kr/jinpg/card/cancel.do";
    		  try {
    			  approvalRequest.params = new StringBuffer(1024);
    			  approvalRequest.params.append("sid=").append(sid).append("&");
    			  approvalRequest.params.append("org_tuid=").append(tuid).append("&");
    			  approvalRequest.params.append("org_app_ymd=").append(orgAppYmd).append("&");
    			  approvalRequest.params.append("amount=").append(amount).append("&");
    			  approvalRequest.params.append("cancel_pwd=").append("&");
    			  approvalRequest.params.append("user_id=").append("FoodQuick").append("&");
    			  approvalRequest.params.append("user_nm=").append("FoodQuick").append("&");
    			  approvalRequest.params.append("order_no=").append(cardOrderNo).append("&");
    			  approvalRequest.params.append("test_yn=").append("N").append("&");
    			  approvalRequest.params.append("cancel_reason=").append("123").append("&");
    			  approvalRequest.params.append("org_app_no=").append("&");
    			  approvalRequest.params.append("card_no=").append(ccNo).append("&");
    			  approvalRequest.params.append("card_valid_ym=").append(ccYm).append("&");
    			  approvalRequest.params.append("card_entry_mode=").append("S").append("&");
    			  approvalRequest.params.append("track2_data=").append(track2).append("&");
    			  approvalRequest.params.append("sign_data=").append(signData);
    		  } catch (Exception e) {
    		  }
    		  
    		  // The request runs on its own thread; its listener reports back through onReply or
    		  // onError, which post to resultHandler.
    		  Thread thread = new Thread(approvalRequest);
    		  thread.start();  
    	  } else {
    		  // Manual cancels pick the command by vanKind: "130" and "121" send the same fields
    		  // with different command codes, while any other kind uses a third code and leaves
    		  // out kgOtp, so later field positions shift by one.
    		  if (readingType == 3) {
	    		  if ( vanKind.equals("130") ) {
	    			  TransmitMessage packet = new TransmitMessage();
	    			  vanSender.request = packet;
	    			  packet.messageType = 101;
	    			  packet.commandCode = 111;
	    			  vanSender.request.addField("FOODQUICK");
	    			  vanSender.request.addField(orderNo);
	    			  vanSender.request.addField(SessionHolder.Session.current.userId);
	    			  vanSender.request.addField(tuid);
	    			  vanSender.request.addField("취소사유");
	    			  vanSender.request.addField(sid);
	    			  vanSender.request.addField(kgOtp);
	    			  vanSender.request.addField(businessNo);
	    			  vanSender.request.addField("FOODQUICK");
	    			  vanSender.request.addField(amount);
	    			  vanSender.request.addField(SessionHolder.Session.current.companyCode);
	    			  vanSender.request.addField(orderCcCode);
	    			  vanSender.request.addField("1");
	    			  vanSender.request.addField(cardOrderNo);
	    			  vanSender.request.send();
	    		  } else {
	    			  if ( vanKind.equals("121") ) {
	    				  TransmitMessage packet = new TransmitMessage();
	    				  vanSender.request = packet;
	    				  packet.messageType = 101;
	    				  packet.commandCode = 109;
	    				  vanSender.request.addField("FOODQUICK");
	    				  vanSender.request.addField(orderNo);
	    				  vanSender.request.addField(SessionHolder.Session.current.userId);
	    				  vanSender.request.addField(tuid);
	    				  vanSender.request.addField("취소사유");
	    				  vanSender.request.addField(sid);
	    				  vanSender.request.addField(kgOtp);
	    				  vanSender.request.addField(businessNo);
	    				  vanSender.request.addField("FOODQUICK");
	    				  vanSender.request.addField(amount);
	    				  vanSender.request.addField(SessionHolder.Session.current.companyCode);
	    				  vanSender.request.addField(orderCcCode);
	    				  vanSender.request.addField("1");
	    				  vanSender.request.addField(cardOrderNo);
	    				  vanSender.request.send();
	    			  } else {
	    				  TransmitMessage packet = new TransmitMessage();
	    				  vanSender.request = packet;
	    				  packet.messageType = 101;
	    				  packet.commandCode = 106;
	    				  vanSender.request.addField("FOODQUICK");
	    				  vanSender.request.addField(orderNo);
	    				  vanSender.request.addField(SessionHolder.Session.current.userId);
	    				  vanSender.request.addField(tuid);
	    				  vanSender.request.addField("취소사유");
	    				  vanSender.request.addField(sid);
	    				  vanSender.request.addField(businessNo);
	    				  vanSender.request.addField("FOODQUICK");
	    				  vanSender.request.addField(amount);
	    				  vanSender.request.addField(SessionHolder.Session.current.companyCode);
	    				  vanSender.request.addField(orderCcCode);
	    				  vanSender.request.addField("1");
	    				  vanSender.request.addField(cardOrderNo);
	    				  vanSender.request.send();
	    			  }
	    		  }
    		  } else {
    			  // Read-card cancels send the raw track2 and decoded signature instead of the
    			  // original transaction id, plus a last Y or N field from the radio_yes button.
    			  String readMode = readingType == 3 ? "@" : "A";
    			  String signData = new String(CardDataCodec.decode(signature));
    			  boolean checked = ((RadioButton) findViewById(R.id.radio_yes)).isChecked();
    			  TransmitMessage packet = new TransmitMessage();
    			  vanSender.request = packet;
    			  packet.messageType = 101;
    			  packet.commandCode = 102;
    			  vanSender.request.addField("FOODQUICK");
    			  vanSender.request.addField(vanCode);
    			  vanSender.request.addField(sid);
    			  vanSender.request.addField(businessNo);
    			  vanSender.request.addField(SessionHolder.Session.current.userId);
    			  vanSender.request.addField(orderNo);
    			  vanSender.request.addField(cardOrderNo);
    			  vanSender.request.addField(track2);
    			  vanSender.request.addField(signData);
    			  vanSender.request.addField(readMode);
    			  vanSender.request.addField("FoodQuick");
    			  vanSender.request.addField(SessionHolder.Session.current.companyCode);
    			  vanSender.request.addField(orderCcCode);
    			  vanSender.request.addField("1");
    			  vanSender.request.addField(checked ? "Y" : "N");
    			  vanSender.request.send();
    		  }
    		  
    		  // The request is filled and send() called first; only then does vanSender run on a
    		  // new thread, answering through onReceive or onError.
    		  new Thread(vanSender).start();
    	  }
      }
  });
  
  Button btnClose = (Button)findViewById(R.id.btn_close);
  btnClose.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view)
      {
    	  finish();
      }
  });
  
  // These objects are built at the end of onCreate, yet before any click can be handled, since
  // clicks are dispatched on the same UI thread after onCreate returns.
  approvalRequest = new ApprovalRequest();
  approvalRequest.listener = new ApprovalRequest.ApprovalListener() {
	  
	  // Stores the reply before posting, then posts 10005 before 10002 so the spinner is hidden
	  // before ResultHandler opens the reply dialog, which reads replyData.
	  public void onReply(ReplyData reply, String xml) {
		  replyData = reply;
		  approvalInfo = xml;
		  
		  resultHandler.sendEmptyMessage(10005);
		  resultHandler.sendEmptyMessage(10002);
	  }
	  
	  // Hides the spinner, then posts the text as message 10004 whose dialog finishes the activity
	  // on confirm.
	  public void onError(String message) {
		  resultHandler.sendEmptyMessage(10005);
		  resultHandler.obtainMessage(10004, 1, 0, message).sendToTarget();
	  }
  };
  
  vanSender = new VanSender(this);
  vanSender.listener = new VanSender.VanSenderListener() {

	public void onReceive(ResponsePacket packet) {
    	String raw = packet.payload;
		// The payload is split on the 0x18 control character; ReceiveHandler expects the result
		// code at index 0, the message at 1 and a request number at 2.
		String[] recvlist = raw.split("\\x18");
		
		resultHandler.sendEmptyMessage(10005);
		
		// The list travels in a Bundle to receiveHandler so the dialog is built on the UI thread.
		Message msg = new Message();
		Bundle b = new Bundle();
			
		b.putStringArray("recvlist", recvlist );
		msg.setData(b);
		receiveHandler.sendMessage(msg);	
		
	}

	public void onError(String message) {
		resultHandler.sendEmptyMessage(10005);
		resultHandler.obtainMessage(10007, 1, 0, message).sendToTarget();
	}
  };
  
  cancelReceiver = new CancelReceiver();
  IntentFilter iFilter = new IntentFilter(this.cancelAction);
  // On API 33 and later the receiver is registered as not exported, so other apps cannot deliver
  // to it.
  if (Build.VERSION.SDK_INT >= 33) registerReceiver(cancelReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
  else registerReceiver(cancelReceiver, iFilter);
  
  Intent intent = new Intent(this, SocketService.class);
  // bound becomes true once bindService succeeds; service stays null until onServiceConnected.
  if (!bound)
	  bound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  
  
  // Position in this list is the index ModuleChoiceListener receives, so the manual entry, added
  // only for a PG order with vanCode "900", is index 3.
  List<String> readers = new ArrayList<String>();
  readers.add("체크빌");
  readers.add("스와이프");
  readers.add("블루투스 G7");
  if ( isPG && vanCode.equals("900") ) readers.add("수기결제");
  
  String[] readerArray = new String[readers.size()];
  readers.toArray(readerArray);

  // vanCode "900" shows the chooser; other codes go straight to manual entry for a PG order and to
  // the chooser otherwise.
  if ( vanCode.equals("900") ) { 
	  showModuleDialog(readerArray);  
  } else {
	  // 일반 밴사인 경우
	  if ( isPG ) {
			LinearLayout swipe = (LinearLayout) findViewById(R.id.cardinfo);
			LinearLayout manual = (LinearLayout) findViewById(R.id.cardmanual);
			FrameLayout left = (FrameLayout) findViewById(R.id.frame_left);
			
			left.setBackgroundColor(Color.rgb(165, 196, 164));
											
			swipe.setVisibility(View.INVISIBLE);
			manual.setVisibility(View.VISIBLE);
			
			// Manual mode enables reset and done at once but leaves signing off until
			// drawEnableWatcher sees typing in the fourth number box.
			readingType = 3; 
			
			// 매뉴얼은 즉시 활성화
			btnReset = (Button)findViewById(R.id.btn_reset);
	    	btnReset.setEnabled(true);
	    	
	    	btnDone = (Button)findViewById(R.id.btn_done);
	    	btnDone.setEnabled(true);
	    	
	    	// 사인 가능하도록 세팅
	    	EditText ccv = (EditText)findViewById(R.id.cardnumber4);
	    	ccv.addTextChangedListener(drawEnableWatcher);
	    	
	    	UiHelper.showAlert(CardCancelActivity.this, "수기 결제", "수기 결제 된 항목입니다.\r\n카드 번호를 입력 해 주시기 바랍니다");
	    } else {
	    	showModuleDialog(readerArray);
	    }
  }
}

/**
 * Enables signing when a change starts past the first position, e.g. typing the second digit
 * (start 1) in the box; the first digit (start 0) does not, and nothing here turns it off again.
 */
private TextWatcher drawEnableWatcher = new TextWatcher() {
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(start>0){
			drawEnabled = true;
		}
	}
	public void beforeTextChanged(CharSequence s, int start, int count,	int after) {			
	}	
	public void afterTextChanged(Editable s) {
	}
};

/**
 * Non-cancelable chooser, so the user must pick a reader; the tapped index goes to
 * ModuleChoiceListener.
 */
private void showModuleDialog(String[] readerArray) {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("카드 읽기용 모듈을 선택하세요.");
	builder.setCancelable(false);
	builder.setItems(readerArray, new ModuleChoiceListener(this));
	final AlertDialog dialog = builder.create();
	dialog.show();
}

/**
 * service is cleared if the service drops unexpectedly; the binding stays until onDestroy.
 */
private ServiceConnection serviceConnection = new ServiceConnection() {
        
  public void onServiceConnected(ComponentName className, IBinder iBinder) {
	  // Wraps the binder so the reply listeners can call send; bound is set here as well.
	  service = SocketConnection.BinderAdapter.asInterface(iBinder);
      bound = true;
  }

  public void onServiceDisconnected(ComponentName className) {
      service = null;
  }
  
};

@Override
public void onBackPressed() {
	// The back key is ignored, so the activity leaves only through the close button or a result
	// dialog.
	return;
}

@Override
public void onDestroy() {
	// Drops any pending message 10003, closes whichever reader was attached, unbinds only when
	// bound and unregisters the receiver registered in onCreate.
	resultHandler.removeMessages(10003);
	
	if (vanConnector != null) {
		vanConnector.close();
		vanConnector = null;
	}
	
	if (cardReaderList != null) {
		cardReaderList.close();
		cardReaderList = null;
	}
	
	if (bound) {
		bound = false;
		unbindService(serviceConnection);
	}
	
	if (cancelReceiver != null) {
		unregisterReceiver(cancelReceiver);
	}
	
	super.onDestroy();
}

protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
}



/**
 * Managed dialogs: id 0 is a spinner for reader connection and id 1 a spinner for the cancel
 * reply; any other id yields null.
 */
protected Dialog onCreateDialog(int id) {
	ProgressDialog pd;
	switch(id) {
	case 0: // 단말기 연결
		pd = new ProgressDialog(this); 
		pd.setCancelable(true);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setMessage("카드 단말기 연결중...");
		return pd;
	case 1: // 취소 요청
		pd = new ProgressDialog(this); 
		pd.setCancelable(true);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setMessage("취소 요청 응답 대기중...");
		return pd;
	default:
		return null;
	}
}


public final class CancelReceiver extends BroadcastReceiver {
	private CardCancelActivity parent = CardCancelActivity.this;
	
	/**
	 * Handles only broadcasts whose action equals cancelAction; for those it fetches the DATA
	 * parcelable from the extras.
	 */
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		
		if (action.equals(parent.cancelAction)) {
			Bundle b = intent.getExtras();
			
			b.getParcelable("DATA");
		}
	}
}

/**
 * Both handlers are created during field initialization on the UI thread, so messages posted from
 * request threads are handled on that thread.
 */
private final Handler receiveHandler = new ReceiveHandler(this);

final Handler resultHandler = new ResultHandler(this);
};
