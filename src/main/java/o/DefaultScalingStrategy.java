package o;

import android.graphics.Rect;

/**
 * Scales the preview to fill the target, keeping its aspect ratio, and centres it; the overflow
 * is cropped.
 */
public final class DefaultScalingStrategy extends ScalingStrategy {
    @Override
    public Rect getBounds(Size preview, Size target) {
        float scale = Math.max((float) target.width / preview.width, (float) target.height / preview.height);
        int width = Math.round(preview.width * scale);
        int height = Math.round(preview.height * scale);
        int left = (target.width - width) / 2;
        int top = (target.height - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
