package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ProductCodeReaderTest {
    private static final String[] L = {"0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011"};
    private static final String[] G = {"0100111", "0110011", "0011011", "0100001", "0011101",
            "0111001", "0000101", "0010001", "0001001", "0010111"};
    private static final String[] R = {"1110010", "1100110", "1101100", "1000010", "1011100",
            "1001110", "1010000", "1000100", "1001000", "1110100"};
    private static final String[] EAN13_PARITY = {"LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG",
            "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL"};
    private static final String[] UPCE_PARITY = {"GGGLLL", "GGLGLL", "GGLLGL", "GGLLLG", "GLGGLL",
            "GLLGGL", "GLLLGG", "GLGLGL", "GLGLLG", "GLLGLG"};

    private static String digit(char parity, char d) {
        return (parity == 'L' ? L : parity == 'G' ? G : R)[d - '0'];
    }

    private static String ean13(String code) {
        StringBuilder m = new StringBuilder("101");
        String parity = EAN13_PARITY[code.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            m.append(digit(parity.charAt(i - 1), code.charAt(i)));
        }
        m.append("01010");
        for (int i = 7; i <= 12; i++) {
            m.append(digit('R', code.charAt(i)));
        }
        return m.append("101").toString();
    }

    private static String ean8(String code) {
        StringBuilder m = new StringBuilder("101");
        for (int i = 0; i < 4; i++) {
            m.append(digit('L', code.charAt(i)));
        }
        m.append("01010");
        for (int i = 4; i < 8; i++) {
            m.append(digit('R', code.charAt(i)));
        }
        return m.append("101").toString();
    }

    /** Number system 0: the check digit picks which of the six digits are in even parity. */
    private static String upcE(String code) {
        StringBuilder m = new StringBuilder("101");
        String parity = UPCE_PARITY[code.charAt(7) - '0'];
        for (int i = 1; i <= 6; i++) {
            m.append(digit(parity.charAt(i - 1), code.charAt(i)));
        }
        return m.append("010101").toString();
    }

    /** The modules, two pixels each, behind and before a blank quiet zone of ten modules. */
    private static BitLine row(String modules) {
        BitLine row = new BitLine((modules.length() + 20) * 2);
        for (int i = 0; i < modules.length(); i++) {
            if (modules.charAt(i) == '1') {
                row.set((10 + i) * 2);
                row.set((10 + i) * 2 + 1);
            }
        }
        return row;
    }

    private static ScanResult read(String modules, Map<DecodeHint, ?> hints) throws CodeNotFoundException {
        return new MultiReader(hints).decodeRow(7, row(modules), hints);
    }

    @Test
    public void readsEachProductCodeAndRefusesABadCheckDigit() throws Exception {
        ScanResult ean = read(ean13("4006381333931"), null);
        assertEquals("4006381333931", ean.text);
        assertEquals(CodeFormat.EAN_13, ean.format);
        assertEquals(7.0f, ean.points[0].y, 0.0f);
        assertEquals(23.0f, ean.points[0].x, 0.0f);

        // an EAN-13 code led by 0 is a UPC-A code, unless only EAN-13 is asked for
        assertEquals("036000291452", read(ean13("0036000291452"), null).text);
        assertEquals(CodeFormat.UPC_A, read(ean13("0036000291452"), null).format);
        Map<DecodeHint, ?> onlyEan13 = Collections.singletonMap(DecodeHint.POSSIBLE_FORMATS, Collections.singletonList(CodeFormat.EAN_13));
        assertEquals("0036000291452", read(ean13("0036000291452"), onlyEan13).text);
        Map<DecodeHint, ?> upcA = Collections.singletonMap(DecodeHint.POSSIBLE_FORMATS, Arrays.asList(CodeFormat.UPC_A, CodeFormat.EAN_8));
        assertEquals(CodeFormat.UPC_A, read(ean13("0036000291452"), upcA).format);

        ScanResult short8 = read(ean8("96385074"), null);
        assertEquals("96385074", short8.text);
        assertEquals(CodeFormat.EAN_8, short8.format);

        ScanResult upcE = read(upcE("04252614"), null);
        assertEquals("04252614", upcE.text);
        assertEquals(CodeFormat.UPC_E, upcE.format);

        try {
            read(ean13("4006381333932"), null);
            fail("a wrong check digit must not decode");
        } catch (CodeNotFoundException expected) {
        }
        try {
            read(ean8("96385074"), Collections.singletonMap(DecodeHint.POSSIBLE_FORMATS, Collections.singletonList(CodeFormat.UPC_A)));
            fail("EAN-8 was not asked for: UPC-A alone must not read it");
        } catch (CodeNotFoundException expected) {
        }
    }
}
