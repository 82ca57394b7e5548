package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RowIndicatorColumnTest {

    /** A left row-indicator codeword of barcode row r: the cluster follows the row, the indicator value the row's kind. */
    private static Codeword codeword(int row, int indicator) {
        return new Codeword(30 * (row / 3) + indicator, 3 * (row % 3));
    }

    @Test
    public void leftIndicatorsGiveTheMetadataAndDropCodewordsThatDisagree() {
        // rows 0, 3, ... carry 3*2+1 = 7 upper rows; rows 1, 4, ... level 7/3 = 2 and 7%3 = 1 lower
        // row; rows 2, 5, ... 4+1 = 5 columns
        int[] indicators = {2, 7, 4};
        DetectionResultRowIndicatorColumn column = new DetectionResultRowIndicatorColumn(new BoundingBox(0, 9), true);
        for (int row = 0; row < 6; row++) {
            column.codewords[row] = codeword(row, indicators[row % 3]);
        }
        column.codewords[6] = codeword(6, 3);  // says 10 upper rows: outvoted
        column.codewords[9] = codeword(9, 2);  // row 9 lies past the 8 rows

        BarcodeMetadata metadata = column.findResource();

        assertNotNull(metadata);
        assertEquals(5, metadata.columnCount);
        assertEquals(7, metadata.rowCountUpperPart);
        assertEquals(1, metadata.rowCountLowerPart);
        assertEquals(2, metadata.errorCorrectionLevel);
        assertEquals(8, metadata.rowCount);
        for (int row = 0; row < 6; row++) {
            assertEquals(row, column.codewords[row].rowNumber);
        }
        assertNull(column.codewords[6]);
        assertNull(column.codewords[9]);

        // only upper-row indicators: no level and no column count can be read
        DetectionResultRowIndicatorColumn partial = new DetectionResultRowIndicatorColumn(new BoundingBox(0, 3), true);
        partial.codewords[0] = codeword(0, 2);
        partial.codewords[3] = codeword(3, 2);
        assertNull(partial.findResource());
    }
}
