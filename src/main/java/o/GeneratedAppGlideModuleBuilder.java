package o;

public final class GeneratedAppGlideModuleBuilder extends common.LiteMessageBuilder<GeneratedAppGlideModule, GeneratedAppGlideModuleBuilder> {
    GeneratedAppGlideModuleBuilder(Object marker) {
        super(GeneratedAppGlideModule.DEFAULT_INSTANCE);
    }

    public final GeneratedAppGlideModuleBuilder addMargin(Margin margin) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        GeneratedAppGlideModule.addMargin(this.instance, margin);
        return this;
    }
}
