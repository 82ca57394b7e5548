package com.garvelia.crypto;

/** Block mode and padding choices of the SDK's ciphers. */
public final class Common {
    private Common() {
    }

    public enum BlockMode {
        ECB, CBC
    }

    public enum Padding {
        NONE, PKCS5
    }
}
