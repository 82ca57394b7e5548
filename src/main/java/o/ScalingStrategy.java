/*
 * Base for strategies that compute bounds from a size and a target; weight gives 0.5 for every
 * pair unless overridden.
 */
package o;

import android.graphics.Rect;

public abstract class ScalingStrategy {
    public abstract Rect getBounds(Size likedHotel, Size targetLikedHotel);

    protected float weight(Size likedHotel, Size targetLikedHotel) {
        return 0.5F;
    }
}
