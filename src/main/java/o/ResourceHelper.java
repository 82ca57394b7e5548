package o;

import androidx.core.content.ContextCompat;

/** Resource lookups that work on every API level; getDrawable(Context, int) is ContextCompat's. */
public class ResourceHelper extends ContextCompat {
    protected ResourceHelper() {
    }
}
