package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Attribute sets of the seek bar and typed-array reads that resolve drawables and colour lists. */
public final class ThemeSupport {
    private ThemeSupport() {
    }

    /** The seek bar's attributes (ascending ids, as obtainStyledAttributes needs) and their indices. */
    public static final class Styleable {
        public static final int[] seekBar = {android.R.attr.thumb, android.R.attr.tickMark,
                android.R.attr.tickMarkTint, android.R.attr.tickMarkTintMode};
        public static final int seekBarThumb = 0;
        public static final int seekBarTickMark = 1;
        public static final int seekBarTickMarkTint = 2;
        public static final int seekBarTickMarkTintMode = 3;

        private Styleable() {
        }
    }

    /** A typed array of a context's attributes. */
    public static final class TintedAttributes {
        private final Context context;
        public final TypedArray typedArray;

        public TintedAttributes(Context context, TypedArray typedArray) {
            this.context = context;
            this.typedArray = typedArray;
        }

        public Drawable getDrawable(int index) {
            if (this.typedArray.hasValue(index)) {
                int resId = this.typedArray.getResourceId(index, 0);
                if (resId != 0) {
                    return this.context.getDrawable(resId);
                }
            }
            return this.typedArray.getDrawable(index);
        }

        /** The drawable of a resource reference; null when the attribute is unset or no reference. */
        public Drawable getDrawableIfKnown(int index) {
            if (this.typedArray.hasValue(index)) {
                int resId = this.typedArray.getResourceId(index, 0);
                if (resId != 0) {
                    return this.context.getDrawable(resId);
                }
            }
            return null;
        }

        public ColorStateList getColorStateList(int index) {
            if (this.typedArray.hasValue(index)) {
                int resId = this.typedArray.getResourceId(index, 0);
                if (resId != 0) {
                    ColorStateList list = this.context.getColorStateList(resId);
                    if (list != null) {
                        return list;
                    }
                }
            }
            return this.typedArray.getColorStateList(index);
        }
    }
}
