package o;

/** Base of the wrappers: keeps the handle of what it wraps. */
class WrapperBase {
    private final Object handle;

    WrapperBase(Object handle) {
        this.handle = handle;
    }

    public Object getHandle() {
        return this.handle;
    }
}
