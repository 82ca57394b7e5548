package o;

/** Pending changes of a list adapter, each an UpdateOp that CallbackHolder's callbacks create and dispose of. */
public final class AdapterUpdates {
    private AdapterUpdates() {
    }

    /** One change: its kind (add, remove, update, move), the first position, the item count and a payload. */
    public static final class UpdateOp {
        public int cmd;
        public int positionStart;
        public int itemCount;
        public Object payload;

        public UpdateOp(int cmd, int positionStart, int itemCount, Object payload) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
            this.payload = payload;
        }
    }
}
