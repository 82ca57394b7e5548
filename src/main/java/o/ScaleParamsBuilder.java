/*
 * Builder for ScaleParams that starts from the default instance and sets either the scale kind or
 * the raw value, each setter returning the builder for chaining.
 */
package o;

public final class ScaleParamsBuilder extends ProtoMessageBuilder<ScaleParams, ScaleParamsBuilder> {
    private ScaleParamsBuilder() {
        super(ScaleParams.DEFAULT_INSTANCE);
    }

    public final ScaleParamsBuilder setScale(ScaleKind kind) {
        // copy the shared instance before the first change after build
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        // Goes through applyScale so that the kind is stored as its number.
        ScaleParams.applyScale((ScaleParams) this.instance, kind);
        return this;
    }

    public final ScaleParamsBuilder setValue(int i) {
        // Same copy step as setScale; without it, the change could reach a message that was
        // already built.
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ((ScaleParams) this.instance).value = i;
        return this;
    }

    ScaleParamsBuilder(ScaleParamsMarker marker) {
        super(ScaleParams.DEFAULT_INSTANCE);
    }
}
