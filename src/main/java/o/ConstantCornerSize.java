/*
 * Corner size that returns the same stored float for any rectangle and ignores the RectF argument;
 * equals and hashCode compare only that float, so two instances built with 8f are equal.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class ConstantCornerSize implements CornerSize {
    private final float size;

    public ConstantCornerSize(float f) {
        this.size = f;
    }

    @Override // o.CornerSize
    public final float _access$200(RectF rectF) {
        return this.size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConstantCornerSize) && this.size == ((ConstantCornerSize) obj).size;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
