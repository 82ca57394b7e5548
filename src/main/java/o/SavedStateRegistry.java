/*
 * Keeps saved-state providers by String key, together with a saved Bundle and a restored flag. The
 * constructor is package-private, so only this package creates instances.
 */
package o;

import android.os.Bundle;

public final class SavedStateRegistry {
    public Bundle savedState;
    public boolean restored;
    IterableMap<String, SavedStateProvider> providers = new IterableMap<>();

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public interface Restorer {
    }

    SavedStateRegistry() {
    }
}
