/*
 * Wraps a PlaceholderSource, passing the source's handle to WrapperBase and forwarding each getter
 * to the matching accessor on the source.
 */
package o;

class PlaceholderWrapper extends WrapperBase {
    protected final PlaceholderSource placeholder;

    PlaceholderWrapper(PlaceholderSource source) {
        // Java requires the super call first, so a null source throws on getHandle before
        // checkNotNull is reached.
        super(source.getHandle());
        ParcelSupport.checks.checkNotNull(source);
        this.placeholder = source;
    }

    public ListenerRemover getRemoveListener() {
        return this.placeholder.listenerRemover();
    }

    public FrameReader getImageReader() {
        return this.placeholder.frameReader();
    }

    public TransformationSetting getTransformation() {
        return this.placeholder.transformation();
    }

    public AnimationPoolSetting getUseAnimation() {
        return this.placeholder.animationSetting();
    }
}
