package o;

import android.net.Uri;

/** Creates the flags of one package's configuration. */
final class FlagBuilder {
    private final Uri uri;

    FlagBuilder(Uri uri) {
        this.uri = uri;
    }

    final ByteArrayAdapter<Boolean> createFlag(String name, boolean defaultValue) {
        return new ByteArrayAdapter<>(name, Boolean.valueOf(defaultValue));
    }
}
