package o;

/** Told of each lifecycle event of the host it observes. */
public interface StateChangeListener {
    void onStateChanged(LifecycleHost owner, LifecycleModel.Event event);
}
