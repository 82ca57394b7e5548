/*
 * Runs by calling BitmapTransform.dispatch on its stored transform with the argument 0.
 */
package o;

final class TransformRunnable implements Runnable
{
    private final BitmapTransform transform;

    TransformRunnable(BitmapTransform transform)
    {
        this.transform = transform;
    }

    public final void run()
    {
        BitmapTransform.dispatch(this.transform, 0);
    }
}
