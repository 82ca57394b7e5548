/*
 * Builds a seven-slot int table once, when the class is initialised, after calling
 * EntryKind.allKinds(). Each slot gets a distinct value from 1 to 7: index 3 holds 1, 4 holds 2, 2
 * holds 3, 5 holds 4, 6 holds 5, 0 holds 6 and 1 holds 7.
 */
package o;

final class EntryKindSwitchMap {
    static final int[] ORDINALS;

    static {
        EntryKind.allKinds();
        ORDINALS = new int[7];
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
