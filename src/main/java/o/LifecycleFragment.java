package o;

import android.app.Activity;
import android.content.Intent;

/** The screen a connection-failure resolution is started from. */
public interface LifecycleFragment {
    void startActivityForResult(Intent intent, int requestCode);

    Activity getLifecycleActivity();
}
