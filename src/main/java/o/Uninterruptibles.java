/*
 * Custom view that fills its whole measured area with two linear gradients combined by multiplying
 * their colors. One runs top to bottom between two fixed colors; the other runs left to right from
 * a fixed color to the color built from the hsv array.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class Uninterruptibles extends View {
    /**
     * Hue, saturation and value as read by Color.HSVToColor, so index 0 is a hue in degrees; the
     * array can be changed in place by other code in the package before the next draw.
     */
    final float[] hsv = new float[]{1.0f, 1.0f, 1.0f};
    private Paint paint;
    private Shader valueShader;

    public Uninterruptibles(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Uninterruptibles(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paint and the vertical shader are created together on the first draw, so a non-null
        // paint means valueShader is set; the vertical gradient keeps the height measured at that
        // time.
        if (this.paint == null) {
            this.paint = new Paint();
            this.valueShader = new LinearGradient(0.0f, 0.0f, 0.0f, (float) getMeasuredHeight(), -1, -16777216, Shader.TileMode.CLAMP);
        }
        // Rebuilt on every draw so it picks up the current hsv values and width.
        Shader linearGradient = new LinearGradient(0.0f, 0.0f, (float) getMeasuredWidth(), 0.0f, -1, Color.HSVToColor(this.hsv), Shader.TileMode.CLAMP);
        // MULTIPLY multiplies each pixel's color from the vertical shader by the one from the
        // horizontal shader.
        Shader composeShader = new ComposeShader(this.valueShader, linearGradient, PorterDuff.Mode.MULTIPLY);
        this.paint.setShader(composeShader);
        canvas.drawRect(0.0f, 0.0f, (float) getMeasuredWidth(), (float) getMeasuredHeight(), this.paint);
    }
}
