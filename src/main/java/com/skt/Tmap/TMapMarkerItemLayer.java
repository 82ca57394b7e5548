/*
 * Keeps a keyed, insertion-ordered set of map marker items, draws the icons of items whose type is
 * 2 onto the map canvas, and resolves taps against the icon rectangles recorded while drawing.
 * initLayer must run first: it stores the TMapView, measures the screen and builds the callout
 * views (tail image, background, icon, title and subtitle text, right icon) with their pixel
 * sizes. draw writes each drawn item's iconBounds, which getItemsAt and selectAt later read, so
 * hit tests follow the last frame drawn. selectAt tracks one selected id and a callout-visible
 * flag, and moves a newly selected item to the end of markerItems so it is drawn last and tested
 * first. Access to markerItems and renderedItems is guarded by locking on the maps themselves.
 */
package com.skt.Tmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapMarkerItemLayer implements TMapLayer {

    /**
     * Insertion order is both draw order and hit priority: later entries are painted over earlier
     * ones, and the hit scans run from the end, so the last entry containing a point wins. Other
     * code that changes this public map should lock on it, as draw and selectAt do.
     */
    public Map<String, TMapMarkerItem> markerItems = new LinkedHashMap<String, TMapMarkerItem>();
    /**
     * Cleared at the start of each clustered draw and read by the clustered branch of getItemsAt;
     * guarded by locking on itself.
     */
    private Map<String, TMapMarkerItem> renderedItems = new LinkedHashMap<String, TMapMarkerItem>();
    private TMapView mapView = null;
    private DisplayMetrics displayMetrics = null;
    /**
     * Screen width in pixels, filled by initLayer or lazily by dpToPx.
     */
    private int screenWidth = 0;
    boolean rotationEnabled = true;
    /**
     * Reused by every getItemsAt call: the same instance is returned each time and cleared on the
     * next call, so callers that keep results must copy them.
     */
    private ArrayList<TMapMarkerItem> results = new ArrayList();
    private Drawable tailDrawable = null;
    private LinearLayout calloutLayout = null;
    private ImageView calloutIcon = null;
    private TextView titleView = null;
    private TextView subtitleView = null;
    private ImageView rightIcon = null;
    /**
     * Turned on by selectAt when a tap hits an icon and off when a tap misses everything.
     */
    private boolean calloutVisible = false;
    /**
     * Starts empty but is set to null when the selection is cleared, so checks must handle both
     * values.
     */
    private String selectedId = "";

    private int bubbleSpacing = 0;
    private int bubbleMargin = 0;
    private int bubbleGap = 0;
    /**
     * Sum of title and subtitle line heights plus 10 dp, set in initLayer.
     */
    private int calloutHeight = 0;
    private int tailWidth = 0;
    private int tailHeight = 0;
    private int titleHeight = 0;
    private int subtitleHeight = 0;

    private Context context = null;
    private int calloutOffset = 0;

    /**
     * Both flags are reset at the start of selectAt; hasSelection becomes true only when a tap
     * hits an icon, and calloutReady is set true at the end of initLayer.
     */
    private boolean hasSelection = false;
    private boolean calloutReady = false;

    public TMapMarkerItemLayer(Context context) {
        this.context = context;
    }

    @Override
    public void initLayer(TMapView view) {
        mapView = view;

        displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        // getSize exists from API 13; older releases fall back to Display.getWidth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
        } else {
            screenWidth = wm.getDefaultDisplay().getWidth();
        }

        Bitmap tailBitmap = loadBitmap("info_box_tail_bottom", true);
        tailDrawable = new BitmapDrawable(context.getResources(), tailBitmap);
        // Bounds match the size of the dp-scaled tail bitmap, so drawing it needs no further
        // sizing.
        tailDrawable.setBounds(0, 0, tailDrawable.getMinimumWidth(), tailDrawable.getMinimumHeight());

        tailWidth = tailDrawable.getMinimumWidth();
        tailHeight = tailDrawable.getMinimumHeight();

        calloutLayout = new LinearLayout(context);
        calloutOffset = 100;

        // Loaded without dp scaling, unlike the tail image.
        Bitmap infoBox = loadBitmap("info_box", false);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        calloutLayout.setLayoutParams(params);
        calloutLayout.setOrientation(LinearLayout.HORIZONTAL);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            calloutLayout.setBackground(new BitmapDrawable(context.getResources(), infoBox));
        } else {
            calloutLayout.setBackgroundDrawable(new BitmapDrawable(context.getResources(), infoBox));
        }

        calloutIcon = new ImageView(context);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        calloutIcon.setLayoutParams(params1);
        calloutLayout.addView(calloutIcon);

        titleView = new TextView(view.getContext());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(params2);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(14.0F);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Font metrics top is negative (above the baseline) and bottom positive, so the sum of
        // absolute values is the full line height, rounded up; top -15.2 and bottom 3.9 give 19.1,
        // stored as 20.
        Paint.FontMetrics fontMetrics = titleView.getPaint().getFontMetrics();
        titleHeight = (int) Math.ceil(Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top));

        subtitleView = new TextView(view.getContext());
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subtitleView.setLayoutParams(params3);
        subtitleView.setTextColor(Color.WHITE);
        subtitleView.setTextSize(12.0F);
        subtitleView.setSingleLine(true);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        Paint.FontMetrics fontMetrics2 = subtitleView.getPaint().getFontMetrics();
        subtitleHeight = (int) Math.ceil(Math.abs(fontMetrics2.bottom) + Math.abs(fontMetrics2.top));

        calloutLayout.addView(titleView);
        calloutLayout.addView(subtitleView);

        rightIcon = new ImageView(context);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightIcon.setLayoutParams(params4);
        calloutLayout.addView(rightIcon);

        // With a 20 px title, a 17 px subtitle and density 2.0 this is 20 + 17 + 20 = 57 px.
        calloutHeight = titleHeight + subtitleHeight + dpToPx(10);
        // Marks the callout views and sizes as built; selectAt clears this flag again.
        calloutReady = true;
    }

    /**
     * Reads the asset named str plus ".png" and decodes it; any exception during open or decode
     * leaves the bitmap null. When z is true each pixel dimension is treated as a dp value and
     * rescaled, so a 20x12 image at density 2.0 becomes 40x24.
     */
    private Bitmap loadBitmap(String str, boolean z) {
        AssetManager assets = context.getResources().getAssets();
        Bitmap bitmap;
        try {
            InputStream inputStream = assets.open(str + ".png", 3);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            bitmap = null;
        }
        if (z) {
            return Bitmap.createScaledBitmap(bitmap, dpToPx((float) bitmap.getWidth()), dpToPx((float) bitmap.getHeight()), true);
        }
        return bitmap;
    }

    /**
     * Converts dp to whole pixels by truncation. Densities below 1.5 are treated as 1.0, so 10 dp
     * gives 10 px at density 1.0 or 1.3, 15 px at 1.5 and 30 px at 3.0. If initLayer has not yet
     * filled displayMetrics it is measured here, which needs mapView already set.
     */
    private int dpToPx(float f) {
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                screenWidth = point.x;
            } else {
                screenWidth = windowManager.getDefaultDisplay().getWidth();
            }
        }
        float f2 = displayMetrics.density;
        if (f2 < 1.5d) {
            f2 = 1.0f;
        }
        return (int) (f * f2);
    }

    /**
     * Two paths chosen by mapView.clusteringEnabled; both draw only items of type 2 and store each
     * drawn icon's screen rectangle in iconBounds for later hit tests. Keys are copied under the
     * markerItems lock so the loop walks a fixed snapshot of the order.
     */
    @Override
    public void draw(Canvas canvas, RectF rectF, boolean bool) {
        TMapMarkerItem item;

        if (mapView.clusteringEnabled) {
            try {
                synchronized (markerItems) {
                    ArrayList<String> keys = new ArrayList<String>(markerItems.keySet());
                    synchronized (renderedItems) {
                        // Taken inside the markerItems lock; getItemsAt nests the two locks in the
                        // same order.
                        renderedItems.clear();
                    }

                    for (int i = 0; i < keys.size(); i++) {
                        item = markerItems.get(keys.get(i));
                        if (item.type != 2) {
                            continue;
                        }

                        mapView.latLonToScreenX(0.0, 0.0);
                        mapView.latLonToScreenY(0.0, 0.0);
                        Bitmap bitmap = markerItems.get(keys.get(i)).icon;
                        if (bitmap == null)
                            bitmap = mapView.defaultIcon;

                        // In the clustered path icons are drawn only when rotationEnabled is
                        // false.
                        if (!rotationEnabled) {
                            int latitude = mapView.lonToScreenX(0.0);
                            int longitude = mapView.latToScreenY(0.0);

                            // A factor of 0.0f makes both products 0, so the offsets fall back to
                            // half the bitmap size and the icon is centred on the screen point; a
                            // 48x64 icon starts 24 px left of and 32 px above it.
                            int i5 = (int) (bitmap.getWidth() * 0.0f);
                            int i6 = (int) (bitmap.getHeight() * 0.0f);
                            if (i5 == 0) {
                                i5 = bitmap.getWidth() / 2;
                            }
                            if (i6 == 0) {
                                i6 = bitmap.getHeight() / 2;
                            }
                            int i8 = latitude - i5;
                            int i9 = longitude - i6;
                            // A recycled bitmap is not drawn, but its bounds are still recorded
                            // below.
                            if (!bitmap.isRecycled()) {
                                canvas.drawBitmap(bitmap, (float) i8, (float) i9, null);
                            }

                            Rect rect = new Rect();
                            rect.left = i8;
                            rect.top = i9;
                            rect.right = rect.left + bitmap.getWidth();
                            rect.bottom = rect.top + bitmap.getHeight();
                            markerItems.get(keys.get(i)).iconBounds = rect;
                        }
                    }
                    // Ends the clustered pass; the lock is released as the synchronized block
                    // exits.
                    return;
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {

            }

        } else {
            try {
                synchronized (markerItems) {
                    ArrayList<String> keys = new ArrayList<String>(markerItems.keySet());
                    for (int i = 0; i < keys.size(); i++) {
                        item = markerItems.get(keys.get(i));
                        // Null entries are skipped, and the inner try lets a checked exception
                        // skip only that item.
                        if (item != null) {
                            try {
                                if (item.type != 2) {
                                    continue;
                                }
                                Bitmap bitmap = markerItems.get(keys.get(i)).icon;
                                if (bitmap == null)
                                    bitmap = mapView.defaultIcon;

                                // A non-zero map rotation takes the rotated path; zero rotation
                                // draws straight at screen coordinates.
                                if (mapView.getRotateData() != 0.0F) {

                                    int latitude = mapView.latLonToScreenX(0.0, 0.0);
                                    int longitude = mapView.latLonToScreenY(0.0, 0.0);

                                    int i4 = (int) (bitmap.getWidth() * 0.0f);
                                    int i5 = (int) (bitmap.getHeight() * 0.0f);
                                    if (i4 == 0) {
                                        i4 = bitmap.getWidth() / 2;
                                    }
                                    if (i5 == 0) {
                                        i5 = bitmap.getHeight() / 2;
                                    }

                                    int i8 = 0;
                                    int i9 = 0;

                                    // save and restore bracket the rotate and translate so they
                                    // apply to this icon only and do not pile up across the loop.
                                    canvas.save();

                                    // Rotates by the negative map angle about the zoom anchor X
                                    // when zoomAnchored, otherwise the view's horizontal centre,
                                    // at the view's pivot Y.
                                    canvas.rotate(-mapView.getRotateData(), mapView.zoomAnchored ? mapView.anchorPixelX : (float) (mapView.getWidth() / 2), mapView.getPivotY());
                                    i8 = latitude - i4;
                                    i9 = longitude - i5;

                                    canvas.translate((float) i8, (float) i9);
                                    if (!bitmap.isRecycled()) {

                                        canvas.drawBitmap(bitmap, 0, 0, null);
                                    }

                                    // The stored rectangle is in unrotated screen coordinates,
                                    // taken before the canvas transform, so hit tests compare taps
                                    // against it directly.
                                    Rect rect = new Rect();
                                    rect.left = i8;
                                    rect.top = i9;
                                    rect.right = rect.left + bitmap.getWidth();
                                    rect.bottom = rect.top + bitmap.getHeight();
                                    markerItems.get(keys.get(i)).iconBounds = rect;

                                    canvas.restore();

                                    if (calloutOffset != 0 && calloutVisible) {
                                        if (item.id.equals(selectedId)) {

                                        }
                                    }
                                } else {
                                    int latitude = mapView.lonToScreenX(0.0);
                                    int longitude = mapView.latToScreenY(0.0);

                                    int i4 = (int) (bitmap.getWidth() * 0.0f);
                                    int i5 = (int) (bitmap.getHeight() * 0.0f);
                                    if (i4 == 0) {
                                        i4 = bitmap.getWidth() / 2;
                                    }
                                    if (i5 == 0) {
                                        i5 = bitmap.getHeight() / 2;
                                    }

                                    int i8 = 0;
                                    int i9 = 0;

                                    i8 = latitude - i4;
                                    i9 = longitude - i5;
                                    if (!bitmap.isRecycled()) {
                                        canvas.drawBitmap(bitmap, (float) i8, (float) i9, null);
                                    }

                                    Rect rect = new Rect();
                                    rect.left = i8;
                                    rect.top = i9;
                                    rect.right = rect.left + bitmap.getWidth();
                                    rect.bottom = rect.top + bitmap.getHeight();
                                    markerItems.get(keys.get(i)).iconBounds = rect;

                                    if (calloutOffset != 0 && calloutVisible) {
                                        if (item.id.equals(selectedId)) {

                                        }
                                    }
                                }

                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {

            }
        }

    }

    /**
     * Returns markers whose recorded iconBounds contain the point, in the shared results list,
     * empty when there are no markers. Without clustering only the single topmost hit is returned:
     * the scan runs from the last key down and stops at the first containing rectangle.
     */
    public final ArrayList<TMapMarkerItem> getItemsAt(PointF pointF) {
        results.clear();
        if (markerItems.size() > 0) {
            int x = (int) pointF.x;
            int y = (int) pointF.y;

            synchronized (markerItems) {
                ArrayList keys = new ArrayList(markerItems.keySet());
                if (!mapView.clusteringEnabled) {
                    int i = keys.size() - 1;
                    while (i >= 0) {
                        if (markerItems.get(keys.get(i)).iconBounds == null || !markerItems.get(keys.get(i)).iconBounds.contains(x, y)) {
                            i--;
                        } else {
                            results.add(markerItems.get(keys.get(i)));
                            break;
                        }
                    }
                } else {
                    synchronized (renderedItems) {

                        ArrayList<String> renderedKeys = new ArrayList(renderedItems.keySet());
                        int index = -1;

                        // Keeps the last rendered entry whose bounds contain the point, so later
                        // entries win.
                        for (int k = 0; k < renderedKeys.size(); k++) {
                            if (renderedItems.get(keys.get(k)).iconBounds != null && renderedItems.get(keys.get(k)).iconBounds.contains(x, y)) {
                                index = k;
                            }
                        }

                        if (index != -1) {
                            String cellId = renderedItems.get(renderedKeys.get(index)).id;
                            int i2 = 0;
                            int i3 = 0;

                            // Takes the screen point for the rendered entry whose id matches the
                            // hit one.
                            for (int i = 0; i < renderedKeys.size(); i++) {
                                if (renderedItems.get(renderedKeys.get(i)).id.equals(cellId)) {
                                    i2 = mapView.latLonToScreenX(0.0, 0.0);
                                    i3 = mapView.latLonToScreenY(0.0, 0.0);
                                }
                            }

                            // Collects each marker with a different id whose screen point lies
                            // within 15 px on both axes of that point; a hit point of (100, 200)
                            // includes a marker at (110, 190) but not one at (116, 200).
                            for (int j = 0; j < keys.size(); j++) {
                                int i8;
                                int i9;
                                if (!markerItems.get(keys.get(j)).id.equals(cellId)) {
                                    i8 = mapView.latLonToScreenX(0.0, 0.0);
                                    i9 = mapView.latLonToScreenY(0.0, 0.0);
                                    if (i2 >= i8 - 15 && i2 <= i8 + 15 && i3 >= i9 - 15 && i3 <= i9 + 15) {
                                        results.add(markerItems.get(keys.get(j)));
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
        return results;
    }

    /**
     * Handles a tap: returns true when it hits the visible callout or a marker icon, false
     * otherwise. A hit inside the callout's selectedBounds also fires rightButtonClickCallback. A
     * miss hides any visible callout and clears the selection; with no markers the same happens
     * without hit testing.
     */
    public final boolean selectAt(PointF pointF) {
        TMapMarkerItem cellItem;
        calloutReady = false;
        hasSelection = false;

        if (markerItems.size() > 0) {
            int x = (int) pointF.x;
            int y = (int) pointF.y;

            synchronized (markerItems) {
                ArrayList arrayList = new ArrayList(markerItems.keySet());
                // The callout is tested before icons, so a callout drawn over a marker takes the
                // tap.
                if (calloutVisible && selectedId != null) {
                    // 콜아웃 영역 클리킹
                    cellItem = mapView.findMarkerItem(selectedId);

                    if (cellItem != null && cellItem.calloutBounds != null && cellItem.calloutBounds.contains(x, y)) {
                        if (cellItem.selectedBounds != null && mapView.rightButtonClickCallback != null && cellItem.selectedBounds.contains(x, y)) {
                            mapView.rightButtonClickCallback.onCalloutRightButton(cellItem);
                        }
                        return true;
                    }
                }

                String id = null;
                // Last-to-first scan so the topmost icon wins, matching draw order.
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    TMapMarkerItem item = markerItems.get(arrayList.get(i));
                    if (item.iconBounds != null && item.iconBounds.contains(x, y)) {
                        id = item.id;
                        break;
                    }
                }

                if (id == null) {
                    if (calloutVisible) {
                        calloutVisible = false;
                        selectedId = null;
                        // postInvalidate requests a redraw and may be called from any thread.
                        mapView.postInvalidate();
                    }
                } else {
                    calloutVisible = true;
                    hasSelection = true;
                    // Tapping the already selected id keeps the callout visible without
                    // reordering.
                    if (selectedId == null || !selectedId.equals(id)) {
                        selectedId = id;
                        TMapMarkerItem markerItem = mapView.findMarkerItem(id);
                        TMapView view = mapView;
                        if (markerItem != null) {
                            try {
                                // Removing and then putting moves the item to the end of the
                                // LinkedHashMap, because put on an existing key keeps its old
                                // position; the item is then drawn last and found first by the
                                // reversed hit scans.
                                synchronized (view.markerItemLayer.markerItems) {
                                    view.markerItemLayer.markerItems.remove(markerItem.id);
                                    view.markerItemLayer.markerItems.put(markerItem.id, markerItem);
                                    view.postInvalidate();
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                    return true;
                }
            }
        } else if (calloutVisible) {
            calloutVisible = false;
            selectedId = null;
            mapView.postInvalidate();
        }

        return false;
    }

    /**
     * Touch and long press are not consumed by this layer; taps are resolved through getItemsAt
     * and selectAt.
     */
    @Override
    public boolean onTouchEvent(PointF pointF) {
        return false;
    }

    @Override
    public boolean onLongPressEvent(PointF pointF) {
        return false;
    }

    @Override
    public boolean drawInScreenPixels() {
        return false;
    }

    @Override
    public void destroyTMapLayer() {

    }
}
