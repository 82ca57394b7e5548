package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class TransitionHelper {
  private static final boolean SDK_19_OR_LATER = Build.VERSION.SDK_INT >= 19;
  private static final boolean SDK_18_OR_LATER = Build.VERSION.SDK_INT >= 18;
  private static final boolean SDK_28_OR_LATER = Build.VERSION.SDK_INT >= 28;

  /**
   * Creates a Drawable-backed snapshot of a View. This performs a manual translation of the View to
   * an ImageView just as it appears on screen in the given position.
   *
   * @param container the view within which <code>view</code> will be added & measured for
   * @param view the view being snapshotted
   * @param viewBounds the view whose scroll offset is applied to the snapshot
   */
  static View createViewSnapshot(ViewGroup container, View view, View viewBounds) {
    // Maps the view's box through its global transform into container coordinates, minus
    // viewBounds' scroll offset.
    Matrix clipMatrix = new Matrix();
    clipMatrix.setTranslate(-viewBounds.getScrollX(), -viewBounds.getScrollY());
    ViewMatrixUtils.transformMatrixToGlobal(view, clipMatrix);
    ViewMatrixUtils.transformMatrixToLocal(container, clipMatrix);

    RectF localBounds = new RectF(0, 0, view.getWidth(), view.getHeight());
    clipMatrix.mapRect(localBounds);

    // The rounded edges set the ImageView's final layout, even when no bitmap is drawn.
    int left = Math.round(localBounds.left);
    int top = Math.round(localBounds.top);
    int right = Math.round(localBounds.right);
    int bottom = Math.round(localBounds.bottom);

    ImageView imageView = new ImageView(view.getContext());
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    boolean addToOverlay;
    boolean containerAttached;
    // Before SDK 19 both flags are false, so the view is always drawn in place.
    if (SDK_19_OR_LATER) {
      addToOverlay = !view.isAttachedToWindow();
      containerAttached = container != null && container.isAttachedToWindow();
    } else {
      addToOverlay = false;
      containerAttached = false;
    }

    boolean useOverlay = SDK_18_OR_LATER && addToOverlay;
    Bitmap bitmap = null;
    // A detached view is only drawn through the overlay of an attached container.
    if (!useOverlay || containerAttached) {
      ViewGroup originalParent = null;
      int originalIndex = 0;
      // A detached view is drawn by moving it into the container overlay, then restoring it at its
      // original parent and index.
      if (useOverlay) {
        originalParent = (ViewGroup) view.getParent();
        originalIndex = originalParent.indexOfChild(view);
        container.getOverlay().add(view);
      }

      int width = Math.round(localBounds.width());
      int height = Math.round(localBounds.height());
      if (width > 0 && height > 0) {
        // Caps the bitmap at 1,048,576 pixels. For example, 2048×1024 gives scale 0.5 and a
        // 1024×512 bitmap, and CENTER_CROP scales it back up.
        float scale = Math.min(1f, 1048576f / (width * height));
        int bitmapWidth = Math.round(width * scale);
        int bitmapHeight = Math.round(height * scale);
        // Translate first, so the box's corner becomes the bitmap origin before scaling.
        clipMatrix.postTranslate(-localBounds.left, -localBounds.top);
        clipMatrix.postScale(scale, scale);
        if (SDK_28_OR_LATER) {
          Picture picture = new Picture();
          Canvas pictureCanvas = picture.beginRecording(bitmapWidth, bitmapHeight);
          pictureCanvas.concat(clipMatrix);
          view.draw(pictureCanvas);
          picture.endRecording();
          bitmap = Bitmap.createBitmap(picture);
        } else {
          bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
          Canvas bitmapCanvas = new Canvas(bitmap);
          bitmapCanvas.concat(clipMatrix);
          view.draw(bitmapCanvas);
        }
      }

      if (useOverlay) {
        container.getOverlay().remove(view);
        originalParent.addView(view, originalIndex);
      }
    }

    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    }
    // Measured and laid out here, because the ImageView is never added to a laid-out parent.
    int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
    int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
    imageView.measure(widthMeasureSpec, heightMeasureSpec);
    imageView.layout(left, top, right, bottom);
    return imageView;
  }

  /**
   * Safely combines two animators so that they can continue to be referred to by a single variable
   * and played together. This method is necessary because it safely handles when one or both
   * animators are null (which {@link AnimatorSet#playTogether(Animator...)} does not).
   */
  static Animator mergeAnimators(Animator first, Animator second) {
    // Either animator may be null. If both are null, the result is null.
    if (first == null) {
      return second;
    }
    if (second == null) {
      return first;
    }

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(first, second);
    return animatorSet;
  }
}
