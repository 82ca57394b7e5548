package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Map bitmap descriptors, and this app's package manager. */
public final class Wrappers {
    private Wrappers() {
    }

    /** Package manager through which the app reads its own application info. */
    public static PackageManagerWrapper getPackageManagerWrapper(Context context) {
        return new PackageManagerWrapper(context.getPackageManager());
    }

    /** Reads application info, meta-data included when asked by flag 128. */
    public static final class PackageManagerWrapper {
        private final PackageManager packageManager;

        PackageManagerWrapper(PackageManager packageManager) {
            this.packageManager = packageManager;
        }

        public ApplicationInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
            return packageManager.getApplicationInfo(packageName, flags);
        }
    }

    /** A bitmap for the map, held as the wrapper its binder stands for. */
    public static final class BitmapDescriptor {
        public final ObjectWrapper wrapper;

        public BitmapDescriptor(ObjectWrapper wrapper) {
            this.wrapper = NullChecks.checkNotNull(wrapper);
        }
    }
}
