package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves focus to nextField once the box holds at least maxLength characters; shorter text
 * leaves the focus where it is.
 */
final class CardFieldWatcher implements TextWatcher
{
    private EditText nextField;
    private int maxLength = 4;
    
    CardFieldWatcher(int maxLength, EditText nextField) {
        this.maxLength = maxLength;
        this.nextField = nextField;
    }
    
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {  
    }    

    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.length() >= maxLength)
            nextField.requestFocus();
    }
}
