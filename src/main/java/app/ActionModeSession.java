package app;

import android.view.Menu;
import android.view.MenuItem;

/** A contextual action mode an action bar starts; the callback creates, prepares and ends it. */
public abstract class ActionModeSession {
    public abstract void finish();

    public interface Callback {
        boolean onCreateActionMode(ActionModeSession mode, Menu menu);

        boolean onPrepareActionMode(ActionModeSession mode, Menu menu);

        boolean onActionItemClicked(ActionModeSession mode, MenuItem item);

        void onDestroyActionMode(ActionModeSession mode);
    }
}
