package pririmex.foodquick.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import pririmex.foodquick.R;
import o.SuggestionAdapter;

final class AddressFieldSuggestionPicker implements AdapterView.OnItemClickListener {

    private View rootView;

    AddressFieldSuggestionPicker(View view) {
        this.rootView = view;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String selected = (String) ((SuggestionAdapter) ((ListView) adapterView).getAdapter()).getItem(i);
        EditText editText = (EditText) this.rootView.findViewById(R.id.deliaddrField);
        editText.setText(selected + " ");
        editText.setSelection(editText.getText().toString().length());
    }
}
