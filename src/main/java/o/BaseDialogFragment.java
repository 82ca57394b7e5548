package o;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments; callbacks receive the dialog as this type.
 */
public class BaseDialogFragment extends DialogFragment {
}
