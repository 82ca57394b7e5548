package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class GooglePlayServicesUpdatedReceiver extends BroadcastReceiver {
    private Context context;
    private final PlayServicesUpdateListener listener;

    public GooglePlayServicesUpdatedReceiver(PlayServicesUpdateListener listener) {
        this.listener = listener;
    }

    public final void register(Context context) {
        this.context = context;
    }

    public final void unregister() {
        synchronized (this) {
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
            this.listener.onPackageChanged();
            unregister();
        }
    }
}
