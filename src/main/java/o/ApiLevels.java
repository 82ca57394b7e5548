/*
 * Exposes one flag telling whether the running platform's SDK level is at least 27.
 */
package o;

import android.os.Build;

public interface ApiLevels {
    boolean HAS_API_27 = (Build.VERSION.SDK_INT >= 27);
}
