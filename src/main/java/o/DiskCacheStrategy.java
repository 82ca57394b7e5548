package o;

/** Int arithmetic that saturates instead of overflowing. */
final class DiskCacheStrategy {
    private DiskCacheStrategy() {
    }

    static int multiply(int a, int b) {
        long product = (long) a * b;
        if (product > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (product < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) product;
    }
}
