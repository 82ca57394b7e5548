package app;

/** EAN-8: four odd-parity digits, the middle guard, four right-hand digits. */
public final class Ean8Decoder extends UpcEanDecoder {
    @Override
    CodeFormat format() {
        return CodeFormat.EAN_8;
    }

    @Override
    int decodeMiddle(BitLine row, int[] startGuard, StringBuilder digits) throws DecodeException {
        int[] counts = new int[4];
        int offset = startGuard[1];
        for (int i = 0; i < 4; i++) {
            digits.append((char) ('0' + decodeDigit(row, offset, counts, L_WIDTHS)));
            offset += sum(counts);
        }
        offset = readPattern(row, offset, MIDDLE_GUARD);
        for (int i = 0; i < 4; i++) {
            digits.append((char) ('0' + decodeDigit(row, offset, counts, L_WIDTHS)));
            offset += sum(counts);
        }
        return offset;
    }
}
