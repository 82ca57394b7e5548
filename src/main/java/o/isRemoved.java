package o;

public final class isRemoved extends getVerifier<isUpdated, isRemoved> {
    private isRemoved() {
        super(isUpdated.DEFAULT_INSTANCE);
    }

    isRemoved(isBound ignored) {
        this();
    }
}
