package o;

import android.provider.Settings;

import com.google.firebase.FirebaseApp;

/** Start-up work of RiderApplication before it listens for its configuration. */
public class AppInitializer {
    public static void init(RiderApplication app) {
        FirebaseApp.initializeApp(app);
        AppInfo.instance.androidID = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
