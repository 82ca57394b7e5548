package app;

/**
 * UPC-E: six digits whose parities give the number system (0 or 1) and the check digit, and an
 * end guard of six single modules. The text is the number system, the six digits and the check
 * digit; the check digit is verified over the code expanded to UPC-A.
 */
public final class UpcEDecoder extends UpcEanDecoder {
    /** Even-parity positions (first digit's bit highest) for check digits 0 to 9 in number system 0; system 1 has the others. */
    static final int[] CHECK_DIGIT_PARITIES = {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25};
    private static final int[] END_GUARD = {1, 1, 1, 1, 1, 1};

    @Override
    CodeFormat format() {
        return CodeFormat.UPC_E;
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
        for (int system = 0; system < 2; system++) {
            for (int check = 0; check < 10; check++) {
                int expected = system == 0 ? CHECK_DIGIT_PARITIES[check] : ~CHECK_DIGIT_PARITIES[check] & 0x3F;
                if (expected == parities) {
                    digits.insert(0, (char) ('0' + system));
                    digits.append((char) ('0' + check));
                    return offset;
                }
            }
        }
        throw new DecodeException("no number system and check digit have these parities");
    }

    @Override
    int[] findEndGuard(BitLine row, int offset) throws DecodeException {
        return new int[]{offset, readPattern(row, offset, END_GUARD)};
    }

    @Override
    String toText(String digits) throws DecodeException {
        if (!checkDigitValid(toUpcA(digits))) {
            throw new DecodeException("check digit does not match");
        }
        return digits;
    }

    /** The UPC-A form of an eight-digit UPC-E text; the last of the six digits tells where the zeros go. */
    static String toUpcA(String upcE) {
        String d = upcE.substring(1, 7);
        String body;
        switch (d.charAt(5)) {
            case '0':
            case '1':
            case '2':
                body = d.substring(0, 2) + d.charAt(5) + "0000" + d.substring(2, 5);
                break;
            case '3':
                body = d.substring(0, 3) + "00000" + d.substring(3, 5);
                break;
            case '4':
                body = d.substring(0, 4) + "00000" + d.charAt(4);
                break;
            default:
                body = d.substring(0, 5) + "0000" + d.charAt(5);
                break;
        }
        return upcE.charAt(0) + body + upcE.charAt(7);
    }
}
