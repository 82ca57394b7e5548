/*
 * Appends one edge to a SegmentPath as a straight line with a curved cutout centred at the given
 * centre plus offset, made of a middle arc between two corner arcs. interpolation scales the
 * cutout from none at 0 to full at 1. The edge stays straight when edgeLength is zero or when the
 * cutout depth reaches its half width.
 */
package o;

public final class CradleEdgeTreatment extends AbstractEdgeTreatment implements Cloneable {
    public float cradleVerticalOffset;
    public float edgeLength;
    public float fabSize;
    public float horizontalOffset;
    public float offset;

    public CradleEdgeTreatment(float f, float f2, float f3) {
        this.fabSize = f;
        this.horizontalOffset = f2;
        this.cradleVerticalOffset = f3;
        if (f3 < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.offset = 0.0f;
    }

    @Override // o.AbstractEdgeTreatment
    public final void _access$400(float length, float center, float interpolation, SegmentPath path) {
        float edge = this.edgeLength;
        if (edge == 0.0f) {
            path.lineTo(length, 0.0f);
            return;
        }
        float radiusScale = this.horizontalOffset;
        float fab = this.fabSize;
        float verticalOffset = this.cradleVerticalOffset;
        float middle = this.offset + center;
        float doubleFab = fab * 2.0f;
        float halfWidth = (edge + doubleFab) / 2.0f;
        float cornerRadius = interpolation * radiusScale;
        // At interpolation 0 depth equals halfWidth, so the ratio test below gives 1 and the edge
        // stays straight.
        float depth = ((1.0f - interpolation) * halfWidth) + (verticalOffset * interpolation);
        if (depth / halfWidth >= 1.0f) {
            path.lineTo(length, 0.0f);
            return;
        }
        float outer = halfWidth + cornerRadius;
        float inner = depth + cornerRadius;
        // Pythagoras on the two circle centres: edgeLength 10, fabSize 5, scale 2 and vertical
        // offset 0 at interpolation 1 give halfWidth 10, corner radius 2 and depth 0, so distance
        // is sqrt(144 - 4), about 11.83.
        float distance = (float) Math.sqrt((outer * outer) - (inner * inner));
        float leftX = middle - distance;
        float rightX = middle + distance;
        float degrees = (float) Math.toDegrees(Math.atan(distance / inner));
        float cutoutAngle = 90.0f - degrees;
        path.lineTo(leftX, 0.0f);
        float diameter = cornerRadius * 2.0f;
        path.addArc(leftX - cornerRadius, 0.0f, leftX + cornerRadius, diameter, 270.0f, degrees);
        path.addArc(middle - halfWidth, (-halfWidth) - depth, middle + halfWidth, halfWidth - depth, 180.0f - cutoutAngle, (cutoutAngle * 2.0f) - 180.0f);
        path.addArc(rightX - cornerRadius, 0.0f, rightX + cornerRadius, diameter, 270.0f - degrees, degrees);
        path.lineTo(length, 0.0f);
    }
}
