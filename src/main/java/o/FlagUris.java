package o;

import android.net.Uri;

/** Content uris under which a package's configuration flags are kept. */
final class FlagUris {
    private FlagUris() {
    }

    static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
