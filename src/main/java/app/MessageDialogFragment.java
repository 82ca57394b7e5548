package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** An alert with the tag as its title and one OK button. */
public class MessageDialogFragment extends DialogFragment {
    public String message = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(getTag()).setMessage(message).setNeutralButton("확인", null).create();
    }
}
