// Stands in for the Garvelia VAN SDK's byte helpers (com.garvelia.util.Util).
package com.garvelia.util;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class Util {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Util() {
    }

    /** The index of the first value at or after start, or -1. */
    public static int findValue(byte[] data, int start, byte value) {
        for (int i = start; i < data.length; i++) {
            if (data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public static byte[] getRandomBytes(int length) {
        byte[] b = new byte[length];
        RANDOM.nextBytes(b);
        return b;
    }

    /** The bytes written into the buffer so far. */
    public static byte[] getBytes(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.flip();
        byte[] b = new byte[copy.remaining()];
        copy.get(b);
        return b;
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return b;
    }

    public static String bytesToHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        for (byte x : data) {
            s.append(String.format("%02X", x));
        }
        return s.toString();
    }
}
