/*
 * A SeekBar that hands attribute loading, tick mark drawing and drawable state updates to a
 * SeekBarHelper. The helper is created after the theme check and is loaded from the same attrs and
 * defStyleAttr the view was built with.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import common.SeekBarHelper;

public class ProgressSeekBar extends SeekBar {

  private final SeekBarHelper helper;

  public ProgressSeekBar(Context context) {
    this(context, null);
  }

  public ProgressSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, com.naver.maps.map.R.attr.seekBarStyle);
  }

  public ProgressSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    ThemeChecker.checkTheme(this, getContext());

    helper = new SeekBarHelper(this);
    helper.loadFromAttributes(attrs, defStyleAttr);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Drawing is synchronized on the view, and the tick marks are drawn after the base bar on the
    // same canvas, so they land on top of it.
    synchronized (this) {
      super.onDraw(canvas);
      helper.drawTickMarks(canvas);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    helper.refreshDrawableState();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    helper.jumpToCurrentState();
  }
}
