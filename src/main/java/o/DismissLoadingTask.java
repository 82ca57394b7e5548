/*
 * Runnable that finishes a pending resume, when that option is on, and then closes the loading
 * dialog of the MainActivity it was built with.
 */
package o;

import pririmex.foodquick.activity.MainActivity;

public final class DismissLoadingTask implements Runnable {
    private MainActivity mainActivity;

    @Override
    public final void run() {
        MainActivity activity = mainActivity;
        // The reload runs only when the global resume option is exactly "T" and the activity has a
        // resume pending; clearing the flag first limits it to one reload per pending resume.
        if (AppGlobals.Settings.options.resumeFlag.equals("T") && activity.resumePending) {
            activity.resumePending = false;
            activity.reload(0);
        }
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            // Dropping managed dialog 0 makes a later showDialog(0) build it again instead of
            // reusing a cached one.
            activity.removeDialog(0);
        }
    }

    public DismissLoadingTask(MainActivity activity) {
        this.mainActivity = activity;
    }
}
