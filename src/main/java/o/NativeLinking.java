package o;

import android.content.Context;

import java.io.File;

/**
 * The parts {@link NativeLibraryLoader} loads native libraries through.
 */
public final class NativeLinking {
    private NativeLinking() {
    }

    public interface LibraryLoader {
        void loadLibrary(String libraryName);

        void loadPath(String libraryPath);

        String mapLibraryName(String libraryName);

        String[] supportedAbis();
    }

    public interface LibraryExtractor {
        void installLibrary(Context context, String[] abis, String mappedLibraryName, File destination, NativeLibraryLoader loader);
    }

    /** Told the outcome of a background load. */
    public interface LoadListener {
        void success();

        void failure(Throwable error);
    }
}
