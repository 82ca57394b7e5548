/*
 * Accepts file names that begin with the given prefix; the directory is ignored, and a null prefix
 * makes startsWith throw NullPointerException.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

final class LibraryFileFilter implements FilenameFilter {
    private String prefix;

    LibraryFileFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
