package o;

import android.net.Uri;

/** Content uris under which a package's configuration flags are kept. */
public final class FlagUris {
    private FlagUris() {
    }

    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
