package app;

import java.util.Map;

import o.KeepName;

/**
 * Reads the product codes built like EAN-13: a start guard (bar, space, bar), digits of seven
 * modules in four runs, and an end guard, with blank quiet zones on both sides. Subclasses read
 * the digits between the guards.
 */
public abstract class UpcEanDecoder extends RowDecoder {
    /** Run widths, in modules, of the digits 0 to 9 in odd parity (L); the right-hand (R) digits have the same widths. */
    static final int[][] L_WIDTHS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    /** L widths, then at 10 + d the even-parity (G) widths of digit d, which are its L widths reversed. */
    static final int[][] LG_WIDTHS = new int[20][];
    static final int[] GUARD = {1, 1, 1};
    static final int[] MIDDLE_GUARD = {1, 1, 1, 1, 1};
    private static final float MAX_VARIANCE = 0.4f;

    static {
        for (int d = 0; d < 10; d++) {
            LG_WIDTHS[d] = L_WIDTHS[d];
            int[] reversed = new int[4];
            for (int i = 0; i < 4; i++) {
                reversed[i] = L_WIDTHS[d][3 - i];
            }
            LG_WIDTHS[10 + d] = reversed;
        }
    }

    abstract CodeFormat format();

    /** Reads the digits after the start guard into digits; returns the row position after the last digit. */
    abstract int decodeMiddle(BitLine row, int[] startGuard, StringBuilder digits) throws DecodeException;

    /** The start and end of the end guard, which begins where the last digit ends. */
    int[] findEndGuard(BitLine row, int offset) throws DecodeException {
        return new int[]{offset, readPattern(row, offset, GUARD)};
    }

    /** The result text of the digits read; refuses a wrong check digit. */
    String toText(String digits) throws DecodeException {
        if (!checkDigitValid(digits)) {
            throw new DecodeException("check digit does not match");
        }
        return digits;
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitLine row, Map<DecodeHint, ?> hints) throws CodeNotFoundException {
        try {
            return decodeRowAfterGuard(rowNumber, row, findStartGuard(row), hints);
        } catch (CodeNotFoundException e) {
            throw e;
        } catch (DecodeException e) {
            throw CodeNotFoundException.notFound();
        }
    }

    public ScanResult decodeRowAfterGuard(int rowNumber, BitLine row, int[] startGuard, Map<DecodeHint, ?> hints) throws DecodeException {
        StringBuilder digits = new StringBuilder(13);
        int end = decodeMiddle(row, startGuard, digits);
        int[] endGuard = findEndGuard(row, end);
        int quietEnd = endGuard[1] + (endGuard[1] - endGuard[0]);
        if (quietEnd > row.size || !isWhite(row, endGuard[1], quietEnd)) {
            throw new DecodeException("no quiet zone after the code");
        }
        String text = toText(digits.toString());
        KeepName left = new KeepName((startGuard[0] + startGuard[1]) / 2.0f, rowNumber);
        KeepName right = new KeepName((endGuard[0] + endGuard[1]) / 2.0f, rowNumber);
        return new ScanResult(text, null, new KeepName[]{left, right}, format());
    }

    /** The start and end of the first bar-space-bar guard with a blank quiet zone of its own width before it. */
    public static int[] findStartGuard(BitLine row) throws CodeNotFoundException {
        int offset = 0;
        while (true) {
            int[] guard = findGuard(row, offset, GUARD);
            if (guard == null) {
                throw CodeNotFoundException.notFound();
            }
            int quietStart = guard[0] - (guard[1] - guard[0]);
            if (quietStart >= 0 && isWhite(row, quietStart, guard[0])) {
                return guard;
            }
            offset = guard[0];
            while (offset < row.size && row.get(offset)) {
                offset++;
            }
        }
    }

    /** True when the sum of the digits, weighted 3 and 1 alternately from the right, completes the last digit to a multiple of 10. */
    static boolean checkDigitValid(CharSequence digits) {
        int length = digits.length();
        if (length < 2) {
            return false;
        }
        int sum = 0;
        int weight = 3;
        for (int i = length - 2; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            sum += digit * weight;
            weight = 4 - weight;
        }
        return digits.charAt(length - 1) - '0' == (10 - sum % 10) % 10;
    }

    /** The pattern among the given widths that the four runs at offset match best; their widths go to counts. */
    static int decodeDigit(BitLine row, int offset, int[] counts, int[][] patterns) throws DecodeException {
        int[] runs = readRuns(row, offset, 4);
        System.arraycopy(runs, 0, counts, 0, 4);
        int best = -1;
        float bestVariance = MAX_VARIANCE;
        for (int i = 0; i < patterns.length; i++) {
            float variance = variance(runs, patterns[i]);
            if (variance < bestVariance) {
                bestVariance = variance;
                best = i;
            }
        }
        if (best < 0) {
            throw new DecodeException("no digit at " + offset);
        }
        return best;
    }

    /** The row position after the pattern that must start at offset. */
    static int readPattern(BitLine row, int offset, int[] widths) throws DecodeException {
        int[] runs = readRuns(row, offset, widths.length);
        if (variance(runs, widths) >= MAX_VARIANCE) {
            throw new DecodeException("guard expected at " + offset);
        }
        return offset + sum(runs);
    }

    static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    private static int[] findGuard(BitLine row, int offset, int[] widths) {
        int start = offset;
        while (start < row.size && !row.get(start)) {
            start++;
        }
        while (start < row.size) {
            int[] runs;
            try {
                runs = readRuns(row, start, widths.length);
            } catch (DecodeException e) {
                return null;
            }
            if (variance(runs, widths) < MAX_VARIANCE) {
                return new int[]{start, start + sum(runs)};
            }
            start += runs[0] + runs[1];
        }
        return null;
    }

    /** The widths of n runs of alternating colour from start; the last may end at the row's end. */
    private static int[] readRuns(BitLine row, int start, int n) throws DecodeException {
        if (start >= row.size) {
            throw new DecodeException("past the end of the row");
        }
        int[] runs = new int[n];
        boolean color = row.get(start);
        int run = 0;
        for (int i = start; i < row.size; i++) {
            if (row.get(i) == color) {
                runs[run]++;
            } else {
                if (++run == n) {
                    return runs;
                }
                runs[run] = 1;
                color = !color;
            }
        }
        if (run == n - 1) {
            return runs;
        }
        throw new DecodeException("row ends inside a pattern");
    }

    /** How far the runs are from the widths, scaled to the runs' module size: 0 is exact. */
    private static float variance(int[] runs, int[] widths) {
        int total = sum(runs);
        int modules = sum(widths);
        if (total < modules) {
            return Float.POSITIVE_INFINITY;
        }
        float unit = (float) total / modules;
        float off = 0.0f;
        for (int i = 0; i < runs.length; i++) {
            off += Math.abs(runs[i] - widths[i] * unit);
        }
        return off / total;
    }

    private static boolean isWhite(BitLine row, int from, int to) {
        for (int i = from; i < to; i++) {
            if (row.get(i)) {
                return false;
            }
        }
        return true;
    }
}
