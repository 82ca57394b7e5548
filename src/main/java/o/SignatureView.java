package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Signature pad of the card screens. The screens' touch listener starts a stroke at currentPoint
 * and extends it with addPoint; each pair of points is kept as one line segment and drawn.
 */
public class SignatureView extends View {

	public static class TouchPoint {
		public float x;
		public float y;

		public TouchPoint(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}

	/** Line segments as start and end points, two entries each. */
	public final List<TouchPoint> points = new ArrayList<TouchPoint>();
	public TouchPoint currentPoint;
	public boolean hasSignature;
	public boolean signed;
	private final Paint paint = new Paint();

	public SignatureView(Context context) {
		this(context, null);
	}

	public SignatureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(4f);
		paint.setAntiAlias(true);
		setBackgroundColor(Color.WHITE);
	}

	public void addPoint(float x, float y) {
		TouchPoint next = new TouchPoint(x, y);
		if (currentPoint != null) {
			points.add(currentPoint);
			points.add(next);
			hasSignature = true;
			signed = true;
		}
		currentPoint = next;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i + 1 < points.size(); i += 2) {
			TouchPoint a = points.get(i);
			TouchPoint b = points.get(i + 1);
			canvas.drawLine(a.x, a.y, b.x, b.y, paint);
		}
	}

	/** The drawn signature as a PNG image. */
	public byte[] getSignBytes() {
		int w = Math.max(getWidth(), 1);
		int h = Math.max(getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		for (int i = 0; i + 1 < points.size(); i += 2) {
			TouchPoint a = points.get(i);
			TouchPoint b = points.get(i + 1);
			canvas.drawLine(a.x, a.y, b.x, b.y, paint);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	public byte[] getSignature() {
		return getSignBytes();
	}
}
