package o;

import java.nio.charset.Charset;

/** Constants shared by the wire reader. */
final class MemoryCache$ResourceRemovedListener {
    static final Charset UTF_8 = Charset.forName("UTF-8");
    static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MemoryCache$ResourceRemovedListener() {
    }
}
