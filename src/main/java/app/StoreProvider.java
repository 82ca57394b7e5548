/*
 * Supplies a ModelStore through getViewModelStore to callers needing one.
 */
package app;

public interface StoreProvider {
    ModelStore getViewModelStore();
}
