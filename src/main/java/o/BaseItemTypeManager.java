package o;

/** Gives each view type of a list its handler. */
public abstract class BaseItemTypeManager {
    protected final ListController viewManager;

    protected BaseItemTypeManager(ListController viewManager) {
        this.viewManager = viewManager;
    }

    /** The handler of a view type; null for a type the manager does not know. */
    public abstract ItemTypeHandler getHandler(int viewType);
}
