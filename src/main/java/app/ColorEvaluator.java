/*
 * Blends two packed ARGB colors for Android property animations. Each color channel is unpacked,
 * converted to linear light, interpolated by the animation fraction, then converted back and
 * repacked. One shared instance serves every caller.
 */
package app;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator
{
    /**
     * The evaluator keeps no state, so a single instance can be reused.
     */
    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    public static ColorEvaluator getInstance()
    {
        return INSTANCE;
    }

    // Interpolates RGB in linear space (gamma 2.2) and alpha linearly.
    @Override
    public final Object evaluate(float fraction, Object o, Object o2)
    {
        int startInt = (Integer)o;
        // The unsigned shift keeps alpha in 0..255 even when the top bit is set; the colour
        // channels use 0xFF to mask off sign-extended bits.
        float startA = (float)(startInt >>> 24) / 255.0f;
        double saturationPower = 2.2;
        float startR = (float)Math.pow((float)(startInt >> 16 & 0xFF) / 255.0f, saturationPower);
        float startG = (float)Math.pow((float)(startInt >> 8 & 0xFF) / 255.0f, saturationPower);
        float startB = (float)Math.pow((float)(startInt & 0xFF) / 255.0f, saturationPower);
        int endInt = (Integer)o2;
        float endA = (float)(endInt >>> 24) / 255.0f;
        float endR = (float)Math.pow((float)(endInt >> 16 & 0xFF) / 255.0f, saturationPower);
        float endG = (float)Math.pow((float)(endInt >> 8 & 0xFF) / 255.0f, saturationPower);
        float endB = (float)Math.pow((float)(endInt & 0xFF) / 255.0f, saturationPower);
        // This is the inverse of 2.2. For example, black to white at fraction 0.5 gives linear
        // 0.5, and 0.5^(1/2.2)*255 rounds to 186, so the midpoint is 0xFFBABABA rather than
        // 0xFF808080.
        double power = 0.45454545454545453;

        return Math.round((startA + fraction * (endA - startA)) * 255.0f) << 24
                    | Math.round((float)Math.pow(startR + fraction * (endR - startR), power) * 255.0f) << 16
                    | Math.round((float)Math.pow(startG + fraction * (endG - startG), power) * 255.0f) << 8
                    | Math.round((float)Math.pow(startB + fraction * (endB - startB), power) * 255.0f);
    }
}
