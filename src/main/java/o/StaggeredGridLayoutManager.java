package o;

public final class StaggeredGridLayoutManager extends MessageBuilder<MessageData, StaggeredGridLayoutManager> {
    /* synthetic */ StaggeredGridLayoutManager(AccessMarker marker) {
        this();
    }

    private StaggeredGridLayoutManager() {
        super(MessageData.DEFAULT_INSTANCE);
    }

    public final StaggeredGridLayoutManager withLimit(LimitValue limit) {
        // A pending builder is committed before instance is changed. Clearing the flag stops the
        // next call from committing again.
        if (pending) {
            commit();
            pending = false;
        }
        MessageData.applyLimit((MessageData) instance, limit);
        return this;
    }
}
