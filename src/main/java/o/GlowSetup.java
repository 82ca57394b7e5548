/*
 * Once, at class load and after GlowHelper.prepare runs, builds a seven-slot table that turns an
 * entry's position into a switch case label. Every slot gets a label from 1 to 7; for example,
 * position 0 maps to 6 and position 3 maps to 1.
 */
package o;

final class GlowSetup {
    // case label for each entry position
    static final int[] CASE_INDEX;

    static {
        GlowHelper.prepare();
        CASE_INDEX = new int[7];
        try {
            CASE_INDEX[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_INDEX[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
