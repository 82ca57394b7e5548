package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class RowReaderTest {

    /** Grey level 200 everywhere, 20 (dark) at the given columns. */
    private static AbstractCatchingFuture$CatchingFuture image(int width, int height, int darkFrom, int darkTo) {
        return new AbstractCatchingFuture$CatchingFuture(width, height) {
            @Override
            public byte[] getRow(int y, byte[] row) {
                byte[] grey = new byte[width];
                Arrays.fill(grey, (byte) 200);
                for (int x = darkFrom; x < darkTo; x++) {
                    grey[x] = (byte) 20;
                }
                return grey;
            }
        };
    }

    @Test
    public void aRowReadOnlyMirroredIsReportedTurnedWithItsPointsMappedBack() throws Exception {
        // reads a bar only when the bar starts in the left half of the row
        OneDReader reader = new OneDReader() {
            @Override
            public ExecutionSequencer$RunningState decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException {
                int start = row.getNextSet(0);
                if (start >= row.size / 2) {
                    throw NotFoundException.getNotFoundInstance();
                }
                KeepName[] points = {new KeepName(start, rowNumber), new KeepName(start + 3, rowNumber)};
                return new ExecutionSequencer$RunningState("bar", null, points, BarcodeFormat.CODE_39);
            }
        };

        ExecutionSequencer$RunningState result = reader.decode(new CycleDetectingLockFactory$WithExplicitOrdering(new RowBinarizer(image(40, 10, 30, 34))));

        assertEquals("bar", result.text);
        assertEquals(180, result.metadata.get(ResultMetadataType.ORIENTATION));
        assertEquals(33.0f, result.points[0].x, 0.0f);
        assertEquals(30.0f, result.points[1].x, 0.0f);
        assertEquals(5.0f, result.points[0].y, 0.0f);

        // a bar already on the left reads as it is
        assertEquals(null, reader.decode(new CycleDetectingLockFactory$WithExplicitOrdering(new RowBinarizer(image(40, 10, 6, 10)))).metadata);

        // an even grey image has no row to read
        try {
            reader.decode(new CycleDetectingLockFactory$WithExplicitOrdering(new RowBinarizer(image(40, 10, 0, 0))));
            fail("a flat image holds no code");
        } catch (NotFoundException expected) {
        }
    }
}
