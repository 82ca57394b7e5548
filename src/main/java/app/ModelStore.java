package app;

/**
 * Store of the models a StoreProvider keeps.
 */
public class ModelStore {
}
