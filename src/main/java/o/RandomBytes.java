package o;

import java.security.SecureRandom;

/** Fresh random bytes for key material. */
final class RandomBytes {
    private static final ThreadLocal<SecureRandom> RANDOM = ThreadLocal.withInitial(SecureRandom::new);

    private RandomBytes() {
    }

    static byte[] generate(int size) {
        byte[] out = new byte[size];
        RANDOM.get().nextBytes(out);
        return out;
    }
}
