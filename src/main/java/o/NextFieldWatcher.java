/*
 * Only afterTextChanged acts; the other two callbacks are empty. The check uses >=, so pasting
 * more than maxLength characters also advances focus.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves focus to nextField once the text reaches maxLength characters.
 */
final class NextFieldWatcher implements TextWatcher {
	
	/**
	 * The default of 4 is always replaced by the constructor value.
	 */
	private int maxLength = 4;
	private EditText nextField;
	
	NextFieldWatcher(int maxLength, EditText nextField) {
		this.maxLength = maxLength;
		this.nextField = nextField;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		String strLength = s.toString();
		
		if(strLength.length() >= maxLength) {
			nextField.requestFocus();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
}
