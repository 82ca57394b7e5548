/*
 * Extracts per-property animation timing and value holders from animators defined in XML.
 * fromResource inflates the resource and expands an AnimatorSet into its children. addAnimator
 * records each ObjectAnimator's values and a timing built from its delay, duration, interpolator
 * and repeat settings, keyed by property name. Any failure during loading makes fromResource
 * return null. Equality and hashing use only the timings.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class BaseTarget {

    /**
     * Keyed by property name; a later animator for the same property overwrites an earlier one.
     */
    public final PropertyMap<String, BitmapThumbnailImageViewTarget> timings =
            new PropertyMap<String, BitmapThumbnailImageViewTarget>();
    /**
     * Stored as getValues returned them; the getValues method here clones them on the way out.
     */
    public final PropertyMap<String, PropertyValuesHolder[]> valueHolders =
            new PropertyMap<String, PropertyValuesHolder[]>();

    /**
     * Get the animation timing for the particular property.
     */
    public final BitmapThumbnailImageViewTarget getTiming(String property) {
        // A missing property throws rather than returning null.
        if (timings.get(property) == null) {
            throw new IllegalArgumentException();
        }
        return timings.get(property);
    }

    /**
     * Get the PropertyValuesHolder values for the particular property.
     */
    public final PropertyValuesHolder[] getValues(String property) {
        if (valueHolders.get(property) == null) {
            throw new IllegalArgumentException();
        }

        PropertyValuesHolder[] values = valueHolders.get(property);
        PropertyValuesHolder[] newValues = new PropertyValuesHolder[values.length];
        for (int i = 0; i < values.length; ++i) {
            // Each holder is cloned so callers can change the copies without altering the stored
            // ones.
            newValues[i] = values[i].clone();
        }
        return newValues;
    }

    /**
     * This utility method is used to load animators previously defined in XML.
     * @param context Application context used to access resources
     * @param resId The resource id of the animation to load
     * @return The animators defined in the XML file, or null if they cannot be loaded
     */
    public static BaseTarget fromResource(Context context, int resId) {
        Animator animator = null;
        try {
            // Any exception thrown while inflating yields null.
            animator = AnimatorInflater.loadAnimator(context, resId);
        } catch (Exception ex) {
            return null;
        }

        try {
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are examined; a nested AnimatorSet is not an
                // ObjectAnimator, so addAnimator throws and the whole load returns null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animators = new ArrayList<Animator>();
                animators.add(animator);
                return fromAnimators(animators);
            }
        } catch (Exception ex) {
            // Unsupported animators yield no result.
        }
        return null;
    }

    private static BaseTarget fromAnimators(List<Animator> list) {
        BaseTarget BaseTarget = new BaseTarget();
        for (int i = 0, size = list.size(); i < size; ++i) {
            addAnimator(BaseTarget, list.get(i));
        }
        return BaseTarget;
    }

    private static void addAnimator(BaseTarget BaseTarget, Animator childAnimator) {
        if (childAnimator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator)childAnimator;
            final String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // Values are stored by property name before the timing, both under the same key.
            BaseTarget.valueHolders.put(propertyName, values);
            final String property = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Known interpolator types are replaced by shared instances; others are kept.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = AnimationInterpolators.ACCELERATE_DECELERATE;
            } else {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = AnimationInterpolators.ACCELERATE;
                }
                else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = AnimationInterpolators.DECELERATE;
                }
            }
            BitmapThumbnailImageViewTarget timing = new BitmapThumbnailImageViewTarget(startDelay, duration, interpolator);
            // Repeat count and mode are copied onto the timing after construction.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            BaseTarget.timings.put(property, timing);
        } else {
            // One non-ObjectAnimator child stops the whole load.
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + childAnimator);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseTarget)) {
            return false;
        }
        BaseTarget temp = (BaseTarget) obj;
        // Only timings are compared, so instances with equal timings but different value holders
        // are equal; hashCode uses the same map to stay consistent.
        return timings.equals(temp.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }


    @Override
    public String toString() {
        // The output is a newline, the class name, the identity hash in hex inside braces with the
        // timings map, then a closing newline.
        return '\n'+ getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) +
               " timings: " + timings + "}\n";
    }

}
