package o;

import android.net.Uri;

/** Source that a ConfigFlag was made by: the flags of one package's configuration, for callers outside this package. */
public final class FlagFactory {
    private final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public final ByteArrayAdapter<Long> defineLong(String name, long defaultValue) {
        return new ByteArrayAdapter<>(name, Long.valueOf(defaultValue));
    }

    public final ByteArrayAdapter<Boolean> defineBoolean(String name, boolean defaultValue) {
        return new ByteArrayAdapter<>(name, Boolean.valueOf(defaultValue));
    }
}
