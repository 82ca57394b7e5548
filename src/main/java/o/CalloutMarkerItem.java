package o;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.skt.Tmap.TMapMarkerItem2;
import com.skt.Tmap.TMapPoint;
import com.skt.Tmap.TMapView;

public final class CalloutMarkerItem extends TMapMarkerItem2 {
    private DisplayMetrics metrics = null;
    private Context context = null;
    private CalloutView markerView = null;
    private NotificationBuilderProvider builderProvider;

    public interface NotificationBuilderProvider {
        Notification.Builder createBuilder();
    }

    public CalloutMarkerItem(Context context, String title, String subtitle, NotificationBuilderProvider provider) {
        this.context = context;
        this.builderProvider = provider;
        this.metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(this.metrics);
        this.markerView = new CalloutView(this.context, title, subtitle);
        this.markerView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        this.markerView.layout(0, 0, this.markerView.getMeasuredWidth(), this.markerView.getMeasuredHeight());
    }

    @Override
    public final Bitmap getIcon() {
        return super.getIcon();
    }

    @Override
    public final void setIcon(Bitmap bitmap) {
        super.setIcon(bitmap);
    }

    @Override
    public final void setPosition(TMapPoint tMapPoint) {
        super.setPosition(tMapPoint);
    }

    @Override
    public final TMapPoint getPosition() {
        return super.getPosition();
    }

    @Override
    public final void setOffset(float f, float f2) {
        super.setOffset(f, f2);
    }

    @Override
    public final void setBounds(Rect rect) {
        super.setBounds(rect);
    }

    @Override // com.skt.Tmap.TMapMarkerItem2
    public final void draw(Canvas canvas, TMapView tMapView, boolean z) {
        int x = tMapView.latLonToScreenX(super.getPosition().latitude, super.getPosition().longitude);
        int y = tMapView.latLonToScreenY(super.getPosition().latitude, super.getPosition().longitude);
        canvas.save();
        canvas.rotate(-tMapView.rotation, tMapView.zoomAnchored ? tMapView.anchorPixelX : tMapView.getWidth() / 2, tMapView.getCenterScreenY());
        float f = this.offsetX;
        float f2 = this.offsetY;
        int width = super.getIcon().getWidth();
        int height = super.getIcon().getHeight();
        int i = (int) (f * width);
        int i2 = (int) (f2 * height);
        if (i == 0) {
            i = width / 2;
        }
        int markerTop = y - (i2 == 0 ? height / 2 : i2);
        canvas.translate((-i) + x, markerTop);
        canvas.drawBitmap(super.getIcon(), 0.0f, 0.0f, null);
        canvas.restore();
        if (z) {
            // Draw the callout view centred above the marker.
            canvas.save();
            canvas.rotate(-tMapView.rotation, tMapView.zoomAnchored ? tMapView.anchorPixelX : tMapView.getWidth() / 2, tMapView.getCenterScreenY());
            this.markerView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredWidth = x - (this.markerView.getMeasuredWidth() / 2);
            int measuredHeight = markerTop - this.markerView.getMeasuredHeight();
            canvas.translate(measuredWidth, measuredHeight);
            this.markerView.draw(canvas);
            Rect rect = new Rect();
            rect.left = measuredWidth;
            rect.top = measuredHeight;
            rect.right = rect.left + this.markerView.getMeasuredWidth();
            rect.bottom = rect.top + this.markerView.getMeasuredHeight();
            super.setBounds(rect);
            canvas.restore();
        }
    }

    @Override // com.skt.Tmap.TMapMarkerItem2
    public final boolean onTouchEvent(TMapView tMapView) {
        if (this.builderProvider != null) {
            String str = this.id;
        }
        tMapView.toggleMarkerItem2(this.id);
        return false;
    }
}
