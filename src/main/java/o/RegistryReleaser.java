/*
 * Pending action tied to a host; releasing it hands control to the registry's handleRelease
 * method.
 */
package o;

final class RegistryReleaser extends PendingAction {
    private final ActionRegistry registry;

    RegistryReleaser(ActionRegistry registry, ActionHost host) {
        super(host);
        this.registry = registry;
    }

    @Override
    public final void release() {
        this.registry.handleRelease();
    }
}
