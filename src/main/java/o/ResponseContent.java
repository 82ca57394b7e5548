package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Body of a reply, read from its source; close() lets the source go.
 */
public class ResponseContent implements Closeable {
    private final InputStream source;

    public ResponseContent(InputStream source) {
        this.source = source;
    }

    public ResponseContent(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public final InputStream byteStream() {
        return this.source;
    }

    public final byte[] bytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = this.source.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (IOException ignored) {
        }
    }
}
