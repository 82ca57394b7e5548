package o;

/** A column of a PDF417 detection: one codeword slot per image row of its bounding box. */
public class DetectionResultColumn {
    final BoundingBox boundingBox;
    final Codeword[] codewords;

    DetectionResultColumn(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
        this.codewords = new Codeword[boundingBox.maxY - boundingBox.minY + 1];
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        int row = 0;
        for (Codeword codeword : this.codewords) {
            if (codeword == null) {
                text.append(String.format("%3d:    |   %n", row++));
            } else {
                text.append(String.format("%3d: %3d|%3d%n", row++, codeword.rowNumber, codeword.bucket));
            }
        }
        return text.toString();
    }
}
