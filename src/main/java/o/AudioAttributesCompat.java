/*
 * Holder exposing a data-source key and a boolean completion source through getters; no code here
 * assigns either private field.
 */
package o;

final class AudioAttributesCompat {

    private ApiKey<?> dataSource;
    private TaskCompletionSource<Boolean> enabled;

    public final ApiKey<?> getDataSource() {
        return dataSource;
    }
    public final TaskCompletionSource<Boolean> isEnabled() {
        return enabled;
    }
}
