package o;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The address suggestions shown under an address field of the main screen. */
public class SuggestionAdapter extends ArrayAdapter<String> {
    public SuggestionAdapter(Context context, List<String> suggestions) {
        super(context, android.R.layout.simple_list_item_1, suggestions);
    }
}
