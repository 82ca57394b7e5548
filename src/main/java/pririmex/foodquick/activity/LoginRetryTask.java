package pririmex.foodquick.activity;

import android.text.TextUtils;

import java.util.TimerTask;

import o.RiderApplication;

final class LoginRetryTask extends TimerTask {

    private MainActivity mainActivity;

    LoginRetryTask(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        RiderApplication app = this.mainActivity.app;
        // Stop retrying once a token is available
        if (!TextUtils.isEmpty(RiderApplication.token)) {
            this.mainActivity.checkTimer.cancel();
            this.mainActivity.checkTimer = null;
            return;
        }
        MainActivity.retryLogin(this.mainActivity);
    }
}
