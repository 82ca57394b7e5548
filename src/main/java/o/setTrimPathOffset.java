package o;

public final class setTrimPathOffset extends getVerifier<getTranslateX, setTrimPathOffset> {
    private setTrimPathOffset() {
        super(getTranslateX.defaultInstance);
    }

    public final setTrimPathOffset addValue(with item) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        getTranslateX.addValue((getTranslateX) instance, item);
        return this;
    }

    public final setTrimPathOffset setTransform(isScaleOnlyOrNoTransform value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((getTranslateX) instance).transform = value;
        return this;
    }

    setTrimPathOffset(getPivotX pivotX) {
        super(getTranslateX.defaultInstance);
    }
}
