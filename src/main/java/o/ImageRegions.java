package o;

import app.BitGrid;

/**
 * Regions of a black-and-white image searched for a symbol.
 */
public final class ImageRegions {
    private ImageRegions() {
    }

    /**
     * Searches outwards from the middle of the image for the white border around a symbol. The
     * first box is 30 pixels across, centred on the image.
     */
    public static final class Detector {
        private static final int INIT_SIZE = 30;
        private final BitGrid image;
        public final int leftInit;
        public final int rightInit;
        public final int upInit;
        public final int downInit;

        public Detector(BitGrid image) throws DetectionException {
            this.image = image;
            int halfSize = INIT_SIZE / 2;
            leftInit = image.width / 2 - halfSize;
            rightInit = image.width / 2 + halfSize;
            upInit = image.height / 2 - halfSize;
            downInit = image.height / 2 + halfSize;
            if (upInit < 0 || leftInit < 0 || downInit >= image.height || rightInit >= image.width) {
                throw new DetectionException("Image too small for a symbol search");
            }
        }
    }
}
