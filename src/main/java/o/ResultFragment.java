package o;

import androidx.fragment.app.DialogFragment;

/** A result dialog of the payment screen, reported back by its tag. */
public abstract class ResultFragment extends DialogFragment {
}
