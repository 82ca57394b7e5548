package app;

/** EAN-13: the first digit is read from which of the six left digits are in even parity. */
public final class Ean13Decoder extends UpcEanDecoder {
    /** Even-parity positions among the left six digits (first digit's bit highest) for first digits 0 to 9. */
    static final int[] FIRST_DIGIT_PARITIES = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    @Override
    CodeFormat format() {
        return CodeFormat.EAN_13;
    }

    @Override
    int decodeMiddle(BitLine row, int[] startGuard, StringBuilder digits) throws DecodeException {
        int[] counts = new int[4];
        int offset = startGuard[1];
        int parities = 0;
        for (int i = 0; i < 6; i++) {
            int match = decodeDigit(row, offset, counts, LG_WIDTHS);
            digits.append((char) ('0' + match % 10));
            offset += sum(counts);
            if (match >= 10) {
                parities |= 1 << (5 - i);
            }
        }
        int first = -1;
        for (int d = 0; d < 10; d++) {
            if (FIRST_DIGIT_PARITIES[d] == parities) {
                first = d;
            }
        }
        if (first < 0) {
            throw new DecodeException("no first digit has these parities");
        }
        digits.insert(0, (char) ('0' + first));
        offset = readPattern(row, offset, MIDDLE_GUARD);
        for (int i = 0; i < 6; i++) {
            digits.append((char) ('0' + decodeDigit(row, offset, counts, L_WIDTHS)));
            offset += sum(counts);
        }
        return offset;
    }
}
