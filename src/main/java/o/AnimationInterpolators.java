package o;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Shared interpolator instances. */
final class AnimationInterpolators {
    static final TimeInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();
    static final TimeInterpolator ACCELERATE = new AccelerateInterpolator();
    static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    private AnimationInterpolators() {
    }
}
