/*
 * Adds tick-mark support to a SeekBar on top of ProgressBarHelper: it reads thumb, tick mark and
 * tick tint attributes, keeps the tick drawable in sync with the bar's callback, layout direction
 * and drawable state, and draws evenly spaced ticks. Its public methods mirror View hooks for
 * state jumps, state refresh and drawing, and all act on the one tickMark field.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarHelper extends ProgressBarHelper {
    private Drawable tickMark;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record whether a tint was given at all, so applyTickMarkTint leaves untinted
     * drawables unwrapped.
     */
    private boolean hasTickMarkTintList = false;
    private boolean hasTickMarkTintMode = false;
    private final SeekBar seekBar;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override // common.ProgressBarHelper
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, i);
        Context context = this.seekBar.getContext();
        int[] iArr = ThemeSupport.Styleable.seekBar;
        ThemeSupport.TintedAttributes attrs = new ThemeSupport.TintedAttributes(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
        ViewSupport.saveAttributeData(this.seekBar, this.seekBar.getContext(), ThemeSupport.Styleable.seekBar, attributeSet, attrs.typedArray, i, 0);
        // The thumb is replaced only when a drawable resolves; otherwise the SeekBar keeps its
        // own.
        Drawable drawable = attrs.getDrawableIfKnown(ThemeSupport.Styleable.seekBarThumb);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        setTickMark(attrs.getDrawable(ThemeSupport.Styleable.seekBarTickMark));
        if (attrs.typedArray.hasValue(ThemeSupport.Styleable.seekBarTickMarkTintMode)) {
            // The current mode is passed as the fallback for the parsed value.
            this.tickMarkTintMode = TintModeParser.parse(attrs.typedArray.getInt(ThemeSupport.Styleable.seekBarTickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        if (attrs.typedArray.hasValue(ThemeSupport.Styleable.seekBarTickMarkTint)) {
            this.tickMarkTintList = attrs.getColorStateList(ThemeSupport.Styleable.seekBarTickMarkTint);
            this.hasTickMarkTintList = true;
        }
        // Recycling must come after every read from the typed array.
        attrs.typedArray.recycle();
        // setTickMark ran before the tint fields were read, so the tint is applied again here.
        applyTickMarkTint();
    }

    void setTickMark(Drawable drawable) {
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            // Clearing the old callback stops a replaced drawable from invalidating the bar.
            drawable2.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            DrawableSupport.setLayoutDirection(drawable, ViewSupport.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        this.seekBar.invalidate();
    }

    private void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTickMarkTintList || this.hasTickMarkTintMode)) {
            // mutate() comes first so tinting does not spread to other users of the same drawable
            // state; the wrapped drawable then replaces tickMark.
            Drawable wrapped = DrawableSupport.wrap(drawable.mutate());
            this.tickMark = wrapped;
            if (this.hasTickMarkTintList) {
                DrawableSupport.setTintList(wrapped, this.tickMarkTintList);
            }
            if (this.hasTickMarkTintMode) {
                DrawableSupport.setTintMode(this.tickMark, this.tickMarkTintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public void jumpToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void refreshDrawableState() {
        Drawable drawable = this.tickMark;
        // Invalidates only when setState reports that the state actually changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size, meaning none, gives a half-size of 1, so the tick
                // bounds are at least 2x2 pixels centred on the origin.
                int i = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int i2 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-i, -i2, i, i2);
                // Spacing is the padded width divided by max: width 220, paddings of 10 each and
                // max 4 give 50, so max + 1 = 5 ticks land at x = 10, 60, 110, 160, 210.
                float width = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / max;
                // The saved count lets restoreToCount undo every translation made by the loop.
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
