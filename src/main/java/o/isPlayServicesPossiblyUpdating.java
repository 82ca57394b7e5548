/*
 * Decodes the twelve middle digits of an EAN-13 row and recovers the leading digit. The six left
 * digits are read against oddPatterns, and each one whose match index is 10 or more sets a bit in
 * a parity value. The matching PARITY_PATTERNS index is inserted as the first digit. The six right
 * digits are then read after the guard pattern. The counters array is cleared on entry and
 * refilled by each decodeDigit call.
 */
package o;

public final class isPlayServicesPossiblyUpdating extends setStatusBarForegroundColor {
    /**
     * Indexed by leading digit; each entry is compared against the six-bit parityFound value.
     */
    private static int[] PARITY_PATTERNS = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};
    private final int[] counters = new int[4];

    @Override
    protected final int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];
        int parityFound = 0;
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, oddPatterns);
            // The modulo folds indices of 10 and above back to 0–9; 48 is '0'.
            result.append((char) ((bestMatch % 10) + 48));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0, so matches of 10 or more at
                // x=0 and x=2 give 32|8 = 40.
                parityFound |= 1 << (5 - x);
            }
        }
        // The parity pattern of the first six digits encodes the leading digit.
        for (int digit = 0; digit < 10; digit++) {
            if (parityFound == PARITY_PATTERNS[digit]) {
                result.insert(0, (char) (digit + 48));
                // Element 1 of the guard range is where the right-hand digits begin.
                int position = findGuardPattern(row, rowOffset, true, guardPatterns)[1];
                for (int x = 0; x < 6 && position < end; x++) {
                    result.append((char) (decodeDigit(row, counters, position, evenPatterns) + 48));
                    for (int counter : counters) {
                        position += counter;
                    }
                }
                return position;
            }
        }
        // Reached when parityFound equals no entry.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }
}
