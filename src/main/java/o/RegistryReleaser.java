package o;

final class RegistryReleaser extends PendingAction {
    private final ActionRegistry registry;

    RegistryReleaser(ActionRegistry registry, ActionHost host) {
        this.registry = registry;
        super(host);
    }

    @Override
    public final void release() {
        this.registry.handleRelease();
    }
}
