/*
 * Groups a count, a target Size and the ScalingStrategy to apply, which is a
 * DefaultScalingStrategy unless replaced.
 */
package o;

public final class ScalingConfig {
    int count;
    public Size target;
    public ScalingStrategy strategy = new DefaultScalingStrategy();

    public ScalingConfig(int dimension, Size target) {
        this.count = dimension;
        this.target = target;
    }
}
