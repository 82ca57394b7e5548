package o;

import static org.junit.Assert.*;

import app.BinaryImage;
import app.BitGrid;
import app.FinderPatternLocator;
import app.PatternCenter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BarcodeTest {

    private static final int MODULE = 4;

    /** A 21-module symbol with a 4-module quiet zone; finder patterns at the given module corners. */
    private static BitGrid symbol(int[][] corners) {
        int size = (21 + 8) * MODULE;
        BitGrid grid = new BitGrid(size, size);
        for (int[] corner : corners) {
            for (int my = 0; my < 7; my++) {
                for (int mx = 0; mx < 7; mx++) {
                    int ring = Math.max(Math.abs(mx - 3), Math.abs(my - 3));
                    if (ring == 3 || ring <= 1) {
                        for (int py = 0; py < MODULE; py++) {
                            for (int px = 0; px < MODULE; px++) {
                                grid.set((corner[0] + 4 + mx) * MODULE + px, (corner[1] + 4 + my) * MODULE + py);
                            }
                        }
                    }
                }
            }
        }
        return grid;
    }

    /** Scans each row for black-white-black-white-black runs and hands ratio matches to the locator. */
    private static FinderPatternLocator locate(BitGrid grid, List<PatternCenter> reported) {
        BinaryImage image = new BinaryImage(new BinaryImage.Source(grid.width, grid.height) {
            @Override
            public BitGrid createAvailability() {
                return grid;
            }
        });
        FinderPatternLocator locator = new FinderPatternLocator(image, reported::add);
        for (int i = 0; i < image.height; i++) {
            int[] counts = new int[5];
            int state = 0;
            for (int j = 0; j <= image.width; j++) {
                boolean black = j < image.width && image.isBlack(j, i);
                if (black == ((state & 1) == 0)) {
                    counts[state]++;
                } else if (state < 4) {
                    if (black || counts[0] > 0) {
                        counts[++state]++;
                    }
                } else {
                    if (FinderPatternLocator.matchesRatio(counts)) {
                        locator.handlePossibleCenter(counts.clone(), i, j);
                    }
                    System.arraycopy(counts, 2, counts, 0, 3);
                    counts[3] = 1;
                    counts[4] = 0;
                    state = 3;
                }
            }
        }
        return locator;
    }

    @Test
    public void finderPatternLocatorFindsTheThreeCornersOfASymbol() {
        List<PatternCenter> reported = new ArrayList<>();
        FinderPatternLocator locator = locate(symbol(new int[][]{{0, 0}, {14, 0}, {0, 14}}), reported);
        assertEquals(3, locator.candidates.size());
        assertEquals(3, reported.size());
        assertTrue(locator.haveMultiplyConfirmedCenters());
        float[][] expected = {{(4 + 3.5f) * MODULE, (4 + 3.5f) * MODULE}, {(18 + 3.5f) * MODULE, (4 + 3.5f) * MODULE},
                {(4 + 3.5f) * MODULE, (18 + 3.5f) * MODULE}};
        for (float[] point : expected) {
            boolean hit = false;
            for (PatternCenter center : locator.candidates) {
                hit |= Math.abs(center.x - point[0]) < 1.5f && Math.abs(center.y - point[1]) < 1.5f
                        && Math.abs(center.estimatedModuleSize - MODULE) < 0.5f && center.count >= 2;
            }
            assertTrue("no center at " + point[0] + "," + point[1], hit);
        }

        // One pattern alone is found but does not make a confirmed symbol.
        FinderPatternLocator single = locate(symbol(new int[][]{{0, 0}}), new ArrayList<>());
        assertEquals(1, single.candidates.size());
        assertFalse(single.haveMultiplyConfirmedCenters());
    }

    @Test
    public void reedSolomonRepairsSymbolsFromCheckWordsOverTheField() throws Exception {
        GaloisField field = GaloisField.FIELD_256_DEFAULT;
        int[] data = {12, 1, 33, 60, 7, 0, 45, 19, 28, 3};
        int ec = 6;
        // Generator (x - a^1)...(x - a^ec), highest coefficient first, then the remainder of data * x^ec.
        int[] generator = {1};
        for (int k = 1; k <= ec; k++) {
            int[] next = new int[generator.length + 1];
            for (int t = 0; t < generator.length; t++) {
                next[t] ^= generator[t];
                next[t + 1] ^= field.multiply(generator[t], field.expTable[k]);
            }
            generator = next;
        }
        int[] remainder = new int[ec];
        for (int value : data) {
            int factor = value ^ remainder[0];
            System.arraycopy(remainder, 1, remainder, 0, ec - 1);
            remainder[ec - 1] = 0;
            for (int t = 0; t < ec; t++) {
                remainder[t] ^= field.multiply(generator[t + 1], factor);
            }
        }
        byte[] block = new byte[data.length + ec];
        for (int t = 0; t < data.length; t++) block[t] = (byte) data[t];
        for (int t = 0; t < ec; t++) block[data.length + t] = (byte) remainder[t];
        // Every root of the generator is a root of the codeword.
        for (int k = 1; k <= ec; k++) {
            int sum = 0;
            for (byte b : block) sum = field.multiply(sum, field.expTable[k]) ^ (b & 255);
            assertEquals(0, sum);
        }

        byte[] damaged = block.clone();
        damaged[2] = 5;
        damaged[8] = 62;
        damaged[11] ^= 9;
        new ReedSolomonEncoder().encode(damaged, 0, data.length, ec, 0);
        for (int t = 0; t < data.length; t++) assertEquals(data[t], damaged[t]);

        // Even positions only: errors at odd positions are left alone.
        byte[] interleaved = new byte[2 * block.length];
        for (int t = 0; t < block.length; t++) interleaved[2 * t] = block[t];
        interleaved[4] = 0;
        interleaved[5] = 42;
        new ReedSolomonEncoder().encode(interleaved, 0, 2 * data.length, 2 * ec, 1);
        assertEquals(data[2], interleaved[4]);
        assertEquals(42, interleaved[5]);

        // Four wrong symbols are more than six check words can repair.
        byte[] ruined = block.clone();
        ruined[0] ^= 1;
        ruined[3] ^= 2;
        ruined[6] ^= 3;
        ruined[9] ^= 4;
        try {
            new ReedSolomonEncoder().encode(ruined, 0, data.length, ec, 0);
            fail("expected EncodingException");
        } catch (EncodingException expected) {
        }
    }
    /** A Code 39 row "*A1*" drawn from the symbology's bar (b/B) and space (w/W) widths: narrow 1, wide 3. */
    @Test
    public void code39RowDecodes() throws Exception {
        String[] symbols = {"bWbwBwBwb", "BwbwbWbwB", "BwbWbwbwB", "bWbwBwBwb"};
        BitArray row = new BitArray(200);
        int x = 20;
        for (String symbol : symbols) {
            for (char c : (symbol + "w").toCharArray()) {
                int width = Character.isUpperCase(c) ? 3 : 1;
                for (int k = 0; k < width; k++, x++) {
                    if (Character.toLowerCase(c) == 'b') row.set(x);
                }
            }
        }
        assertEquals("A1", new Code39Reader().decodeRow(0, row, null).text);
    }
}
