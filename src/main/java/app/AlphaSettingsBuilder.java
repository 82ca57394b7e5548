package app;

public final class AlphaSettingsBuilder extends common.LiteMessageBuilder<AlphaSettings, AlphaSettingsBuilder> {
    private AlphaSettingsBuilder() {
        super(AlphaSettings.DEFAULT_INSTANCE);
    }

    AlphaSettingsBuilder(Object marker) {
        super(AlphaSettings.DEFAULT_INSTANCE);
    }

    public final AlphaSettingsBuilder setFactory(FactoryKind value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AlphaSettings.setFactory((AlphaSettings) this.instance, value);
        return this;
    }

    public final AlphaSettingsBuilder setRootAlpha(RootAlphaMode value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AlphaSettings.setRootAlpha((AlphaSettings) this.instance, value);
        return this;
    }

    public final AlphaSettingsBuilder setAlpha(AlphaValue value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AlphaSettings.setAlpha((AlphaSettings) this.instance, value);
        return this;
    }
}
