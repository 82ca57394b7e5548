package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

/**
 * A question with OK and cancel. In mode 3 (add) it also asks for a text, which OK appends to the
 * saved SMS messages (pref addSmsMsgArray) before the callback rereads them; other modes only
 * confirm. The callback hears onConfirm or onCancel.
 */
public class InputDialogFragment extends BaseDialogFragment {
    static final int MODE_ADD = 3;

    public interface PaymentCallback {
        void onConfirm(BaseDialogFragment dialog);

        void onCancel(BaseDialogFragment dialog);
    }

    public String message;
    public int action;
    public int mode;
    public PaymentCallback callback;
    EditText input;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(this.message);
        if (this.mode == MODE_ADD) {
            this.input = new EditText(getActivity());
            this.input.setId(R.id.input_field);
            builder.setView(this.input);
        }
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirm();
            }
        });
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onCancel(InputDialogFragment.this);
                }
            }
        });
        return builder.create();
    }

    void confirm() {
        if (this.mode == MODE_ADD) {
            String text = this.input.getText().toString().trim();
            if (text.isEmpty()) {
                if (this.callback != null) {
                    this.callback.onCancel(this);
                }
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            MessageList list;
            try {
                list = new MessageList(prefs.getString("addSmsMsgArray", "[]"));
            } catch (MessageParseException e) {
                list = new MessageList();
            }
            list.values.add(text);
            prefs.edit().putString("addSmsMsgArray", list.toString()).commit();
        }
        if (this.callback != null) {
            this.callback.onConfirm(this);
        }
    }
}
