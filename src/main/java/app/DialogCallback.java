package app;

import android.app.Dialog;

import o.PlayServicesUpdateListener;

/** Once the services package has been updated, the failure counts as resolved and the progress dialog closes. */
final class DialogCallback implements PlayServicesUpdateListener {
    private final ResolutionRunnable runnable;
    private final Dialog dialog;

    DialogCallback(ResolutionRunnable runnable, Dialog dialog) {
        this.runnable = runnable;
        this.dialog = dialog;
    }

    @Override
    public final void onPackageChanged() {
        this.runnable.owner.clearResolution();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
