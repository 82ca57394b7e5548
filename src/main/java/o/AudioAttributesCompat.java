package o;

/**
 * Getters return the stored references directly. isEnabled yields the pending value, not a
 * boolean.
 */
final class AudioAttributesCompat {

    private ItemKey<?> dataSource;
    private PendingValue<Boolean> enabled;

    public final ItemKey<?> getDataSource() {
        return dataSource;
    }
    public final PendingValue<Boolean> isEnabled() {
        return enabled;
    }
}
