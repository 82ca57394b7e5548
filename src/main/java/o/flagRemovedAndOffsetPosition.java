package o;

/** Builder of ScrapFlags. */
public final class flagRemovedAndOffsetPosition extends getVerifier<ScrapFlags, flagRemovedAndOffsetPosition> {
    private flagRemovedAndOffsetPosition() {
        super(ScrapFlags.DEFAULT);
    }

    flagRemovedAndOffsetPosition(isBound ignored) {
        this();
    }
}
