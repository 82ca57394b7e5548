package pririmex.foodquick.activity;

import android.widget.TextView;

import pririmex.foodquick.R;
import o.SessionHolder;

public final class LogoutCountdownStopper implements Runnable {

    private MainActivity mainActivity;

    public LogoutCountdownStopper(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        if (!SessionHolder.instance.config.autoLogin.startsWith("T") || !SessionHolder.instance.loggedIn) {
            ((TextView) this.mainActivity.findViewById(R.id.logoutTimerText)).setVisibility(4);
        }
        if (this.mainActivity.progressTimer != null) {
            this.mainActivity.progressTimer.cancel();
            this.mainActivity.progressTimer = null;
            if (SessionHolder.instance.config.autoLogin.startsWith("T")) {
                this.mainActivity.progressBar.setProgress(0);
            }
        }
    }
}
