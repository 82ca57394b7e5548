package app;

import android.content.SharedPreferences;

/**
 * The shared preferences a stored setting reads and writes.
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
