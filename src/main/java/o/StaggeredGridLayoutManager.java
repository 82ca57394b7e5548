package o;

public final class StaggeredGridLayoutManager extends GeneratedMessageLiteBuilder<unScrap, StaggeredGridLayoutManager> {
    /* synthetic */ StaggeredGridLayoutManager(Object marker) {
        this();
    }

    private StaggeredGridLayoutManager() {
        super(unScrap.INSTANCE);
    }

    public final StaggeredGridLayoutManager withLimit(setOffscreenPageLimit limit) {
        // A built builder copies instance before it is changed. Clearing the flag stops the
        // next call from copying again.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        unScrap.setResultOverride(instance, limit);
        return this;
    }
}
