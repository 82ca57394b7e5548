/*
 * Handles the payment result broadcast with action co.kr.kisvan.konpay.result, reading the map
 * stored in the serializable extra "result". Reply code "0000" hands the map to MainActivity
 * through kisResult and handleKisResult. If the uuid field then splits into exactly six
 * pipe-separated parts, a PaymentResult is built and passed to sendPaymentResult. Any other reply
 * code shows a non-cancelable alert on MainActivity's instance. Exceptions from these steps are
 * logged and not rethrown.
 */
package pririmex.foodquick.app;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import pririmex.foodquick.activity.MainActivity;

import java.util.HashMap;

import common.PaymentResult;
import common.SessionHolder;

public class KisNfcReceiver extends BroadcastReceiver {
    public KisNfcReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        String action = intent.getAction();

        if(action.equals("co.kr.kisvan.konpay.result"))                 // intent 에서 멘트를 추출하면 작업을 수행할 intent이름이 들어있다.
        {
            // Unchecked cast: the extra is expected to be a HashMap with string keys and values.
            HashMap<String,String> result = (HashMap<String,String>)intent.getSerializableExtra("result");

            try {
                // Anything thrown inside this block, for example when a key is missing and a null
                // is dereferenced, ends in the catch below and is only logged.
                if (result.get("outReplyCode").equals("0000")) {
                    MainActivity activity = (MainActivity) MainActivity.getInstance();
                    activity.kisResult = result;
                    // MainActivity gets the raw map before the uuid check, so it sees every
                    // successful reply even when no PaymentResult is sent.
                    activity.handleKisResult();

                    PaymentResult data = new PaymentResult();

                    // The pipe is escaped because split takes a regex. For example "a|b|c|d|e|f"
                    // gives six parts, but "a|b|c|d|e|" gives five because split drops trailing
                    // empty strings, and then nothing is reported.
                    String[] uuidComma = result.get("uuid").split("\\|");

                    if( uuidComma.length == 6 )
                    {
                        data.uuidFirst = uuidComma[0];
                        data.uuidSecond = uuidComma[1];
                        data.uuidThird = uuidComma[2];

                        data.mode     = result.get("mode");
                        data.type    = result.get("type");

                        // Mode "pay" with type card gives Y, otherwise M; any other mode with card
                        // gives N, otherwise C. Card types carry cardBinNo and the others carry
                        // the cash receipt phone number.
                        if (data.mode.equals("pay") ) {
                            if (data.type.equals("card")) {
                                data.paymentCode = "Y";
                                data.cardOrPhoneNo = result.get("cardBinNo");
                            }
                            else {
                                data.paymentCode = "M";
                                data.cardOrPhoneNo = result.get("outCashReceiptPhoneNo");
                            }
                        }else {
                            if (data.type.equals("card")) {
                                data.paymentCode = "N";
                                data.cardOrPhoneNo = result.get("cardBinNo");
                            }
                            else {
                                data.paymentCode = "C";
                                data.cardOrPhoneNo = result.get("outCashReceiptPhoneNo");
                            }
                        }

                        // Integer.valueOf throws NumberFormatException for a non-numeric amount,
                        // which goes to the catch with nothing sent.
                        data.amount     = Integer.valueOf(result.get("inTranAmt")).intValue();
                        data.authNo      = result.get("outAuthNo");
                        data.authDate        = result.get("outAuthDate");
                        data.accepterName   = result.get("outAccepterName");

                        // Takes the same third part that is stored in uuidThird.
                        data.memberId = uuidComma[2];
                        data.userCode = SessionHolder.instance.userInfo.code;
                        data.userSerial = SessionHolder.instance.userInfo.serial;
                        data.requestCode = "190";
                        data.uuidFifth = uuidComma[4];
                        data.uuidFourth = uuidComma[3];
                        data.statusFlag = "R";
                        data.sourceType = "3";

                        ((MainActivity) MainActivity.getInstance()).sendPaymentResult( data );
                    }
                }
                else {
                    // Built on MainActivity's instance because an AlertDialog needs an Activity
                    // context to show.
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.getInstance());
                    mBuilder.setTitle("알림");
                    mBuilder.setMessage("카드결제 응답 오류!");
                    mBuilder.setCancelable(false);
                    // The listener is empty, so pressing the button only dismisses the dialog;
                    // this is the only way to close it, since setCancelable(false) blocks back
                    // presses.
                    mBuilder.setNeutralButton("확인", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    AlertDialog alertDialog = mBuilder.create();
                    alertDialog.show();
                }
            }
            catch(Exception e)
            {
                Log.e("KisNfcReceiver", "Failed to handle payment result", e);
            }
        }
    }
}
