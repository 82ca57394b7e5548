package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Month field of two digits; a full month moves focus to the year.
 */
final class MonthInputWatcher implements TextWatcher {
	
	private int maxLength = 2;
	private EditText nextField;
	private EditText currentField;
	
	MonthInputWatcher(int maxLength, EditText nextField, EditText currentField) {
		this.nextField = nextField;
		this.currentField = currentField;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		String strLength = s.toString();
		
		if(strLength.length() >= maxLength) {
			// 2자리면 년도 입력 EditText로 이동
			nextField.requestFocus();
			
		} else {
			int currMonth = PaymentUtil.toInt(strLength);
			// A single digit above 1 cannot begin a two-digit month, so "3" becomes "03" and focus
			// moves on. setText runs this watcher again with length 2. "0" and "1" wait for a
			// second digit.
			if(currMonth> 1){
				currentField.setText("0"+strLength);
				// 년도 입력 EditText 이동
				nextField.requestFocus();
			}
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
