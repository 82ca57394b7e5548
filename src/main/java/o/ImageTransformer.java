/*
 * Calls lineTo on the given layer at (percentOpen, 0), reading only percentOpen.
 */
package o;

public class ImageTransformer {
    public void transform(float percentOpen, float fraction, float parallaxFactor, SegmentPath layer) {
        layer.lineTo(percentOpen, 0.0f);
    }
}
