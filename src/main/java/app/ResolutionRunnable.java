/*
 * Carries out a pending connection resolution for its host, but only while the host is started. It
 * tries the paths in order: launching the resolution, asking the permission helper, showing a
 * dialog for error 18, and finally returning the result to the host.
 */
package app;

import android.app.Dialog;

import o.ConnectResult;

final class ResolutionRunnable implements Runnable {
    final ResolutionHost owner;
    private final PendingResolution source;

    ResolutionRunnable(ResolutionHost ownerVal, PendingResolution source) {
        this.owner = ownerVal;
        this.source = source;
    }

    @Override
    public final void run() {
        // If the host is not started, nothing happens, and this runnable does not reschedule
        // itself.
        if (this.owner.started) {
            ConnectResult status = this.source.getRequest();
            if (status.hasResolution()) {
                // The source's request code goes into the intent factory, while 1 is the request
                // code given to startActivityForResult.
                this.owner.activityHost.startActivityForResult(
                        PermissionIntentFactory.create(
                                this.owner.getActivity(),
                                status.getResolution(), this.source.getRequestCode(), false),
                        1);
            } else if (this.owner.permissions.isResolvable(status.getErrorCode())) {
                // Passes the owner as callback and 2 as the request code for resolvable errors.
                this.owner.permissions.requestPermission(this.owner.getActivity(), this.owner.activityHost, status.getErrorCode(), 2,
                        this.owner);
            } else if (status.getErrorCode() == 18) {
                // The dialog and this runnable are wrapped in a DialogCallback that processDialog
                // receives with the application context.
                Dialog dialog = DialogFactory.createDialog(this.owner.getActivity(), this.owner);
                this.owner.permissions.processDialog(this.owner.getActivity().getApplicationContext(),
                        new DialogCallback(this, dialog));
            } else {
                // Errors with no resolution path go back to the host with the original request
                // code.
                this.owner.handleResult(status, this.source.getRequestCode());
            }
        }
    }
}
