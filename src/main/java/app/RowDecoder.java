package app;

import java.util.Map;

/** Decodes a one-dimensional code from one row of an image. */
public abstract class RowDecoder {
    public abstract ScanResult decodeRow(int rowNumber, BitLine row, Map<DecodeHint, ?> hints) throws CodeNotFoundException;

    /** Forgets state kept between rows; the product-code decoders keep none. */
    public void reset() {
    }
}
