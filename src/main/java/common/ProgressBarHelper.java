package common;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Reads a progress bar's drawables from its attributes (the base of SeekBarHelper). */
public class ProgressBarHelper {
    private static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    private final ProgressBar view;

    public ProgressBarHelper(ProgressBar view) {
        this.view = view;
    }

    /** Sets the indeterminate and progress drawables that the attributes or the style name give. */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = this.view.getContext().obtainStyledAttributes(attributeSet, ATTRS, defStyleAttr, 0);
        try {
            Drawable indeterminate = a.getDrawable(0);
            if (indeterminate != null) {
                this.view.setIndeterminateDrawable(indeterminate);
            }
            Drawable progress = a.getDrawable(1);
            if (progress != null) {
                this.view.setProgressDrawable(progress);
            }
        } finally {
            a.recycle();
        }
    }
}
