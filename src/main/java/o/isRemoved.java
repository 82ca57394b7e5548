package o;

public final class isRemoved extends getVerifier<FlagsMessage, isRemoved> {
    private isRemoved() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }

    isRemoved(isBound ignored) {
        this();
    }
}
