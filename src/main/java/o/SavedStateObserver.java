/*
 * Listens for lifecycle state changes while holding the SavedStateRegistry it was created with;
 * onStateChanged reads the event but changes no state.
 */
package o;

public class SavedStateObserver implements StateChangeListener {
    final SavedStateRegistry registry;

    public SavedStateObserver(SavedStateRegistry savedStateRegistry) {
        this.registry = savedStateRegistry;
    }

    @Override // o.StateChangeListener
    public final void onStateChanged(LifecycleHost owner, LifecycleModel.Event event) {
        if (event != LifecycleModel.Event.ON_START) {
            LifecycleModel.Event stopEvent = LifecycleModel.Event.ON_STOP;
        }
    }
}
