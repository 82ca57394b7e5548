package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Colour picker dialog with a hue bar and a saturation/value panel. The alpha controls are hidden,
 * so alpha stays at its starting value.
 */
public final class ColorPickerDialog implements View.OnTouchListener, DialogInterface.OnCancelListener,
        DialogInterface.OnClickListener {
    final boolean enabled;
    final float[] hsv;
    final OnColorChangedListener listener;
    public final AlertDialog dialog;
    int alpha;
    private View alphaView;
    private ImageView alphaThumb;
    private ImageView alphaMarker;
    private View hueView;
    final Uninterruptibles colorPanel;
    private ViewGroup container;
    private ImageView hueThumb;
    private ImageView panelThumb;
    final View preview;

    public interface OnColorChangedListener {
        void onColorChanged(int i);
    }

    /**
     * The byte argument only tells this constructor apart from the public one.
     */
    private ColorPickerDialog(Context context, int i, OnColorChangedListener onColorChangedListener, byte b) {
        this.hsv = new float[3];
        this.enabled = false;
        this.listener = onColorChangedListener;
        // Forces the alpha byte to 0xFF, so alpha is always 255 and every reported colour is
        // opaque.
        i |= -16777216;
        Color.colorToHSV(i, this.hsv);
        this.alpha = Color.alpha(i);
        View inflate = LayoutInflater.from(context).inflate(2131492912, null);
        this.hueView = inflate.findViewById(2131296406);
        this.colorPanel = (Uninterruptibles) inflate.findViewById(2131296407);
        this.hueThumb = (ImageView) inflate.findViewById(2131296397);
        View findViewById = inflate.findViewById(2131296400);
        this.preview = inflate.findViewById(2131296399);
        this.panelThumb = (ImageView) inflate.findViewById(2131296404);
        this.container = (ViewGroup) inflate.findViewById(2131296405);
        this.alphaView = inflate.findViewById(2131296401);
        this.alphaThumb = (ImageView) inflate.findViewById(2131296396);
        this.alphaMarker = (ImageView) inflate.findViewById(2131296395);
        // The alpha bar, thumb and marker are set to GONE and cannot be used.
        this.alphaView.setVisibility(8);
        this.alphaThumb.setVisibility(8);
        this.alphaMarker.setVisibility(8);
        // The panel draws its gradient from this hue, so it must match before the first draw.
        this.colorPanel.hsv[0] = this.hsv[0];
        this.colorPanel.invalidate();
        // This view keeps the starting colour, while preview follows each change.
        findViewById.setBackgroundColor(i);
        this.preview.setBackgroundColor(i);
        this.hueView.setOnTouchListener(this);
        final ColorPickerDialog uncaughtExceptionHandlers$Exiter = this;
        // Touching the panel picks saturation (x) and value (y)
        this.colorPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Only DOWN, UP and MOVE are handled; other events are left unconsumed.
                if (motionEvent.getAction() != 2 && motionEvent.getAction() != 0 && motionEvent.getAction() != 1) {
                    return false;
                }
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Clamping to the panel keeps saturation and value within 0..1.
                if (x < 0.0f) {
                    x = 0.0f;
                }
                if (x > ((float) uncaughtExceptionHandlers$Exiter.colorPanel.getMeasuredWidth())) {
                    x = (float) uncaughtExceptionHandlers$Exiter.colorPanel.getMeasuredWidth();
                }
                if (y < 0.0f) {
                    y = 0.0f;
                }
                if (y > ((float) uncaughtExceptionHandlers$Exiter.colorPanel.getMeasuredHeight())) {
                    y = (float) uncaughtExceptionHandlers$Exiter.colorPanel.getMeasuredHeight();
                }
                // Saturation grows left to right and value falls top to bottom. Example: on a
                // 200x100 panel, x=50 gives 0.25 and y=25 gives 0.75.
                uncaughtExceptionHandlers$Exiter.hsv[1] = (1.0f / ((float) uncaughtExceptionHandlers$Exiter.colorPanel.getMeasuredWidth())) * x;
                uncaughtExceptionHandlers$Exiter.hsv[2] = 1.0f - ((1.0f / ((float) uncaughtExceptionHandlers$Exiter.colorPanel.getMeasuredHeight())) * y);
                uncaughtExceptionHandlers$Exiter.updatePanelThumb();
                View view2 = uncaughtExceptionHandlers$Exiter.preview;
                // Joins the kept alpha with the RGB of the current HSV colour.
                int i = uncaughtExceptionHandlers$Exiter.alpha << 24;
                int HSVToColor = Color.HSVToColor(uncaughtExceptionHandlers$Exiter.hsv);
                i |= HSVToColor & 0xffffff;
                view2.setBackgroundColor(i);
                return true;
            }
        });
        // OK reports the colour only when a listener was given.
        this.dialog = new AlertDialog.Builder(context).setPositiveButton(17039370, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                if (uncaughtExceptionHandlers$Exiter.listener != null) {
                    OnColorChangedListener onColorChangedListener = uncaughtExceptionHandlers$Exiter.listener;
                    int i2 = uncaughtExceptionHandlers$Exiter.alpha << 24;
                    int HSVToColor = Color.HSVToColor(uncaughtExceptionHandlers$Exiter.hsv);
                    onColorChangedListener.onColorChanged(HSVToColor & 0xffffff | i2);
                }
            }
        }).setNegativeButton(17039360, this).setOnCancelListener(this).create();
        this.dialog.setView(inflate, 0, 0, 0, 0);
        // Thumbs can only be placed once the views have been measured
        inflate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                uncaughtExceptionHandlers$Exiter.updateHueThumb();
                uncaughtExceptionHandlers$Exiter.updatePanelThumb();
                // Removed after the first layout, so this places the thumbs only once. After that
                // the touch handlers move them.
                inflate.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    public ColorPickerDialog(Context context, int i, OnColorChangedListener onColorChangedListener) {
        this(context, i, onColorChangedListener, (byte) 0);
    }

    /**
     * Hue 360 sits at the top of the bar and 0 at the bottom. Example: with height 360, hue 90
     * puts the thumb 270 px down. Hue 0 gives the full height, which is reset to 0 and so drawn at
     * the top.
     */
    protected final void updateHueThumb() {
        float measuredHeight = ((float) this.hueView.getMeasuredHeight()) - ((this.hsv[0] * ((float) this.hueView.getMeasuredHeight())) / 360.0f);
        if (measuredHeight == ((float) this.hueView.getMeasuredHeight())) {
            measuredHeight = 0.0f;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.hueThumb.getLayoutParams();
        // Subtracting half the thumb size centres it on the point. Subtracting container padding
        // turns the position into a margin.
        layoutParams.leftMargin = (int) ((((float) this.hueView.getLeft()) - Math.floor((double) (((float) this.hueThumb.getMeasuredWidth()) / 2.0f))) - ((float) this.container.getPaddingLeft()));
        layoutParams.topMargin = (int) (((((float) this.hueView.getTop()) + measuredHeight) - Math.floor((double) (((float) this.hueThumb.getMeasuredHeight()) / 2.0f))) - ((float) this.container.getPaddingTop()));
        this.hueThumb.setLayoutParams(layoutParams);
    }

    protected final void updatePanelThumb() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.panelThumb.getLayoutParams();
        // x is saturation times width and y is (1 - value) times height. Example: with width 200
        // and saturation 0.25, the thumb centre is 50 px in.
        layoutParams.leftMargin = (int) (((((float) this.colorPanel.getLeft()) + (this.hsv[1] * ((float) this.colorPanel.getMeasuredWidth()))) - Math.floor((double) (((float) this.panelThumb.getMeasuredWidth()) / 2.0f))) - ((float) this.container.getPaddingLeft()));
        layoutParams.topMargin = (int) (((((float) this.colorPanel.getTop()) + ((1.0f - this.hsv[2]) * ((float) this.colorPanel.getMeasuredHeight()))) - Math.floor((double) (((float) this.panelThumb.getMeasuredHeight()) / 2.0f))) - ((float) this.container.getPaddingTop()));
        this.panelThumb.setLayoutParams(layoutParams);
    }

    // Touching the hue bar picks the hue, 360 at the top down to 0 at the bottom
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != 2 && motionEvent.getAction() != 0 && motionEvent.getAction() != 1) {
            return false;
        }
        float y = motionEvent.getY();
        if (y < 0.0f) {
            y = 0.0f;
        }
        if (y > ((float) this.hueView.getMeasuredHeight())) {
            // Stopping just short of the height keeps the bottom edge from computing hue exactly
            // 0. It gives a tiny positive hue instead.
            y = ((float) this.hueView.getMeasuredHeight()) - 0.001f;
        }
        // Example: with height 360, y=90 gives hue 270. At y=0 the result is 360, which is then
        // folded to 0.
        y = 360.0f - ((360.0f / ((float) this.hueView.getMeasuredHeight())) * y);
        if (y == 360.0f) {
            y = 0.0f;
        }
        this.hsv[0] = y;
        this.colorPanel.hsv[0] = this.hsv[0];
        this.colorPanel.invalidate();
        updateHueThumb();
        this.preview.setBackgroundColor((this.alpha << 24) | (0xffffff & Color.HSVToColor(this.hsv)));
        // Rebuilds the hidden alpha bar as a fade from the current colour to transparent.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.HSVToColor(this.hsv), 0});
        this.alphaView.setBackgroundDrawable(gradientDrawable);
        return true;
    }

    /**
     * The negative button leaves the listener uncalled.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * Cancelling leaves the listener uncalled.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
