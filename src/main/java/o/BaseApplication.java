package o;

import android.app.Application;

/**
 * Application base of RiderApplication: the values the screens read from the application class
 * (login token, cipher key and iv, phone number, van code, route request codes).
 */
public class BaseApplication extends Application {
    public static String token = "";
    public static String key = "";
    public static String iv = "";
    public static String phoneNumber = "";
    public static String isActive = "";
    public static String startCode = "";
    public static String endCode = "";
    /** The messenger backend the chat screen sends its requests through. */
    public final com.insungdata.foodmessenger.app.BackEnd backEnd = new com.insungdata.foodmessenger.app.BackEnd(this);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
