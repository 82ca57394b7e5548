package app;

/** UPC-A: an EAN-13 code whose first digit is 0, given without that digit. */
public final class UpcADecoder extends UpcEanDecoder {
    private final Ean13Decoder ean13 = new Ean13Decoder();

    @Override
    CodeFormat format() {
        return CodeFormat.UPC_A;
    }

    @Override
    int decodeMiddle(BitLine row, int[] startGuard, StringBuilder digits) throws DecodeException {
        return this.ean13.decodeMiddle(row, startGuard, digits);
    }

    @Override
    String toText(String digits) throws DecodeException {
        String text = super.toText(digits);
        if (text.charAt(0) != '0') {
            throw new DecodeException("an EAN-13 code that is no UPC-A code");
        }
        return text.substring(1);
    }
}
