/*
 * Runnable that loads a native library through NativeLibraryLoader and reports to a listener:
 * success once loading returns, or failure with the error if it throws UnsatisfiedLinkError or
 * MissingLibraryException.
 */
package o;

import android.content.Context;

final class LibraryLoadTask implements Runnable {
    private String libraryName;
    private Context context;
    private NativeLibraryLoader fragment;
    private String version;
    private NativeLinking.LoadListener listener;

    LibraryLoadTask(NativeLibraryLoader loader, Context context, String str, String str2, NativeLinking.LoadListener listener) {
        this.fragment = loader;
        this.context = context;
        this.libraryName = str;
        this.version = str2;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.fragment.load(this.context, this.libraryName, this.version);
            // Reached only if load returned normally; any other exception propagates and the
            // listener hears nothing.
            this.listener.success();
        } catch (UnsatisfiedLinkError | MissingLibraryException error) {
            this.listener.failure(error);
        }
    }
}
