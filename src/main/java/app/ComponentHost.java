package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** What the measurement components share: the app context, its config and the stored state. */
public final class ComponentHost {
    private final Context context;
    private final Config config;
    private final PairStore storage = new PairStore();

    public ComponentHost(Context context) {
        this.context = context;
        this.config = new Config(context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final Config getConfig() {
        return this.config;
    }

    public final PairStore getStorage() {
        return this.storage;
    }

    /** The app's package details, read once on first use. */
    public static final class Config {
        private final Context context;
        private boolean loaded;
        private long versionCode = -1L;

        Config(Context context) {
            this.context = context;
        }

        public final synchronized void ensureLoaded() {
            if (this.loaded) {
                return;
            }
            this.loaded = true;
            try {
                PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                this.versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                this.versionCode = 0L;
            }
        }

        public final long getVersionCode() {
            ensureLoaded();
            return this.versionCode;
        }
    }
}
