package o;

/** Builder of ListenerRegistry. */
public final class ListenerRegistryBuilder extends GeneratedMessageLiteBuilder<ListenerRegistry, ListenerRegistryBuilder> {
    ListenerRegistryBuilder(Object marker) {
        super(ListenerRegistry.INSTANCE);
    }
}
