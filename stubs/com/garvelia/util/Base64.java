// Stands in for the Garvelia VAN SDK's Base64 encoder (com.garvelia.util.Base64).
package com.garvelia.util;

public final class Base64 {
    private Base64() {
    }

    public static char[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
    }
}
