/*
 * Builds, once at class load, a seven-entry table that turns an ordinal into a case number from 1
 * to 7, after calling OrdinalSource so that class is initialized first.
 */
package common;

// Maps ordinals to switch case numbers.
final class OrdinalSwitchMap {
    static final int[] CASES;

    static {
        OrdinalSource.valueArray();
        CASES = new int[7];
        try {
            // Ordinal 3 maps to case 1; each index 0 to 6 gets a distinct case, so no entry stays
            // 0.
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
