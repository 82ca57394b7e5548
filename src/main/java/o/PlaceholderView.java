package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public final class PlaceholderView extends View {
    int labelId;
    View labelView;
    int visibility;

    public PlaceholderView(Context context) {
        super(context);
        this.labelView = null;
        this.labelId = -1;
        this.visibility = 4;
        init(null);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.labelView = null;
        this.labelId = -1;
        this.visibility = 4;
        init(attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.labelView = null;
        this.labelId = -1;
        this.visibility = 4;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        super.setVisibility(this.visibility);
        this.labelId = -1;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, o.ResourceIds.Placeholder);
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == o.ResourceIds.Placeholder_content) {
                    this.labelId = typedArray.getResourceId(attr, this.labelId);
                } else if (attr == o.ResourceIds.Placeholder_emptyVisibility) {
                    this.visibility = typedArray.getInt(attr, this.visibility);
                }
            }
            typedArray.recycle();
        }
    }

    public final void setEmptyVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            canvas.drawRGB(223, 223, 223);
            Paint paint = new Paint();
            paint.setARGB(255, 210, 210, 210);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
            Rect r = new Rect();
            canvas.getClipBounds(r);
            paint.setTextSize((float) r.height());
            int cy = r.height();
            int cx = r.width();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds("?", 0, 1, r);
            canvas.drawText("?", (((float) cx) / 2.0f) - (((float) r.width()) / 2.0f) - ((float) r.left), (((float) cy) / 2.0f) + (((float) r.height()) / 2.0f) - ((float) r.bottom), paint);
        }
    }

    public final void setContentId(int contentId) {
        if (this.labelId != contentId) {
            if (this.labelView != null) {
                this.labelView.setVisibility(0);
                ConstraintLayout.GLSurfaceView layoutParameters = (ConstraintLayout.GLSurfaceView) this.labelView.getLayoutParams();
                layoutParameters.inPlaceholder = false;
                this.labelView = null;
            }
            this.labelId = contentId;
            if (contentId != -1) {
                View contentView = ((View) getParent()).findViewById(contentId);
                if (contentView != null) {
                    contentView.setVisibility(8);
                }
            }
        }
    }
}
