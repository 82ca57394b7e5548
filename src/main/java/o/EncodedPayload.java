package o;

/** An event's payload as bytes together with the name of the encoding that produced them. */
public final class EncodedPayload {
    private final String encoding;
    private final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public final String getEncoding() {
        return this.encoding;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }
}
