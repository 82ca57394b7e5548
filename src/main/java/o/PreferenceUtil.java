package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The name the Kotlin screens use for the app's preferences. It opens the same file as
 * AppPreferences (named after the package, mode 0) and hands out an editor on it.
 */
public class PreferenceUtil {
    private static volatile PreferenceUtil instance;

    public Context context;
    public String prefName;
    public int prefMode;
    public SharedPreferences.Editor editor;

    private PreferenceUtil(Context context) {
        this.context = context;
        this.prefName = context.getPackageName();
        this.editor = context.getSharedPreferences(this.prefName, this.prefMode).edit();
    }

    public static PreferenceUtil getInstance(Context context) {
        PreferenceUtil result = instance;
        if (result == null) {
            synchronized (PreferenceUtil.class) {
                result = instance;
                if (result == null) {
                    result = new PreferenceUtil(context);
                    instance = result;
                }
            }
        }
        return result;
    }
}
