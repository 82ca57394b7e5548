package o;

import android.content.Context;

final class LibraryLoadTask implements Runnable {
    private String libraryName;
    private Context context;
    private NativeLibraryLoader fragment;
    private String version;

    LibraryLoadTask(NativeLibraryLoader loader, Context context, String str, String str2, NativeLinking.LoadListener listener) {
        this.fragment = loader;
        this.context = context;
        this.libraryName = str;
        this.version = str2;
    }

    @Override
    public final void run() {
        try {
            this.fragment.load(this.context, this.libraryName, this.version);
        } catch (UnsatisfiedLinkError | MissingLibraryException unused) {
        }
    }
}
