package app;

import androidx.fragment.app.FragmentManager;

import o.BaseDialogFragment;

/** Base of the small popup lists: shown under a tag, closed by the popup itself. */
public class PopupFragment extends BaseDialogFragment {

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void close() {
        dismissAllowingStateLoss();
    }
}
