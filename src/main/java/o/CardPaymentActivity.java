/*
 * Runs one card payment. It reads order and merchant settings from the launching Intent, lets the
 * user pick a card reader or manual entry, collects a signature, and on pay sends an approval
 * request on a new thread. With VAN code "900" the request is a form POST through PostClient;
 * otherwise it is an Enquiry through VanClient. Replies come back through listeners that post to
 * CardReadHandler (progress, errors, POST reply) or to ApprovalResultHandler (VAN reply fields).
 * Reader callbacks, the pay handler and both handlers share cardInfo, trackData, mode, pendingMode
 * and entryActive.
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
import android.os.Looper;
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

public class CardPaymentActivity extends Activity {

	public static String UIDS_EXTRA = "UIDS";

	/**
	 * Set from the binder in onServiceConnected and cleared on disconnect. sendApprovalRequest
	 * sends through it, so it stays null until SocketService has bound.
	 */
	SocketConnection.BinderAdapter serviceHelper;
	/**
	 * True once bindService succeeds. It guards against a second bind and decides the unbind in
	 * onDestroy.
	 */
	private boolean serviceBound ;
	/**
	 * The broadcast filter and serviceHelper.send both use this action.
	 */
	String readerAction = "PRIRIMEX_FOODQUICK_CARDREADING";
	
	/**
	 * Only used for the notice shown when manual entry is forced.
	 */
	ProgressDialog progressDialog;

	/**
	 * Both come from the launching Intent. vanId also becomes sessionId for reader payments, and
	 * orderNo goes into every request.
	 */
	String vanId, orderNo;
	private String amount, vanCode;
	String pgId;
	/**
	 * onCreate replaces these defaults with Intent extras. extraInfo remains the fallback when the
	 * extra_info field is left empty.
	 */
	private String businessNumber = "", customerContact = "01012341234", extraInfo = "1111";
	/**
	 * Reader group from the Intent. "P" routes reader results into the manual fields, and "A" with
	 * VAN code "140" forces manual entry. Any value but "N" with a VAN code other than "900" shows
	 * the manual panel.
	 */
	private String pgGbn = "N";
	/**
	 * Chooses the manual-entry transaction code: "130" gives 110, "121" gives 108, anything else
	 * 105.
	 */
	String pgKind = "";
	private String orderCcCode = "";
	private String kgOtp = "";

	/**
	 * mode is the index picked in the reader list, and 3 means manual entry. When the VAN code is
	 * not "900", setMode keeps the pick in pendingMode. CardReadHandler copies it into mode only
	 * after a good card read.
	 */
	int mode = 0, pendingMode = 0;
	/**
	 * Set by the pay button: pgId for manual entry, vanId for reader payments. The getSessionId
	 * accessor reads it.
	 */
	private String sessionId = "";

	private boolean dutchPay = false;
	// 카드 인식 여부
	private boolean cardReadDone = false;
	// 카드번호
	String cardNumber = "";
	
	/**
	 * Card number text from a reader. Display and payment need at least 12 characters.
	 */
	String cardInfo = "";
	/**
	 * Track data from a reader. The 4 characters after its first '=' are read as the expiry, year
	 * first.
	 */
	private String trackData = "";
	/**
	 * Expiry as YYMM, cut from trackData when pgGbn is "P". CardReadHandler splits it into the
	 * year and month fields.
	 */
	String cardExpiry = "";
	private CardReader vanConnector = null;
	private SwipeReader executionList = null;
	private PostClient postClient = null;
	private VanClient vanClient = null;
	// 전자서명 View
	private SignatureView signatureView = null;

	/**
	 * Filled by the PostClient success callback. CardReadHandler and ApprovalResultClickListener
	 * read it.
	 */
	ReplyData replyData = null;
	String responseText = null;
	// 카드 정보 입력(서명) 가능 여부
	boolean entryActive = false;

	// 전자서명 바이트
	private byte[] signBytes = null;

	LinearLayout progressLayout;

	/**
	 * Watches the fourth card-number field. A change that starts after position 0, meaning the
	 * second character onward, enables signature entry.
	 */
	private TextWatcher cardEntryWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) { }
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (start > 0) {
                CardPaymentActivity.setEntryActive(CardPaymentActivity.this);
            }
        }
        public void afterTextChanged(Editable sequence) { }
    };
    
    
    /**
     * Static so that CardReadHandler and the watcher can set the flag. The return value is always
     * true.
     */
    static boolean setEntryActive(CardPaymentActivity activity) {
        activity.entryActive = true;
        return true;
    }
    
    
    /**
     * true shows the manual panel and sets mode to 3. false shows the reader panel and leaves mode
     * as it is. Both branches enable reset and pay.
     */
    final void setPanelVisible(boolean visible) {
        View manualPanel = findViewById(R.id.manual_payment_panel);
        View autoPanel = findViewById(R.id.auto_payment_panel);
        
        FrameLayout approvalPanel = (FrameLayout) findViewById(R.id.approval_panel);
        approvalPanel.setBackgroundColor(Color.rgb(165, 196, 164));

        if (visible) {
            manualPanel.setVisibility(View.VISIBLE);
            autoPanel.setVisibility(View.INVISIBLE);
            this.mode = 3;
        } else {
            manualPanel.setVisibility(View.INVISIBLE);
            autoPanel.setVisibility(View.VISIBLE);
        }
        
        Button resetButton = (Button) findViewById(R.id.reset_button);
        resetButton.setEnabled(true);

        Button submitButton = (Button) findViewById(R.id.pay_now_button);
        submitButton.setEnabled(true);
    }
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_payment);
		// Keeps the screen on while the screen waits for a card or a reply.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		progressLayout = (LinearLayout) findViewById(R.id.card_payment_progress_layout);

		CardPaymentActivity activity = this;

		// Intent로 부터 정보를 설정한다.
		Intent intent = getIntent();
		vanId = intent.getStringExtra("VAN_ID");
		pgId = intent.getStringExtra("PG_ID");
		orderNo = intent.getStringExtra("ORDERNO");
		amount = intent.getStringExtra("MONEY");
		String shopName = intent.getStringExtra("SHOPNAME");
		vanCode = intent.getStringExtra("INSUNGVANCODE");
		customerContact = intent.getStringExtra("CUSTOMERCONTACT");
		businessNumber = intent.getStringExtra("BUSINESSNUMBER");
		// getStringExtra gives null for a missing extra. The trim calls here and the later equals
		// and length calls on vanCode and pgId need INSUNGPGGBN, INSUNGPGKIND, ORDERCCCODE,
		// INSUNGVANCODE and PG_ID to be present.
		pgGbn = intent.getStringExtra("INSUNGPGGBN").trim();
		pgKind = intent.getStringExtra("INSUNGPGKIND").trim();		
		orderCcCode = intent.getStringExtra("ORDERCCCODE").trim();
		kgOtp = intent.getStringExtra("KGOTP");
		dutchPay = intent.getBooleanExtra("DUTCHPAY", false);

		TextView amountText = (TextView) findViewById(R.id.total_price);
		amountText.setText(PaymentUtil.formatAmount(amount) + " 원");
		TextView shopNameTextView = (TextView) findViewById(R.id.shop_name);
		shopNameTextView.setText(shopName);

		if(vanCode.equals("900")){	// VAN 코드 900이면 사인패드를 숨긴다
			LinearLayout sign_btn = (LinearLayout)findViewById(R.id.sign_button);
			sign_btn.setVisibility(View.GONE);
			LinearLayout signature = (LinearLayout)findViewById(R.id.signature_layout);
			signature.setVisibility(View.GONE);		
		}

		EditText card1 = (EditText) findViewById(R.id.EditText01);
		EditText card2 = (EditText) findViewById(R.id.EditText02);
		EditText card3 = (EditText) findViewById(R.id.EditText03);
		EditText card4 = (EditText) findViewById(R.id.EditText04);

		EditText mm = (EditText) findViewById(R.id.expiry_month);
		EditText yyyy = (EditText) findViewById(R.id.expiry_year);
		
		// Each 4-character group moves focus to the next group, and the last group moves it to the
		// expiry month.
		card1.addTextChangedListener(new NextFieldWatcher(4,card2));
		card2.addTextChangedListener(new NextFieldWatcher(4,card3));
		card3.addTextChangedListener(new NextFieldWatcher(4,card4));
		card4.addTextChangedListener(new NextFieldWatcher(4,mm));
		
		mm.addTextChangedListener(new MonthInputWatcher(2,yyyy,mm));
		
		findViewById(R.id.customer_info);

		// 전자서명 터치 처리
		signatureView = (SignatureView) findViewById(R.id.signature);
		// Touches are ignored until entryActive is set. DOWN starts a new stroke at the touch
		// point, and MOVE extends it. Returning false leaves the event unconsumed.
		signatureView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (!activity.entryActive)
					return false;
				
				float x = event.getX();
				float y = event.getY();
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					SignatureView.TouchPoint newPoint = new SignatureView.TouchPoint(x, y);
					signatureView.currentPoint = newPoint;
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					signatureView.addPoint(x, y);
					break;
				}
				}

				return false;
			}
		});

		Button resetButton = (Button) findViewById(R.id.reset_button);
		// Clears the stroke points and redraws the empty pad.
		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SignatureView view = activity.signatureView;
				view.points.clear();
				view.invalidate();
			}
		});

		Button payButton = (Button) findViewById(R.id.pay_now_button);
		payButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The checks run in order: a signature must exist, then the amount must be at
				// least 1000.
				if (activity.signatureView.hasSignature) {
					if (Long.parseLong(amount) >= 1000L) {
						// A non-empty typed value wins; otherwise the current extraInfo stays.
						extraInfo = ((EditText) findViewById(R.id.extra_info)).getText().toString().trim().length() > 0 ? ((EditText) findViewById(R.id.extra_info)).getText().toString().trim() :  activity.extraInfo;
						// Dashes are stripped, so "12-34" becomes "1234". An empty field keeps the
						// contact from the Intent.
						customerContact = ((EditText) CardPaymentActivity.this
								.findViewById(R.id.customer_info))
								.getText()
								.toString()
								.trim()
								.length() > 0 ? ((EditText) CardPaymentActivity.this
								.findViewById(R.id.customer_info))
								.getText().toString().trim().replace("-", "")
								: getCustomerContact(activity);
		
						String cardNo;
						String expiry;
						String track2;
						// Manual entry joins the four fields into cardNo and builds track2 as card
						// + "=" + year + month. Year "YY" and month "MM" give expiry "YYMM".
						if(mode ==3){
							String card = "";
							EditText et1 = ((EditText) findViewById(R.id.EditText01));
							card += et1.getText().toString().trim();
							et1 = ((EditText) findViewById(R.id.EditText02));
							card += et1.getText().toString().trim();
							et1 = ((EditText) findViewById(R.id.EditText03));
							card += et1.getText().toString().trim();
							et1 = ((EditText) findViewById(R.id.EditText04));
							card += et1.getText().toString().trim();
							expiry = "";
							et1 = (EditText) findViewById(R.id.expiry_year);
							expiry += et1.getText().toString().trim();
							et1 = (EditText) findViewById(R.id.expiry_month);
							expiry += et1.getText().toString().trim();
							// After a reader fill the fields show "****". The full number in
							// cardNumber therefore replaces them unless the VAN code is "900".
							if(isCardReadDone(activity) && !getVanCode(activity).equals("900"))card = getCardNumber(activity);
							// Fewer than 12 card digits, or fewer than 4 expiry characters, stops
							// here with a notice and nothing is sent.
							if(card.length()<12){
								PaymentUtil.showDialog(activity, "알림", "카드번호를 확인해주세요.");
								return;
							}
							if(expiry.length()<4){
								PaymentUtil.showDialog(activity, "알림", "카드날짜를 확인해주세요.");
								return;
							}
							activity.sessionId = activity.pgId;
							cardNo = card;
							track2 = card+"="+expiry;
						}else{
		
							// Reader payments take the 4 characters after the first '=' of
							// trackData as expiry and send trackData itself as track2.
							int pos = trackData.indexOf("=");
							expiry = trackData.substring(pos + 1,
									pos + 5);
							activity.sessionId = activity.vanId;

							track2 = trackData;
							cardNo = cardInfo;
						}		

						
						// The buttons stay disabled while the request is in flight. The dialogs
						// that follow the reply either re-enable them or close the screen.
						findViewById(R.id.reset_button).setEnabled(false);
						findViewById(R.id.pay_now_button).setEnabled(false);
						findViewById(R.id.cancel_button).setEnabled(false);

						// Signature bytes are taken only here, after validation has passed.
						signBytes = signatureView.getSignBytes();
						// hideProgress hides this layout again once a reply or a failure arrives.
						progressLayout.setVisibility(View.VISIBLE);
						progressLayout.setSelected(true);
						

						// VAN code "900" posts a form body through PostClient. Every other code
						// goes through VanClient.
						if (getVanCode(activity).equals("900")) { 
							String signData = new String(ByteCodec.decode(signBytes));
							postClient.url = "https://handypay.co.kr/jinpg/card/approval.do";
							try {
								// The body is key=value pairs joined by '&', with sign_data last
								// and no trailing separator. Many keys are sent empty.
								postClient.body = new StringBuffer(1024);

								postClient.body.append("sid=").append(getSessionId(activity)).append("&");
								postClient.body.append("card_no=").append(cardNo).append("&");
								postClient.body.append("card_valid_ym=").append(expiry).append("&");
								postClient.body.append("instlmt_mm=").append("0").append("&");
								postClient.body.append("amount=").append(amount).append("&");
								postClient.body.append("taxfree_yn=").append("N").append("&");
								postClient.body.append("user_id=").append("SampleShop").append("&");
								postClient.body.append("user_nm=").append("SampleShop").append("&");
								postClient.body.append("order_no=").append(orderNo).append("&");
								postClient.body.append("item_nm=").append("SampleShop").append("&");
								postClient.body.append("item_code=").append("10000").append("&");
								postClient.body.append("card_passwd=").append("&");
								postClient.body.append("card_buzi_type=").append("&");
								postClient.body.append("registry_no=").append("&");
								postClient.body.append("business_no=").append("&");
								postClient.body.append("shop_mem_id=").append("&");
								postClient.body.append("cardcert_yn=").append("&");
								postClient.body.append("zerofee_yn=").append("&");
								postClient.body.append("buyer_nm=").append("&");
								postClient.body.append("recp_nm=").append("&");
								postClient.body.append("recp_addr=").append("&");
								postClient.body.append("buyer_ip=").append("&");
								postClient.body.append("buyer_email=").append("&");
								postClient.body.append("buyer_telno=").append("&");
								postClient.body.append("bonus_yn=").append("&");
								postClient.body.append("gender=").append("&");
								postClient.body.append("birth_ymd=").append("&");
								postClient.body.append("cost_amt=").append("&");
								postClient.body.append("test_yn=").append("N").append("&");
								postClient.body.append("card_entry_mode=").append("S").append("&");
								postClient.body.append("track2_data=").append(track2).append("&");							
								postClient.body.append("sign_data=").append(signData);
							} catch (Exception e) {
							}
			
							// PostClient runs on its own thread and reports through the listener
							// set later in onCreate.
							new Thread(postClient).start();
						} else {		
							// Manual entry uses one of three Enquiry layouts, chosen by pgKind.
							// Month and year are read again from their own fields instead of from
							// expiry.
							if(mode == 3){
								if(pgKind.equals("130")){							
									String holderExtraInfo = AppState.ActiveActivityHolder.current.extraInfo;
									EditText et1 = (EditText) CardPaymentActivity.this.findViewById(R.id.expiry_month);
									String expiry_month = et1.getText().toString().trim();
									et1 = (EditText) CardPaymentActivity.this.findViewById(R.id.expiry_year);
									String expiry_year = et1.getText().toString().trim();

									// Transaction code 110. kgOtp follows pgId.
									Enquiry enquiry = new Enquiry();
									vanClient.enquiry = enquiry;
									enquiry.messageType = 101;
									enquiry.transactionCode = 110;
									enquiry.add("SAMPLESHOP");
									enquiry.add(orderNo);
									enquiry.add(holderExtraInfo);
									enquiry.add("Food Goods");
									enquiry.add(amount);
									enquiry.add("SAMPLEShop");
									enquiry.add(extraInfo);
									enquiry.add(getCustomerContact(activity));
									enquiry.add(cardNo);
									enquiry.add(expiry_month);
									enquiry.add(expiry_year);
									enquiry.add("00");
									enquiry.add("");
									enquiry.add("");
									enquiry.add(pgId);
									enquiry.add(kgOtp);
									enquiry.add(businessNumber);
									enquiry.add("WON");
									enquiry.add("0");
									enquiry.add("11");
									enquiry.add("Card");
									enquiry.add(AppState.ActiveActivityHolder.current.sessionCode);
									enquiry.add(orderCcCode);
									enquiry.add("1");
									enquiry.send();
								}else if(pgKind.equals("121")) {
									String holderExtraInfo = AppState.ActiveActivityHolder.current.extraInfo;
									EditText et1 = (EditText) CardPaymentActivity.this.findViewById(R.id.expiry_month);
									String expiry_month = et1.getText().toString().trim();
									et1 = (EditText) CardPaymentActivity.this.findViewById(R.id.expiry_year);
									String expiry_year = et1.getText().toString().trim();

									// Transaction code 108. Apart from two text values it matches
									// the 110 layout, kgOtp included.
									Enquiry enquiry = new Enquiry();
									vanClient.enquiry = enquiry;
									enquiry.messageType = 101;
									enquiry.transactionCode = 108;
									enquiry.add("SAMPLESHOP");
									enquiry.add(orderNo);
									enquiry.add(holderExtraInfo);
									enquiry.add("SAMPLESHOP");
									enquiry.add(amount);
									enquiry.add("FOOD");
									enquiry.add(extraInfo);
									enquiry.add(getCustomerContact(activity));
									enquiry.add(cardNo);
									enquiry.add(expiry_month);
									enquiry.add(expiry_year);
									enquiry.add("00");
									enquiry.add("");
									enquiry.add("");
									enquiry.add(pgId);
									enquiry.add(kgOtp);
									enquiry.add(businessNumber);
									enquiry.add("WON");
									enquiry.add("0");
									enquiry.add("11");
									enquiry.add("Card");
									enquiry.add(AppState.ActiveActivityHolder.current.sessionCode);
									enquiry.add(orderCcCode);
									enquiry.add("1");
									enquiry.send();
								}else{							
									String holderExtraInfo = AppState.ActiveActivityHolder.current.extraInfo;
									EditText et1 = (EditText) CardPaymentActivity.this.findViewById(R.id.expiry_month);
									String expiry_month = et1.getText().toString().trim();
									et1 = (EditText) CardPaymentActivity.this.findViewById(R.id.expiry_year);
									String expiry_year = et1.getText().toString().trim();

									// This layout has no kgOtp. It carries one field fewer than
									// the other two, and businessNumber follows pgId directly.
									Enquiry enquiry = new Enquiry();
									vanClient.enquiry = enquiry;
									enquiry.messageType = 101;
									enquiry.transactionCode = 105;
									enquiry.add("SAMPLESHOP");
									enquiry.add(orderNo);
									enquiry.add(holderExtraInfo);
									enquiry.add("SAMPLESHOP");
									enquiry.add(amount);
									enquiry.add("FOOD");
									enquiry.add(extraInfo);
									enquiry.add(getCustomerContact(activity));
									enquiry.add(cardNo);
									enquiry.add(expiry_month);
									enquiry.add(expiry_year);
									enquiry.add("00");
									enquiry.add("");
									enquiry.add("");
									enquiry.add(pgId);
									enquiry.add(businessNumber);
									enquiry.add("WON");
									enquiry.add("0");
									enquiry.add("11");
									enquiry.add("Card");
									enquiry.add(AppState.ActiveActivityHolder.current.sessionCode);
									enquiry.add(orderCcCode);
									enquiry.add("1");
									enquiry.send();
								}
							}else{			
								// Reader payments use transaction code 101 and carry track2 and
								// the decoded signature.
								String holderExtraInfo = AppState.ActiveActivityHolder.current.extraInfo;
								String currentMode = "A";		
								if (activity.mode == 3) {
									currentMode = "@";
								}
								String signData = new String(ByteCodec.decode(signBytes));
								boolean confirmed = ((RadioButton) findViewById(R.id.confirm_radi)).isChecked();

								Enquiry enquiry = new Enquiry();
								vanClient.enquiry = enquiry;
								enquiry.messageType = 101;
								enquiry.transactionCode = 101;
								enquiry.add("SAMPLESHOP");
								enquiry.add(getVanCode(activity));
								enquiry.add(getSessionId(activity));
								enquiry.add(businessNumber);
								enquiry.add(holderExtraInfo);
								enquiry.add(orderNo);
								// 공급가액(금액/1.1)과 그 나머지(부가세)
								int total = PaymentUtil.toInt(amount);
								// For 1000: 1000 / 1.1 = 909.09, cast down to 909. That gives 909
								// as supply and 91 as tax.
								int supply = (int) (total / 1.1);
								enquiry.add(total - supply);
								enquiry.add(supply);
								enquiry.add("");
								enquiry.add(currentMode);
								enquiry.add("");
								enquiry.add(cardNo);
								enquiry.add(track2);
								enquiry.add(signData);
								enquiry.add("SampleShop");
								enquiry.add(AppState.ActiveActivityHolder.current.sessionCode);
								enquiry.add(orderCcCode);
								enquiry.add("1");
								// The confirm radio becomes "Y" or "N". The dutch-pay flag is
								// inverted: "N" when splitting, "Y" otherwise.
								enquiry.add(confirmed ? "Y" : "N");
								enquiry.add(dutchPay ? "N" : "Y");
								enquiry.send();
							}
							// Started for every non-"900" branch once its Enquiry is built and
							// sent.
							new Thread(vanClient).start();
		
						}
						
					}else{
						PaymentUtil.showDialog(activity, "알림", "금액을 확인 해 주세요.");
					}
				}else{
						PaymentUtil.showDialog(activity, "알림", "사인 후 승인 요청 하세요.");
				}
			}
		});
		// Finishes without setResult, so the caller receives Activity's default result,
		// RESULT_CANCELED.
		Button cancelButton = (Button) findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.finish();
			}
		});

		// Both callbacks hide the progress layout through the handler. Success stores the reply
		// and sends 10002, so CardReadHandler shows reply_msg. Failure sends 10004 with the
		// reason, and that dialog closes the activity.
		postClient = new PostClient();
		postClient.listener = new PostClient.PostListener() {
			@Override
			public void onSuccess(ReplyData data, String content) {
				replyData = data;
				responseText = content;
				hideProgress(activity);
				cardReadHandler.sendEmptyMessage(10002);
			}

			@Override
			public void onFailure(String reason) {
				hideProgress(activity);
				cardReadHandler.obtainMessage(10004, 1, 0, reason)
						.sendToTarget();
			}
		};

		vanClient = new VanClient(this);
		vanClient.responseListener = new VanClient.VanResponseListener() {
			@Override
			public void onResponse(VanResponse vanResponse) {
				// VAN replies are fields separated by U+0018. ApprovalResultHandler shows field 1,
				// and ResultDialogClickListener reads fields 0 and 2.
				String[] recvlist = vanResponse.data.split("\u0018");
				hideProgress(activity);
				
				Message msg = new Message();
				Bundle data = new Bundle();
				data.putStringArray("recvlist", recvlist);
				msg.setData(data);
				resultHandler.sendMessage(msg);
			}

			@Override
			public void onFailure(String reason) {
				hideProgress(activity);
				cardReadHandler.obtainMessage(10004, 1, 0, reason)
						.sendToTarget();
			}
		};

		// Registered as non-exported on API 33 and above. onDestroy unregisters it.
		CardReceiver receiver = new CardReceiver();
		cardReceiver = receiver;
    	
    	IntentFilter filter = new IntentFilter();
    	filter.addAction(readerAction);
    	if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    	else registerReceiver(receiver, filter);
    	
    	// bindService only reports whether the bind started. serviceHelper arrives later, in
    	// onServiceConnected.
    	if (!serviceBound) {
        	Intent sintent = new Intent(this, SocketService.class);
        	serviceBound = bindService(sintent, serviceConnection, BIND_AUTO_CREATE);
		}
		
		// The list order fixes the index passed to setMode. Indexes 0 and 1 start readers. Manual
		// entry is index 3, added only when pgId is non-empty and the VAN code is "900".
		List<String> names = new ArrayList<String>();
		names.add("체크빌");
		names.add("스와이프");
		names.add("블루투스 G7");
        
        if(pgId.length()>0 && vanCode.equals("900")){
        	names.add("수기결제");
        }
        progressDialog = new ProgressDialog(this);
        // 리더 그룹이 A이고 VAN 코드가 140이면 수기결제만 사용한다.
        if(pgGbn.equals("A") && vanCode.equals("140")){
        	
			// Manual entry is forced without the chooser. The notice closes itself after 2000 ms.
			mode = 3;			
			this.setMode(mode);
			progressDialog.setTitle("안내");
			progressDialog.setMessage("수기결제 전용입니다.\n - 카드번호를 입력해주세요.");
			progressDialog.show();
			
			final ProgressDialog p = progressDialog;
			
	        final Handler handler = new Handler(Looper.getMainLooper());
	        handler.postDelayed(new Runnable() {
	            @Override
	            public void run() {
	            		p.cancel();   
	            }
	        }, 2000);

        }else{        
	        // The chooser can't be dismissed without a pick. ConnectTypeClickListener passes the
	        // chosen index to setMode.
	        final String[] items = new String[names.size()];
	        names.toArray(items);
	        
			AlertDialog.Builder dia = new AlertDialog.Builder(CardPaymentActivity.this);
			
	        dia.setTitle("카드 읽기용 모듈을 선택하세요.");
	        dia.setCancelable(false);
	        dia.setItems(items, new ConnectTypeClickListener(CardPaymentActivity.this));
	
	        dia.create().show();
        }

        // 카드 정보 입력 창 사용
        if(!vanCode.equals("900") && !pgGbn.equals("N")){
        	this.setPanelVisible(true);
        	EditText et = (EditText)findViewById(R.id.EditText04);
        	// Typing into the last card field enables the signature pad, as set out at
        	// cardEntryWatcher.
        	et.addTextChangedListener(CardPaymentActivity.this.cardEntryWatcher);
        }
		EditText cust_info_editText = ((EditText) CardPaymentActivity.this.findViewById(R.id.customer_info));
		// Prefills the contact from the Intent. The pay button reads it back.
		cust_info_editText.setText(CardPaymentActivity.this.customerContact);
	}

	/**
	 * When the VAN code is not "900" the pick waits in pendingMode; otherwise it becomes mode at
	 * once. 0 starts CardReader, 1 starts SwipeReader and 3 opens manual entry. Other indices
	 * start nothing.
	 */
	final void setMode(int which) {
		
		if (!getVanCode(this).equals("900")) {								
			this.pendingMode = which;
		}else{
			this.mode = which;
		}
		switch (which) {
		case 0:
			this.vanConnector = new CardReader();
			this.vanConnector.start(this);

			this.vanConnector.listener = new CardReader.ReaderCallback() {
				@Override
				public void onCardError(String reason) {
						cardReadHandler.obtainMessage(10001, 1, 0, reason).sendToTarget();
				}
		
				@Override
				public void onCardRead(String entryCode, String cardData) {
					cardInfo = entryCode;
					trackData = cardData;
					if (pgGbn.equals("P")) {
						int pos = cardData.indexOf("=");
						cardExpiry = cardData.substring(pos + 1,
								pos + 5);
						cardReadHandler.sendEmptyMessage(10006);
					} else {
						cardReadHandler.sendEmptyMessage(10000);
					}
				}
			};
			break;

		case 1:
			this.executionList = new SwipeReader();
			this.executionList.start(this);
	
			// Same routing as case 0, for the swipe reader.
			this.executionList.listener = new SwipeReader.Listener() {
				@Override
				public void onCardRead(String eCode, String trackData) {
					cardInfo = eCode;
					CardPaymentActivity.this.trackData = trackData;
					if (pgGbn.equals("P")) {
						int pos = trackData.indexOf("=");
						cardExpiry = trackData.substring(pos + 1,
								pos + 5);
						cardReadHandler.sendEmptyMessage(10006);
					} else {
						cardReadHandler.sendEmptyMessage(10000);
					}
				}
			};
			
			break;
			
		case 3:
			LinearLayout auto = (LinearLayout) findViewById(R.id.auto_payment_panel);
			auto.setVisibility(View.INVISIBLE);
			LinearLayout manual = (LinearLayout) findViewById(R.id.manual_payment_panel);
			manual.setVisibility(View.VISIBLE);
			
			((Button) findViewById(R.id.reset_button)).setEnabled(true);
	        ((Button) findViewById(R.id.pay_now_button)).setEnabled(true);
	        // Manual entry enables the signature pad at once, with no card read first.
	        this.entryActive = true;
			
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		// Readers stop first, then the service is unbound and the receiver removed. Each step is
		// skipped when it never started.
		if (this.vanConnector != null) {
			this.vanConnector.stop();
			this.vanConnector = null;
		}
		if (this.executionList != null) {
			this.executionList.stop();
			this.executionList = null;
		}
		
		if (serviceBound) {
			serviceBound = false;
			unbindService(serviceConnection);
		}
		CardReceiver receiver = this.cardReceiver;
		if (receiver != null) {
			unregisterReceiver(receiver);
		}

		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data); 
	}

	private ServiceConnection serviceConnection = new ServiceConnection() {
	           public void onServiceConnected(ComponentName className, IBinder service) {
	        	   serviceHelper = SocketConnection.BinderAdapter.asInterface(service);
	        	   serviceBound = true;
	           }
	           public void onServiceDisconnected(ComponentName className) {
	        	   serviceHelper = null;
	           }
	   };
	   
	   private CardReceiver cardReceiver;
	   
	    private final Handler resultHandler = new ApprovalResultHandler(this);
	    
	    
		/**
		 * Empty, so Back does nothing. The screen closes only through cancel or the result
		 * dialogs.
		 */
		@Override
		public void onBackPressed() {
		}
		
		/**
		 * Sends 10005 so the progress layout is hidden on the handler's thread. The network
		 * callbacks call this.
		 */
		static void hideProgress(CardPaymentActivity activity){
			activity.cardReadHandler.sendEmptyMessage(10005);
		}
		
		/**
		 * Builds an Enquiry with transaction code 120 and sub-type 103. It holds the ten values
		 * after activity in argument order, then the holder's extraInfo and sessionCode. It sends
		 * the Enquiry to SocketService under readerAction. Any exception, including serviceHelper
		 * still being null, is swallowed, so the caller closes the screen either way.
		 */
		static void sendApprovalRequest(CardPaymentActivity activity, String orderNo, String approvalFlag, String tuid, 
				String replyOrderNo, String approvalDate, String amount, 
				String approvalNo, String cardName,  
				String sessionId, String responseText) {
			
			try {
	    		// 서비스로 승인 정보를 전달하기 위한 객체 생성
	    		Enquiry shutdown;
	    		shutdown = new Enquiry();
	    		shutdown.messageType = 101;
	    		// 전송 프로토콜(Transaction코드) 설정
	    		shutdown.transactionCode = 120;
	    		// 전송 업무구분(Sub Type) 설정
	    		shutdown.subType = 103;

	    		shutdown.add(orderNo);
	    		shutdown.add(approvalFlag);
	    		shutdown.add(tuid);
	    		shutdown.add(replyOrderNo);
	    		shutdown.add(approvalDate);
	    		shutdown.add(amount);
	    		shutdown.add(approvalNo);
	    		shutdown.add(cardName);
	    		shutdown.add(sessionId);
	    		shutdown.add(responseText);
	    		shutdown.add(AppState.ActiveActivityHolder.current.extraInfo);
	    		shutdown.add(AppState.ActiveActivityHolder.current.sessionCode);

	    		shutdown.send();

	    		// 데이터를 전송한다.
	    		activity.serviceHelper.send(shutdown,activity.readerAction);
			} catch (Exception e) {
			}
		}
		
		/**
		 * Ids 0 and 1 build cancelable spinner dialogs with different texts. Any other id returns
		 * null.
		 */
		@Override
        protected Dialog onCreateDialog(int id) {
                switch (id) {
                case 0:
                	ProgressDialog sProgressDialog = new ProgressDialog(this);
                	sProgressDialog.setCancelable(true);
                	sProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                	sProgressDialog.setMessage("카드 결제 정보 수신중...");
                    return sProgressDialog;
                case 1:
                	ProgressDialog prgCcDataDialog = new ProgressDialog(this);
                	prgCcDataDialog.setCancelable(true);
                	prgCcDataDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                	prgCcDataDialog.setMessage("정보 수신중...");
                    return prgCcDataDialog;

                default:
                    return null;
                }
        }

	    /**
	     * Receives readerAction broadcasts. onReceive checks the action and reads the DATA extra.
	     */
	    public final class CardReceiver extends BroadcastReceiver {

	    	private CardPaymentActivity activity;
	    	
	    	public CardReceiver() {
	    		super();
	    		this.activity = CardPaymentActivity.this;
	    	}

	        @Override
	        public void onReceive(Context context, Intent intent) {

	        	if (intent.getAction().equals(CardPaymentActivity.getReaderAction(activity))) {
		        	Bundle bundle = intent.getExtras(); 
		        	bundle.getParcelable("DATA");
	        	}
	        }
	    }
	    
	    /**
	     * Static accessors let CardReadHandler and the listeners read or set activity fields.
	     */
	    static String getReaderAction(CardPaymentActivity activity) {
			return activity.readerAction;
		}
	    
	    static String getCustomerContact(CardPaymentActivity activity) {		
			return activity.customerContact;			
		}
	    
	    static String getVanCode(CardPaymentActivity activity) {		
			return activity.vanCode;			
		}
	    
	    static String getCardNumber(CardPaymentActivity activity) {
			return activity.cardNumber;
		}	    
	    
	    static boolean isCardReadDone(CardPaymentActivity activity) {
			return activity.cardReadDone;
		}	    
	    
	    static String getSessionId(CardPaymentActivity activity) {		
			return activity.sessionId;			
		}

	    /**
	     * Marks that a reader filled the manual fields, so the pay button uses cardNumber.
	     */
	    static boolean markCardRead(CardPaymentActivity activity) {
			activity.cardReadDone = true;
			return true;
		}

	    static void showNonCardPanel(CardPaymentActivity activity) {
			activity.setPanelVisible(false);
		}
	    
	    /**
	     * Created together with the activity on its main thread. Every reader and network callback
	     * posts here.
	     */
	    private final Handler cardReadHandler = new CardReadHandler(this);

}
