package o;

/** Builder of ListenerRegistry. */
public final class ListenerRegistryBuilder extends getVerifier<ListenerRegistry, ListenerRegistryBuilder> {
    ListenerRegistryBuilder(Object marker) {
        super(ListenerRegistry.INSTANCE);
    }
}
