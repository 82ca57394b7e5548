package pririmex.foodquick.activity;

import java.util.TimerTask;

final class LogoutCountdownTicker extends TimerTask {

    private MainActivity mainActivity;

    LogoutCountdownTicker(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        if (this.mainActivity.progressTimer != null) {
            this.mainActivity.progressBar.setProgress(this.mainActivity.progressBar.getProgress() + 10);
        }
    }
}
