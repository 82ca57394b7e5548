package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/** Tells the keyed-in payment screen which card field changed, after each change. */
public class CardTextWatcher implements TextWatcher {

    public interface CardInputListener {
        void onTextChanged(View v);
    }

    private final EditText field;
    private final CardInputListener listener;

    public CardTextWatcher(EditText field, CardInputListener listener) {
        this.field = field;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(field);
    }
}
