package o;

/**
 * An edge treatment that draws its edge in {@link #_access$400}.
 */
public abstract class AbstractEdgeTreatment extends ImageTransformer {
    public abstract void _access$400(float length, float center, float interpolation, SegmentPath path);

    @Override
    public void transform(float length, float center, float interpolation, SegmentPath path) {
        _access$400(length, center, interpolation, path);
    }
}
