package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The keyed-in payment screen's result dialog: the message, OK, and with retry 1 a second button
 * to try again. OK reports onPaymentDialogResult; closing otherwise reports onPaymentDialogDismiss.
 */
public class PaymentDialogFragment extends ResultFragment {

    public interface PaymentCallback {
        void onPaymentDialogResult(ResultFragment fragment);

        void onPaymentDialogDismiss(ResultFragment fragment);
    }

    public String message = "";
    public int retry;
    public PaymentCallback listener;
    private boolean answered;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle("알림").setMessage(message);
        if (retry == 1) {
            builder.setPositiveButton("오더 적용하기", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    answered = true;
                    if (listener != null) {
                        listener.onPaymentDialogResult(PaymentDialogFragment.this);
                    }
                }
            });
            builder.setNegativeButton("닫기", null);
        } else {
            builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    answered = true;
                    if (listener != null) {
                        listener.onPaymentDialogResult(PaymentDialogFragment.this);
                    }
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!answered && listener != null) {
            listener.onPaymentDialogDismiss(this);
        }
    }
}
