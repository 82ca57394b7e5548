/*
 * Moves focus from the expiry month box to the year box once the month is complete.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class MonthInputWatcher implements TextWatcher
{
    private EditText nextField;
    private EditText currentField;
    private int maxLength = 2;
    
    MonthInputWatcher(int maxLength, EditText nextField, EditText currentField) {
        this.maxLength = maxLength;
        this.nextField = nextField;
        this.currentField = currentField;
    }
    
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {  
    }    

    /**
     * Two characters move focus on; a single digit above 1, e.g. "3", is rewritten as "03" and
     * focus moves, while "0" or "1" waits for a second digit. The setText call re-enters this
     * method with length 2.
     */
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.length() >= maxLength)
            nextField.requestFocus();
        else if ( UiHelper.toIntValue(text) > 1 ) {
        	currentField.setText("0" + text);
        	
        	nextField.requestFocus();
        }
    }
}
