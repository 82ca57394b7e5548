package o;

import android.app.Activity;
import android.widget.ListAdapter;

/** A screen that opens its managed dialogs 0 and 1 from buttons and lists items through a ListAdapterHolder. */
public class DialogActivity extends Activity {
    /** The adapter of the screen's list. */
    public interface ListAdapterHolder extends ListAdapter {
    }
}
