package o;

import android.os.Build;

/**
 * Loads native libraries through the system loader.
 */
final class SystemLibraryLoader implements NativeLinking.LibraryLoader {
    @Override
    public final void loadLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }

    @Override
    public final void loadPath(String libraryPath) {
        System.load(libraryPath);
    }

    @Override
    public final String mapLibraryName(String libraryName) {
        // Already a file name ("libfoo.so"): keep it.
        if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
            return libraryName;
        }
        return System.mapLibraryName(libraryName);
    }

    @Override
    public final String[] supportedAbis() {
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS;
        }
        return new String[]{Build.CPU_ABI};
    }
}
