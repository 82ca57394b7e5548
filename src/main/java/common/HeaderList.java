package common;

import okhttp3.Headers;

/**
 * The header lines of an HTTP message, names compared without case.
 */
public final class HeaderList {
    final Headers headers;

    /** Name and value pairs, e.g. "Content-Length", "12". */
    public HeaderList(String... namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }

    /** The last value given for name, or null. */
    public String get(String name) {
        return this.headers.get(name);
    }
}
