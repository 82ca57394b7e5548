package o;

/**
 * A PDF417 codeword found in an image row. As the row indicator reads it, bucket holds the
 * codeword's value (0 to 928) and value its cluster (0, 3 or 6); rowNumber is the barcode row,
 * -1 until known.
 */
public class Codeword {
    public final int bucket;
    public final int value;
    public int rowNumber = -1;

    public Codeword(int bucket, int value) {
        this.bucket = bucket;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.rowNumber + "|" + this.bucket;
    }
}
