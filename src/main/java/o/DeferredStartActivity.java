/*
 * Action that, when its DialogRedirect hook runs, starts the stored intent for a result from the
 * host with the stored request code; a null intent makes it do nothing.
 */
package o;

import android.content.Intent;

final class DeferredStartActivity extends DialogRedirect {
    private final Intent intent;
    private final LifecycleFragment host;
    private final int requestCode;

    DeferredStartActivity(Intent intent, LifecycleFragment host, int i) {
        this.intent = intent;
        this.host = host;
        this.requestCode = i;
    }

    @Override // o.DialogRedirect
    public final void _access$500() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, this.requestCode);
        }
    }
}
