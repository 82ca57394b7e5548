package o;

public final class CmacParamsBuilder extends common.LiteMessageBuilder<CmacParams, CmacParamsBuilder> {
    CmacParamsBuilder(Object marker) {
        super(CmacParams.DEFAULT_INSTANCE);
    }

    public final CmacParamsBuilder setTagSize(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        this.instance.tagSize = value;
        return this;
    }
}
