/*
 * Builds a fixed two-entry addOnItemTouchListener table once, when the class is initialized.
 */
package o;

final class canReuseUpdatedViewHolder {
    static final addOnItemTouchListener[] ENTRIES;

    static {
        addOnItemTouchListener[] entries = new addOnItemTouchListener[2];
        // Both entries receive the same fromString argument but are constructed as different
        // addOnItemTouchListener subtypes.
        entries[0] = new checkLayoutParams(addOnItemTouchListener.fromString(""));
        entries[1] = new clearOnScrollListeners(addOnItemTouchListener.fromString(""));
        ENTRIES = entries;
    }
}
