/*
 * Sorts int arrays in ascending order by their first element.
 */
package o;

import java.util.Comparator;

final class FirstElementComparator implements Comparator<int[]> {
    final LayoutTransitionChecker layoutChecker;

    FirstElementComparator(LayoutTransitionChecker layoutTransitionChecker) {
        this.layoutChecker = layoutTransitionChecker;
    }

    @Override // java.util.Comparator
    public final int compare(int[] obj, int[] obj2) {
        // Example: {3, ...} against {5, ...} gives -2, so the first sorts earlier; both arrays
        // need at least one element.
        return ((int[]) obj)[0] - ((int[]) obj2)[0];
    }
}
