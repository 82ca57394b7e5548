package pririmex.foodquick.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import o.SuggestionAdapter;

final class ExactSuggestionPicker implements AdapterView.OnItemClickListener {

    private EditText editText;

    ExactSuggestionPicker(EditText editText2) {
        this.editText = editText2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String selected = (String) ((SuggestionAdapter) ((ListView) adapterView).getAdapter()).getItem(i);
        this.editText.setText(selected);
        this.editText.setSelection(this.editText.getText().toString().length());
    }
}
