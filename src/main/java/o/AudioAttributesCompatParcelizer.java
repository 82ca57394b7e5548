/*
 * Lifecycle callback that keeps an item collection in step with a helper. On start and resume it
 * asks the helper to update it, on stop it attaches itself to the helper, and status changes and
 * clears go to bind and release.
 */
package o;

public class AudioAttributesCompatParcelizer extends LifecycleCallbackBase {
    private ItemManager helper;
    private ItemCollection<ItemKey<?>> items;

    @Override
    public void onStarted() {
        super.onStarted();
        updateItems();
    }

    @Override
    public void onResumed() {
        super.onResumed();
        updateItems();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        helper.attachTo(this);
    }

    @Override
    protected final void onStatus(ConnectionStatus currentState, int newState) {
        helper.bind(currentState, newState);
    }

    @Override
    protected final void onStatusCleared() {
        helper.release();
    }

    final ItemCollection<ItemKey<?>> getItems() {
        return items;
    }

    private final void updateItems() {
        // An empty collection skips the helper call, so start and resume then only run the base
        // behaviour.
        if (!items.isEmpty()) {
            helper.update(this);
        }
    }

    protected AudioAttributesCompatParcelizer() {
        super(null);
    }
}
