/*
 * Provides a helper view that starts hidden and reads an orientation type, a gone-widget flag and
 * a margin from XML attributes into a SpacerWidget. It then hands that widget to the base class as
 * helperWidget. At layout time, applyLayoutDirection maps types 5 and 6 to 0 or 1 depending on SDK
 * level and the direction flag. It copies the result into the target widget when that widget is a
 * SpacerWidget.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import app.Widget;

public final class SpacerView extends HelperView {
    int type;
    SpacerWidget params;
    private int resolvedType;

    public SpacerView(Context context) {
        super(context);
        // Calls super.setVisibility with 8, View.GONE, so the helper takes no space and draws
        // nothing; each constructor does the same.
        super.setVisibility(8);
    }

    public SpacerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setVisibility(8);
    }

    public SpacerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        super.setVisibility(8);
    }

    @Override // o.HelperView
    protected final void initAttrs(AttributeSet attributeSet) {
        super.initAttrs(attributeSet);
        // A fresh SpacerWidget is made on every call, so values set through the setters before
        // this point are replaced.
        this.params = new SpacerWidget();
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ConstraintResources.ResourceIds.styleable);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ConstraintResources.ResourceIds.orientation) {
                    // Orientation is stored raw; mapping it to a resolved type waits for
                    // applyLayoutDirection.
                    setType(obtainStyledAttributes.getInt(index, 0));
                } else if (index == ConstraintResources.ResourceIds.allowsGoneWidget) {
                    this.params.allowsGoneWidget = obtainStyledAttributes.getBoolean(index, true);
                } else if (index == ConstraintResources.ResourceIds.margin) {
                    this.params.margin = obtainStyledAttributes.getDimensionPixelSize(index, 0);
                }
            }
            // The TypedArray must be recycled once it has been read.
            obtainStyledAttributes.recycle();
        }
        this.helperWidget = this.params;
        setupView();
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setAllowsGoneWidget(boolean z) {
        this.params.allowsGoneWidget = z;
    }

    public final void setDpMargin(int i) {
        // Converts dp to pixels, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // stored as 28.
        this.params.margin = (int) ((((float) i) * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void setMargin(int i) {
        this.params.margin = i;
    }

    @Override // o.HelperView
    public final void applyLayoutDirection(Widget widget, boolean z) {
        // Types other than 5 and 6 pass through unchanged.
        this.resolvedType = this.type;
        // Below SDK 17 the direction flag z is ignored, and 5 becomes 0 and 6 becomes 1, as when z
        // is false. When z is true the mapping is swapped, so 5 becomes 1 and 6 becomes 0.
        if (Build.VERSION.SDK_INT < 17) {
            int i = this.type;
            if (i == 5) {
                this.resolvedType = 0;
            } else if (i == 6) {
                this.resolvedType = 1;
            }
        } else if (z) {
            int i2 = this.type;
            if (i2 == 5) {
                this.resolvedType = 1;
            } else if (i2 == 6) {
                this.resolvedType = 0;
            }
        } else {
            int i3 = this.type;
            if (i3 == 5) {
                this.resolvedType = 0;
            } else if (i3 == 6) {
                this.resolvedType = 1;
            }
        }
        // Other widget types are left untouched, though this view's resolvedType is still updated.
        if (widget instanceof SpacerWidget) {
            ((SpacerWidget) widget).resolvedType = this.resolvedType;
        }
    }
}
