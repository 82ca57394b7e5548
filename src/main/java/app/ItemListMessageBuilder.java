package app;

public final class ItemListMessageBuilder extends LiteBuilder<ItemListMessage, ItemListMessageBuilder> {
    private ItemListMessageBuilder() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    ItemListMessageBuilder(Object marker) {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }
}
