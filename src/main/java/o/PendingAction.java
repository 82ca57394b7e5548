package o;

/** An action held for its host until it is released. */
public abstract class PendingAction {
    protected final ActionHost host;

    protected PendingAction(ActionHost host) {
        this.host = host;
    }

    public abstract void release();
}
