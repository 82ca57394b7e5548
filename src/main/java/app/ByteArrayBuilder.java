package app;

final class ByteArrayBuilder {
    private final byte[] buffer;
    private final DiskCacheAdapter adapter;

    ByteArrayBuilder(int size) {
        this.buffer = new byte[size];
        // The adapter wraps the same array that create passes out.
        this.adapter = DiskCacheAdapter.wrap(buffer);
    }

    public final Poolable create() {
        // Verification runs before every create, and each call shares this one buffer.
        adapter.verify();
        return new DiskCache(buffer);
    }

    public final DiskCacheAdapter getAdapter() {
        return adapter;
    }
}
