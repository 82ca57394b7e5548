package app;

/**
 * An image reduced to black and white pixels; the source turns it into a bit grid on first use.
 */
public final class BinaryImage {
    /**
     * Produces the black-and-white grid of an image of the given size.
     */
    public static abstract class Source {
        public final int width;
        public final int height;

        protected Source(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public abstract BitGrid createAvailability();
    }

    public final Source source;
    public final int width;
    public final int height;
    public BitGrid cachedAvailability;

    public BinaryImage(Source source) {
        if (source == null) {
            throw new IllegalArgumentException("Source must be non-null.");
        }
        this.source = source;
        this.width = source.width;
        this.height = source.height;
    }

    public boolean isBlack(int x, int y) {
        if (cachedAvailability == null) {
            cachedAvailability = source.createAvailability();
        }
        return cachedAvailability.isBlack(x, y);
    }
}
