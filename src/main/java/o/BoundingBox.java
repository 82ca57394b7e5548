package o;

/** The rows a PDF417 detection column spans: minY to maxY of its bounding box, in image rows. */
public class BoundingBox {
    public final int minY;
    public final int maxY;

    public BoundingBox(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }
}
