/*
 * Interface with one boolean isEnabled query.
 */
package o;

public interface UnitModelLoader$UnitFetcher {
    boolean isEnabled();
}
