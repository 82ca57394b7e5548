package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;

/** Availability of the Play-services host. */
public final class ServiceAvailability {
    static final String SERVICES_PACKAGE = "com.google.android.gms";

    private ServiceAvailability() {
    }

    /** Tells which connection errors a user can resolve. */
    public static class Checker {
        /** Missing (1), out of date (2), disabled (3) or invalid (9) host: the user can install, update or enable it. */
        public boolean isResolvable(int errorCode) {
            return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
        }

        /** Where the user goes to mend the host: its store page, or its settings page when it is disabled. */
        Intent getResolutionIntent(int errorCode) {
            if (errorCode == 3) {
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", SERVICES_PACKAGE, null));
            }
            if (isResolvable(errorCode)) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SERVICES_PACKAGE));
            }
            return null;
        }

        /** Shows the dialog whose button leaves for the host's store or settings page; false when the error has none. */
        public boolean requestPermission(Activity activity, LifecycleFragment host, int errorCode, int requestCode,
                                         DialogInterface.OnCancelListener cancelListener) {
            Intent intent = getResolutionIntent(errorCode);
            if (intent == null) {
                return false;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(errorCode == 3 ? "Enable the services this app needs." : "Install or update the services this app needs.")
                    .setPositiveButton(android.R.string.ok, new DeferredStartActivity(intent, host, requestCode))
                    .create();
            dialog.setOnCancelListener(cancelListener);
            dialog.show();
            return true;
        }

        /** Tells the listener once the host package has been added or replaced. */
        public GooglePlayServicesUpdatedReceiver processDialog(Context context, PlayServicesUpdateListener listener) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            GooglePlayServicesUpdatedReceiver receiver = new GooglePlayServicesUpdatedReceiver(listener);
            context.registerReceiver(receiver, filter);
            receiver.register(context);
            return receiver;
        }
    }
}
