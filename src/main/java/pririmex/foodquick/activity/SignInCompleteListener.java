package pririmex.foodquick.activity;

import android.widget.Toast;

import com.google.firebase.auth.AuthResult;

import o.TaskCompletionListener;
import o.PendingOperation;

final class SignInCompleteListener implements TaskCompletionListener<AuthResult> {
    private MainActivity activity;

    SignInCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(PendingOperation<AuthResult> task) {
        // On failure, only a short toast is shown and no retry happens here. Duration 0 is
        // Toast.LENGTH_SHORT.
        if (task._access$400()) {
            activity.onSignInSuccess();
        } else {
            Toast.makeText(activity, "Authentication failed.", 0).show();
        }

    }
}
