/*
 * Copies len bytes starting at offset at into a new array; for example at 2 and len 3 yield
 * src[2], src[3] and src[4].
 */
package app;

import o.DataFetcherGenerator;

final class DefaultByteRangeCopier implements ByteRangeCopier {
    private DefaultByteRangeCopier() {
    }

    DefaultByteRangeCopier(DataFetcherGenerator generator) {
    }

    @Override
    public final byte[] copyRange(byte[] src, int at, int len) {
        byte[] data = new byte[len];
        System.arraycopy(src, at, data, 0, len);
        return data;
    }

}
