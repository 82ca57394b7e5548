package o;

/** A point found in an image: x and y in pixels. */
public class KeepName {
    public final float x;
    public final float y;

    public KeepName(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeepName)) {
            return false;
        }
        KeepName that = (KeepName) other;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
