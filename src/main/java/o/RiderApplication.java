/*
 * Application subclass holding process-wide state. It has a ServiceConnection that records the
 * bound MessengerService, static strings shared across the app, and appState, which lifecycle
 * events keep current. onCreate runs AppInitializer, registers the activity callbacks, and
 * subscribes FirestoreConfigListener to the "col"/"doc" document. That listener later fills
 * remoteValue.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.insungdata.foodmessenger.app.MessengerService;
import com.insungdata.foodmessenger.util.Log;

public class RiderApplication extends BaseApplication {

    /**
     * On connect the binder is cast to MessengerService.MessengerBinder to reach the service
     * instance and serviceBound becomes true. On disconnect only the flag is cleared;
     * messengerService keeps its last reference.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("RiderApplication", "Service connected...");
            MessengerService.MessengerBinder binder = (MessengerService.MessengerBinder) service;
            messengerService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("RiderApplication", "Service disconnected...");
            serviceBound = false;
        }
    };

    /**
     * Set to "1" whenever any activity resumes and to "2" when the whole UI is hidden.
     */
    public String appState;
    public MessengerService messengerService;
    public boolean serviceBound = false;

    public static FirebaseFirestore firestore;
    public static DocumentReference configDocument;
    /**
     * Written by FirestoreConfigListener whenever the subscribed document changes.
     */
    public static String remoteValue = "";
    public static String firstValue = "";
    public static String secondValue = "";
    public static String thirdValue = "";
    public static String tokenValue = "";
    /** Key and iv of the route panel's login-time cipher, and the codes of the Daum panel's requests; set at run time, not in this tree. */
    public static String key = "";
    public static String iv = "";
    public static String startCode = "";
    public static String endCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("RiderApplication", "onCreate");
        AppInitializer.init(this);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // The Firestore instance and listener are set up only when either reference is missing or
        // tokenValue is empty. Because these are statics, they are shared by everything in the
        // process.
        if (firestore == null || configDocument == null || TextUtils.isEmpty(tokenValue)) {
            firestore = FirebaseFirestore.getInstance();
            configDocument = firestore.collection("col").document("doc");
            configDocument.addSnapshotListener(new FirestoreConfigListener());
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.i("종료테스트", "onTrimMemory");
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen, which is
        // read here as moving to the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            appState = "2";
        }
    }

    /**
     * Instance field initializers run during construction, before the framework calls onCreate, so
     * this field is already set when onCreate registers it even though it is declared later.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            // Any resumed activity marks the app as in the foreground; the other callbacks do
            // nothing.
            String state = "1";
            appState = state;
            Log.i("종료테스트", "Resume");
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

    };
}
