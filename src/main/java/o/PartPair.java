package o;

/**
 * Pair of two parts, both null until set.
 */
public class PartPair {

    public FirstPart first;
    public SecondPart second;

    public static class FirstPart {
    }

    public static class SecondPart {
    }

}
