package pririmex.foodquick.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class OrderFilterTextWatcher implements TextWatcher {

    private MainActivity mainActivity;

    OrderFilterTextWatcher(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.mainActivity.listAdapter.getFilter().filter(charSequence);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
