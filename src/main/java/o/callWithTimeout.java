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

public final class callWithTimeout extends TMapMarkerItem2 {
    private DisplayMetrics metrics = null;
    private Context context = null;
    private runWithTimeout markerView = null;
    private NotificationBuilderProvider builderProvider;

    public interface NotificationBuilderProvider {
        Notification.Builder createBuilder();
    }

    public callWithTimeout(Context context, String title, String subtitle, NotificationBuilderProvider provider) {
        this.context = context;
        this.builderProvider = provider;
        this.metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(this.metrics);
        this.markerView = new runWithTimeout(this.context, title, subtitle);
        this.markerView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        this.markerView.layout(0, 0, this.markerView.getMeasuredWidth(), this.markerView.getMeasuredHeight());
    }

    @Override
    public final Bitmap GLSurfaceView() {
        return super.GLSurfaceView();
    }

    @Override
    public final void _access$300_3(Bitmap bitmap) {
        super._access$300_3(bitmap);
    }

    @Override
    public final void GLSurfaceView(TMapPoint tMapPoint) {
        super.GLSurfaceView(tMapPoint);
    }

    @Override
    public final TMapPoint _access$400() {
        return super._access$400();
    }

    @Override
    public final void _access$300_2(float f, float f2) {
        super._access$300_2(f, f2);
    }

    @Override
    public final void GLSurfaceView(Rect rect) {
        super.GLSurfaceView(rect);
    }

    @Override // com.skt.Tmap.TMapMarkerItem2
    public final void GLSurfaceView(Canvas canvas, TMapView tMapView, boolean z) {
        int x = tMapView._access$500_3(super._access$400().GLSurfaceView, super._access$400().access$500);
        int y = tMapView._access$300_6(super._access$400().GLSurfaceView, super._access$400().access$500);
        canvas.save();
        canvas.rotate(-tMapView.queueEvent, tMapView.GLSurfaceView ? tMapView.setDebugFlags : tMapView.getWidth() / 2, tMapView._access$500_2());
        float f = this.access$300;
        float f2 = this.access$500;
        int width = super.GLSurfaceView().getWidth();
        int height = super.GLSurfaceView().getHeight();
        int i = (int) (f * width);
        int i2 = (int) (f2 * height);
        if (i == 0) {
            i = width / 2;
        }
        int markerTop = y - (i2 == 0 ? height / 2 : i2);
        canvas.translate((-i) + x, markerTop);
        canvas.drawBitmap(super.GLSurfaceView(), 0.0f, 0.0f, null);
        canvas.restore();
        if (z) {
            // Draw the callout view centred above the marker.
            canvas.save();
            canvas.rotate(-tMapView.queueEvent, tMapView.GLSurfaceView ? tMapView.setDebugFlags : tMapView.getWidth() / 2, tMapView._access$500_2());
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
            super.GLSurfaceView(rect);
            canvas.restore();
        }
    }

    @Override // com.skt.Tmap.TMapMarkerItem2
    public final boolean _access$300(TMapView tMapView) {
        if (this.builderProvider != null) {
            String str = this.GLSurfaceView;
        }
        tMapView._access$500_4(this.GLSurfaceView);
        return false;
    }
}
