package o;

/** Told when one of its pending actions is released. */
public interface ActionRegistry {
    void handleRelease();
}
