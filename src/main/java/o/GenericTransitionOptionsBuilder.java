package o;

public final class GenericTransitionOptionsBuilder extends common.LiteMessageBuilder<GenericTransitionOptions, GenericTransitionOptionsBuilder> {
    GenericTransitionOptionsBuilder(Object marker) {
        super(GenericTransitionOptions.DEFAULT_INSTANCE);
    }

    public final GenericTransitionOptionsBuilder setFlags(int flags) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        GenericTransitionOptions.setFlags(this.instance, flags);
        return this;
    }

    public final GenericTransitionOptionsBuilder setRetriever(Retriever retriever) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        GenericTransitionOptions.setRetriever(this.instance, retriever);
        return this;
    }
}
