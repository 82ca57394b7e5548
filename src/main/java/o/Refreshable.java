/*
 * Contract for objects that can be asked to refresh themselves.
 */
package o;

public interface Refreshable {
    void refresh();
}
