package o;

public final class StaggeredGridLayoutManager extends GeneratedMessageLiteBuilder<SettingsOverrideMessage, StaggeredGridLayoutManager> {
    /* synthetic */ StaggeredGridLayoutManager(Object marker) {
        this();
    }

    private StaggeredGridLayoutManager() {
        super(SettingsOverrideMessage.INSTANCE);
    }

    public final StaggeredGridLayoutManager withLimit(SettingsMessage limit) {
        // A built builder copies instance before it is changed. Clearing the flag stops the
        // next call from copying again.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SettingsOverrideMessage.setResultOverride(instance, limit);
        return this;
    }
}
