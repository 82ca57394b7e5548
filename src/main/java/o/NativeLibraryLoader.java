/*
 * Loads native libraries by name, at most once per loader. It first asks the system loader. If
 * that throws UnsatisfiedLinkError, it looks for a copy in the app's private lib directory, named
 * from the mapped library name plus an optional version suffix. If that file is missing, it
 * deletes other files with the same name prefix, has the extractor install the library there, and
 * loads it by path. A name is recorded only after a successful load.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class NativeLibraryLoader {
    private NativeLinking.LibraryLoader libraryLoader;
    private NativeLinking.LibraryExtractor extractor;
    /**
     * Names already loaded; a later load call for one of these returns at once.
     */
    private Set<String> loadedLibraries = new HashSet();

    private NativeLibraryLoader(NativeLinking.LibraryLoader libraryLoader, NativeLinking.LibraryExtractor libraryExtractor) {
        this.libraryLoader = libraryLoader;
        this.extractor = libraryExtractor;
    }

    protected NativeLibraryLoader() {
        this(new SystemLibraryLoader(), new ApkLibraryExtractor());
    }

    void load(Context context, String str, String str2) {
        if (!this.loadedLibraries.contains(str)) {
            try {
                this.libraryLoader.loadLibrary(str);
                this.loadedLibraries.add(str);
                return;
            } catch (UnsatisfiedLinkError e) {
                // Fall back to a copy unpacked into the app's lib directory.
                Log.getStackTraceString(e);
                File libraryFile = getLibraryFile(context, str, str2);
                if (!libraryFile.exists()) {
                    // Stale copies are removed first, so that only the file for this version
                    // remains.
                    deleteOldFiles(context, str, str2);
                    // The extractor receives the supported ABIs, the platform file name, the
                    // target file and this loader itself.
                    this.extractor.installLibrary(context, this.libraryLoader.supportedAbis(), this.libraryLoader.mapLibraryName(str), libraryFile, this);
                }
                // An error from loadPath or the extractor propagates and the name stays
                // unrecorded, so a later call tries again.
                this.libraryLoader.loadPath(libraryFile.getAbsolutePath());
                this.loadedLibraries.add(str);
                return;
            }
        }
        return;
    }

    private File getLibraryFile(Context context, String str, String str2) {
        String mappedName = this.libraryLoader.mapLibraryName(str);
        // A null or empty version gives the plain mapped name; for example, a mapped name of
        // libfoo.so with version 2 gives libfoo.so.2.
        if (str2 == null || str2.length() == 0) {
            return new File(context.getDir("lib", 0), mappedName);
        }
        File dir = context.getDir("lib", 0);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mappedName);
        stringBuilder.append(".");
        stringBuilder.append(str2);
        return new File(dir, stringBuilder.toString());
    }

    private void deleteOldFiles(Context context, String str, String str2) {
        File dir = context.getDir("lib", 0);
        File libraryFile = getLibraryFile(context, str, str2);
        String mappedName = this.libraryLoader.mapLibraryName(str);
        // The prefix filter matches every version of this library, and also any other file whose
        // name merely starts with the same text.
        File[] listFiles = dir.listFiles(new LibraryFileFilter(mappedName));
        // listFiles returns null when the directory cannot be listed; in that case nothing is
        // deleted.
        if (listFiles != null) {
            for (File file : listFiles) {
                // Keeps the file for the current version; the result of delete is ignored.
                if (!file.getAbsolutePath().equals(libraryFile.getAbsolutePath())) {
                    file.delete();
                }
            }
        }
    }
}
