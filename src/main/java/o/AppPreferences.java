/*
 * Keeps one shared AppPreferences per process, built on first use through HOLDER.get with
 * double-checked locking. The constructor captures the context and package name, opens the
 * SharedPreferences file named after the package, opens the default preferences, and prepares an
 * editor on the package-named store. Once an instance exists, later get calls return it and ignore
 * the context they pass.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class AppPreferences {

  public static final Holder HOLDER = new Holder((byte) 0);
  /**
   * Volatile so that a thread reading a non-null value outside the lock in Holder.get also sees
   * the fully constructed object.
   */
  private static volatile AppPreferences instance;

  public String packageName;
  private SharedPreferences preferences;
  private SharedPreferences defaultPreferences;

  public Context context;
  public int mode;
  public SharedPreferences.Editor editor;

  public AppPreferences(Context context) {
    super();
    Validation.requireNonNull(context, "context");
    this.context = context;
    this.packageName = context != null ? context.getPackageName() : null;
    // mode has not been assigned yet, so it holds the int default of 0 and the store opens with
    // mode 0.
    this.preferences = context != null ? context.getSharedPreferences(packageName, mode) : null;
    this.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    this.editor = preferences != null ? preferences.edit() : null;
    if (defaultPreferences != null) {
      defaultPreferences.edit();
    }
  }

  public static final class Holder {
    private Holder() {
      super();
    }

    public Holder(byte unused) {
      this();
    }

    public final AppPreferences get(Context context) {
      Validation.requireNonNull(context, "context");
      AppPreferences result = instance;
      if (result == null) {
        synchronized (this) {
          // Read again under the lock because another thread may have created the instance between
          // the first check and entering the block.
          result = AppPreferences.instance;
          if (result == null) {
            result = new AppPreferences(context);
            instance = result;
          }
        }
      }

      return result;
    }
  }
}
