/*
 * Holds a message with an int flags value and an optional Retriever, using the same
 * GeneratedMessage pattern. A registered default instance serves parsing and builder creation,
 * while static package-level setters write the fields directly on a given instance.
 */
package o;

public final class GenericTransitionOptions
        extends GeneratedMessage<GenericTransitionOptions, GenericTransitionOptionsBuilder> {
    static final GenericTransitionOptions DEFAULT_INSTANCE = new GenericTransitionOptions();
    int flags;
    Retriever retriever;

    static {
        GeneratedMessage.registerDefaultInstance(
                GenericTransitionOptions.class,
                DEFAULT_INSTANCE);
    }

    private GenericTransitionOptions() {
    }

    public static GenericTransitionOptions parseFrom(
            Transform data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenericTransitionOptionsBuilder getBuilder() {
        return (GenericTransitionOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodNumber, Object a, Object b) {
        // Numbers 1 to 6 select cases 0 to 5, and number 2 yields null. Any other number also
        // returns null.
        switch (methodNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GenericTransitionOptions();
            }
            case 4: {
                return new GenericTransitionOptionsBuilder(null);
            }
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final Retriever getRetriever() {
        Retriever retriever = this.retriever;
        // An unset retriever reads as Retriever.getDefaultInstance() rather than null, so callers
        // need no null check on this getter.
        return retriever == null ? Retriever.getDefaultInstance() : retriever;
    }

    static void setFlags(GenericTransitionOptions options, int value) {
        // There is no validation here: any int, zero or negative included, is stored exactly as
        // given.
        options.flags = value;
    }

    static void setRetriever(GenericTransitionOptions options, Retriever retriever) {
        // A null retriever fails here with NullPointerException, so the field keeps its previous
        // value.
        retriever.getClass();
        options.retriever = retriever;
    }

    public final int getFlags() {
        return flags;
    }
}
