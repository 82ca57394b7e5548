package o;

public class ImageTransformer {
    /**
     * fraction and parallaxFactor are ignored, and the vertical offset is always 0.
     */
    public void transform(float percentOpen, float fraction, float parallaxFactor, ImageViewTarget layer) {
        layer.setOffset(percentOpen, 0.0f);
    }
}
