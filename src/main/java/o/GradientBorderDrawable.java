/*
 * Draws a round-rect border stroke shaded by a vertical six-stop LinearGradient built from four
 * configured colors, each combined with the current tint color. draw rebuilds the shader only
 * while dirty, and construction, setBorderTint, bounds changes and tint-state changes all set that
 * flag. The shape state's _access$200 test on the bounds gates drawing and padding and picks the
 * outline: a round rect with the CornerSize radius when it passes, otherwise the convex path built
 * by BorderPathBuilder.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class GradientBorderDrawable extends Drawable {
    private final BorderConstantState constantState;
    /**
     * Tint color for the current state; it starts at 0 until a tint list supplies one, and it is
     * the fallback when the list has no entry for a state.
     */
    private int currentColor;
    boolean dirty;
    int innerEndColor;
    int innerStartColor;
    int outerEndColor;
    int outerStartColor;
    private ColorStateList tintList;
    private final BorderPathBuilder pathBuilder = new BorderPathBuilder();
    private final Path path = new Path();
    private final Rect boundsRect = new Rect();
    private final RectF boundsF = new RectF();
    /**
     * Scratch rect refilled from getBounds before each CornerSize or shape-state call, so draw
     * creates no new RectF.
     */
    private final RectF tempBounds = new RectF();
    FixedSizeDrawable$State shapeState = null;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; the STROKE style set below makes drawRoundRect paint only
     * the outline.
     */
    final Paint borderPaint = new Paint(1);
    float borderWidth = 0.0f;

    GradientBorderDrawable(FixedSizeDrawable$State state) {
        this.constantState = new BorderConstantState();
        this.dirty = true;
        this.shapeState = state;
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }

    public final void setBorderTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // Resolves the color for the present state at once, with the old color as fallback; a
            // null list leaves currentColor unchanged.
            this.currentColor = colorStateList.getColorForState(getState(), this.currentColor);
        }
        this.tintList = colorStateList;
        this.dirty = true;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.borderPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (this.dirty) {
            Paint paint = this.borderPaint;
            Rect rect = this.boundsRect;
            copyBounds(rect);
            // Stops are fractions of the height: borderWidth 4 on a 100-pixel rect gives 0, 0.04,
            // 0.5, 0.5, 0.96 and 1, so the outer colors fade to the inner ones across the border
            // width and the two halves switch with no blend at the middle.
            float height = this.borderWidth / rect.height();
            paint.setShader(new LinearGradient(0.0f, rect.top, 0.0f, rect.bottom, new int[]{SafeParcelWriterCompat._access$300_3(this.outerStartColor, this.currentColor), SafeParcelWriterCompat._access$300_3(this.innerStartColor, this.currentColor), SafeParcelWriterCompat._access$300_3(SafeParcelWriterCompat._access$400_7(this.innerStartColor, 0), this.currentColor), SafeParcelWriterCompat._access$300_3(SafeParcelWriterCompat._access$400_7(this.innerEndColor, 0), this.currentColor), SafeParcelWriterCompat._access$300_3(this.innerEndColor, this.currentColor), SafeParcelWriterCompat._access$300_3(this.outerEndColor, this.currentColor)}, new float[]{0.0f, height, 0.5f, 0.5f, 1.0f - height, 1.0f}, Shader.TileMode.CLAMP));
            this.dirty = false;
        }
        // Strokes straddle their geometry, so insetting by half the stroke width keeps the border
        // inside the bounds.
        float strokeWidth = this.borderPaint.getStrokeWidth() / 2.0f;
        copyBounds(this.boundsRect);
        this.boundsF.set(this.boundsRect);
        CornerSize cornerSize = this.shapeState.getRenderMode;
        this.tempBounds.set(getBounds());
        // Radius is capped at half the width: a corner size of 30 on a 40-wide rect draws with 20.
        float min = Math.min(cornerSize._access$200(this.tempBounds), this.boundsF.width() / 2.0f);
        FixedSizeDrawable$State state = this.shapeState;
        this.tempBounds.set(getBounds());
        if (state._access$200(this.tempBounds)) {
            this.boundsF.inset(strokeWidth, strokeWidth);
            canvas.drawRoundRect(this.boundsF, min, min, this.borderPaint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        FixedSizeDrawable$State state = this.shapeState;
        this.tempBounds.set(getBounds());
        if (state._access$200(this.tempBounds)) {
            CornerSize cornerSize = this.shapeState.getRenderMode;
            this.tempBounds.set(getBounds());
            float radius = cornerSize._access$200(this.tempBounds);
            outline.setRoundRect(getBounds(), radius);
            return;
        }
        copyBounds(this.boundsRect);
        this.boundsF.set(this.boundsRect);
        this.pathBuilder._access$300(this.shapeState, 1.0f, this.boundsF, null, this.path);
        // setConvexPath rejects non-convex paths on older platform versions, so a non-convex shape
        // leaves the outline as it was.
        if (this.path.isConvex()) {
            outline.setConvexPath(this.path);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        FixedSizeDrawable$State state = this.shapeState;
        this.tempBounds.set(getBounds());
        if (state._access$200(this.tempBounds)) {
            // Math.round rounds halves up, so a 2.5 border width pads 3 on every side.
            int round = Math.round(this.borderWidth);
            rect.set(round, round, round, round);
        }
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.borderPaint.setAlpha(i);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 and -2 are PixelFormat.TRANSLUCENT and PixelFormat.TRANSPARENT.
        return this.borderWidth > 0.0f ? -3 : -2;
    }

    @Override // android.graphics.drawable.Drawable
    protected final void onBoundsChange(Rect rect) {
        // The gradient depends on the bounds' top, bottom and height, so a resize forces a rebuild
        // on the next draw.
        this.dirty = true;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return (this.tintList != null && this.tintList.isStateful()) || super.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    protected final boolean onStateChange(int[] stateSet) {
        if (this.tintList != null) {
            int colorForState = this.tintList.getColorForState(stateSet, this.currentColor);
            if (colorForState != this.currentColor) {
                this.dirty = true;
                this.currentColor = colorForState;
            }
        }
        if (this.dirty) {
            invalidateSelf();
        }
        // Also returns true when a rebuild was already pending from an earlier change, not only
        // for this state change.
        return this.dirty;
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    final class BorderConstantState extends Drawable.ConstantState {
        private GradientBorderDrawable owner;

        private BorderConstantState() {
            this.owner = GradientBorderDrawable.this;
        }

        BorderConstantState(byte b) {
            this();
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final Drawable newDrawable() {
            // Returns the owning drawable itself rather than a new one, so every drawable taken
            // from this state shares its colors, bounds and dirty flag.
            return this.owner;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final int getChangingConfigurations() {
            return 0;
        }
    }
}
