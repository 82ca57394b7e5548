package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.io.ByteArrayOutputStream;

/** The Garvelia payment screen's name for the signature pad: strokes drawn from lastPoint with drawTo. */
public class SignatureView extends o.SignatureView {
    public final java.util.List<TouchPoint> strokes = points;
    public TouchPoint lastPoint;

    public SignatureView(Context context) {
        super(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawTo(float x, float y) {
        currentPoint = lastPoint;
        addPoint(x, y);
        lastPoint = currentPoint;
    }

    /** The signature as a 1-bit BMP of 128 x 64 (1086 bytes), the size the approval's sign encryption takes. */
    public byte[] getSignatureBytes() {
        int w = 128, h = 64;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float sx = getWidth() > 0 ? (float) w / getWidth() : 1f;
        float sy = getHeight() > 0 ? (float) h / getHeight() : 1f;
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2f);
        for (int i = 0; i + 1 < points.size(); i += 2) {
            TouchPoint a = points.get(i);
            TouchPoint b = points.get(i + 1);
            canvas.drawLine(a.x * sx, a.y * sy, b.x * sx, b.y * sy, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int rowBytes = w / 8, size = 62 + rowBytes * h;
        byte[] head = new byte[62];
        head[0] = 'B';
        head[1] = 'M';
        le(head, 2, size);
        le(head, 10, 62);
        le(head, 14, 40);
        le(head, 18, w);
        le(head, 22, h);
        head[26] = 1;
        head[28] = 1;
        le(head, 34, rowBytes * h);
        // palette: 0 black, 1 white
        head[58] = (byte) 255;
        head[59] = (byte) 255;
        head[60] = (byte) 255;
        out.write(head, 0, 62);
        for (int y = h - 1; y >= 0; y--) {
            for (int bx = 0; bx < rowBytes; bx++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = bitmap.getPixel(bx * 8 + bit, y);
                    if (Color.red(px) > 127) {
                        v |= 0x80 >> bit;
                    }
                }
                out.write(v);
            }
        }
        return out.toByteArray();
    }

    private static void le(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
