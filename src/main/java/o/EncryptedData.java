package o;

import java.util.Arrays;

/**
 * Holds a value together with a copy of a byte array and two descriptors.
 * @param <P> The type of the held value.
 */
public final class EncryptedData<P> {
	
    /**
     * The array is copied, so later changes by the caller do not reach this object. A null array
     * fails on its length.
     */
    EncryptedData(P value, byte[] encryptedData, RootAlpha randomBytes, MonitorFactory factory, int version) {
		this.value = value;
		this.bytes = Arrays.copyOf(encryptedData, encryptedData.length);
		this.alpha = randomBytes;
        this.factory = factory;
    }

    /**
     * Returns a copy of the bytes, or {@code null} if there are none.
     * @return A copy of the bytes, or {@code null} if there are none.
     */
    public byte[] getBytes() {
        // Returns a fresh copy each time, so callers cannot modify the stored bytes.
        return this.bytes == null ? null : Arrays.copyOf(this.bytes, this.bytes.length);
    }

    public RootAlpha getAlpha() {
        return this.alpha;
    }
	
    public MonitorFactory getFactory() {
    	return this.factory;
    }

    public P getValue() {
        return this.value;
    }
	
	private final byte[] bytes;
	private final RootAlpha alpha;
    private final MonitorFactory factory;
	private final P value;
}
