package app;

public final class PathBuilder extends LiteBuilder<PathMessage, PathBuilder> {
    private PathBuilder() {
        super(PathMessage.DEFAULT_INSTANCE);
    }

    PathBuilder(Object marker) {
        super(PathMessage.DEFAULT_INSTANCE);
    }

    public final PathBuilder setPathName(PathRecord value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        PathMessage.setPathName((PathMessage) this.instance, value);
        return this;
    }

    public final PathBuilder setBits(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ((PathMessage) this.instance).bits = value;
        return this;
    }
}
