/*
 * Maps list view types to item handlers: 0 to header, 1 to content and 2 to footer, each a single
 * instance created in the constructor and reused; any other type yields null.
 */
package o;

public final class ItemTypeManager extends BaseItemTypeManager {
    private ItemTypeHandler[] handlers = new ItemTypeHandler[3];

    public ItemTypeManager(ListController viewManager) {
        super(viewManager);
        this.handlers[0] = new HeaderHandler();
        this.handlers[1] = new ContentHandler();
        this.handlers[2] = new FooterHandler();
    }

    @Override
    public final ItemTypeHandler getHandler(int viewType) {
        switch (viewType) {
            case 0:
                return this.handlers[0];
            case 1:
                return this.handlers[1];
            case 2:
                return this.handlers[2];
            default:
                return null;
        }
    }
}
