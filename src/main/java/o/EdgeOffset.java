/*
 * Corner size source that adds a constant to another source's size and clamps the sum at zero.
 * Nested offsets are collapsed at construction, so equals and hashCode compare one non-offset base
 * and one summed offset.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

/** A size that adds a fixed offset to another size, never going below zero. */
public final class EdgeOffset implements CornerSizeSource {
    private final CornerSizeSource base;
    private final float     offset;

    public EdgeOffset(float f, CornerSizeSource size) {
        // Flatten nested offsets into one.
        while (size instanceof EdgeOffset) {
            // For example, new EdgeOffset(2, new EdgeOffset(3, s)) ends up with base s and offset
            // 5.
            f   += ((EdgeOffset) size).offset;
            size = ((EdgeOffset) size).base;
        }
        this.base   = size;
        this.offset = f;
    }

    @Override
    public final float getSize(RectF rectF) {
        // With a base size of 4 and an offset of -6, the sum -2 is clamped to 0.
        return Math.max(0.0f, this.base.getSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeOffset)) {
            return false;
        }
        EdgeOffset other = (EdgeOffset) obj;
        if (!this.base.equals(other.base) || this.offset != other.offset) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
        return Arrays.hashCode(new Object[]{this.base, Float.valueOf(this.offset)});
    }
}
