/*
 * Lite message holding a name string and a list of ItemMessage; its one shared default instance is
 * registered with LiteMessage when the class loads.
 */
package app;

@Deprecated
public final class ItemListMessage extends LiteMessage<ItemListMessage, ItemListMessageBuilder> {
    static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private String name = "";
    private MessageList<ItemMessage> items = emptyList();

    private ItemListMessage() {
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LiteMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the requested operation number.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        Byte valueOf;
        // The operation number is shifted down by one: i = 4 hits case 3 and returns a new empty
        // message, i = 1 returns 1, and i = 2 or any unlisted number returns null.
        switch (i - 1) {
            case 0:
                valueOf = Byte.valueOf((byte) 1);
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                valueOf = null;
                break;
        }
        return valueOf;
    }
}
