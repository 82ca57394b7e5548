package o;

/** The rows a PDF417 detection column spans: minY to maxY of its bounding box, in image rows. */
public class setClickable {
    public final int minY;
    public final int maxY;

    public setClickable(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }
}
