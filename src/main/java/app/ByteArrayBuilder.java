/*
 * Fills a fixed-size byte array through a MessageOutput adapter and wraps it in ByteData. create
 * first checks that no space is left, so the array must be written exactly full.
 */
package app;

import common.MessageOutput;

final class ByteArrayBuilder {
    private final byte[] buffer;
    private final MessageOutput adapter;

    ByteArrayBuilder(int size) {
        this.buffer = new byte[size];
        this.adapter = MessageOutput.newInstance(buffer);
    }

    public final ByteData create() {
        adapter.checkNoSpaceLeft();
        return new ByteData(buffer);
    }

    public final MessageOutput getAdapter() {
        return adapter;
    }
}
