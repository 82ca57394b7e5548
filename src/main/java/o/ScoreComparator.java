/*
 * Orders sizes by the strategy's weight against a fixed target, highest first: with weights 0.8
 * and 0.3, the 0.8 size sorts before the other. Under the base weight every pair compares equal.
 */
package o;

import java.util.Comparator;

final class ScoreComparator implements Comparator {
    private ScalingStrategy strategy;
    private Size target;

    ScoreComparator(ScalingStrategy strategy, Size target) {
        this.strategy = strategy;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        Size hotel1 = (Size)a;
        Size hotel2 = (Size)b;
        float weight1 = this.strategy.weight(hotel1, this.target);
        float weight2 = this.strategy.weight(hotel2, this.target);
        return Float.compare(weight2, weight1);
    }
}
