/*
 * Wraps one boolean in shared preferences, reading it from storage once on the first get() and
 * caching it afterwards.
 */
package app;

import android.content.SharedPreferences;

public final class BooleanPreference {

  private final PreferenceStore storage;
  private final String key;
  private final boolean defaultValue;
  private boolean value;
  private boolean loaded;

  public BooleanPreference(
    PreferenceStore storage, 
    String key, 
    boolean defaultValue) {
    this.storage = storage; 
    Validation.Text.check(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public boolean get() {
    if (!loaded) {
      loaded = true;
      value = storage.getPreferences().getBoolean(key, defaultValue);
    }
    return value;
  }

  /**
   * apply() saves without waiting; the cache is updated, but loaded is left unchanged, so if get()
   * never ran, its first call still rereads storage.
   */
  public void set(boolean value) {
    SharedPreferences.Editor edit = storage.getPreferences().edit();
    edit.putBoolean(key, value);
    edit.apply();

    this.value = value;
  }
}
