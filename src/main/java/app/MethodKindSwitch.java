/*
 * Maps each MethodKind ordinal to a switch case number from 1 to 7; for example, ordinal 3 maps to
 * case 1 and ordinal 0 to case 6.
 */
package app;

final class MethodKindSwitch {
    // Switch case numbers, indexed by MethodKind ordinal.
    static final int[] caseIndex;

    static {
        MethodKind.kinds();
        // Seven slots, one for each ordinal 0 to 6, and each is set exactly once below.
        caseIndex = new int[7];
        try {
            caseIndex[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
