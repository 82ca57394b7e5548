/*
 * Builds a lookup table from each ByteArrayLoader.Converter constant's ordinal to a fixed case
 * number from 1 to 17, so that code can branch on a small dense int instead of the enum itself.
 * The table is filled once, in the static initializer, before any reader can see it.
 */
package o;

final class DiskCacheWriteLocker$WriteLock {
    // Maps each converter's ordinal to its switch case index.
    static final int[] converterSwitchMap;

    static {
        // Sized from values().length so that every ordinal is a valid index; a slot that no
        // assignment below fills stays 0, and 0 matches no case number because they start at 1.
        converterSwitchMap = new int[ByteArrayLoader.Converter.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the remaining constants still get their numbers.
        try {
            converterSwitchMap[ByteArrayLoader.Converter.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.ENUM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.FIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.INT32.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.INT64.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            converterSwitchMap[ByteArrayLoader.Converter.UINT32.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Whatever ordinal UINT64 has, its slot ends up holding 17, the last case number.
            converterSwitchMap[ByteArrayLoader.Converter.UINT64.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
