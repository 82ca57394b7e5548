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

    final ByteArrayAdapter<Long> createFlag(String name, long defaultValue) {
        return new ByteArrayAdapter<>(name, Long.valueOf(defaultValue));
    }

    final ByteArrayAdapter<Double> createFlag(String name, double defaultValue) {
        return new ByteArrayAdapter<>(name, Double.valueOf(defaultValue));
    }

    final ByteArrayAdapter<String> createFlag(String name, String defaultValue) {
        return new ByteArrayAdapter<>(name, defaultValue);
    }
}
