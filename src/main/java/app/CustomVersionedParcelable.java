package app;

public final class CustomVersionedParcelable extends common.LiteMessageBuilder<NamedEntry, CustomVersionedParcelable> {
    private CustomVersionedParcelable() {
        super(NamedEntry.DEFAULT_INSTANCE);
    }

    CustomVersionedParcelable(Object marker) {
        super(NamedEntry.DEFAULT_INSTANCE);
    }
}
