/*
 * Fills a seven-slot table once at class load, each store in its own try block: index 3 holds case
 * 1, index 4 case 2, index 2 case 3, index 5 case 4, index 6 case 5, index 0 case 6 and index 1
 * case 7.
 */
package o;

// Case table over the common.OrdinalSource values.
final class ScrapPayloadMethodCases {
    static final int[] cases;

    static {
        common.OrdinalSource.valueArray();
        cases = new int[7];
        try {
            cases[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
