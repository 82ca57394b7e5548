/*
 * Holds a table indexed by ValueKind ordinal whose entries are the switch case numbers 1 to 7,
 * filled once when the class loads.
 */
package o;

// Maps ValueKind ordinals to switch case indices
final class ValueKindSwitchMap
{
	static final int[] ORDINAL_MAP;
	
	static {
		ValueKind.allValues();
		ORDINAL_MAP = new int[7];
		try {
			// Ordinal 3 maps to case 1 and ordinal 0 to case 6; all seven slots get a nonzero
			// value.
			ValueKindSwitchMap.ORDINAL_MAP[3] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError) {}
		try {
			ValueKindSwitchMap.ORDINAL_MAP[4] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError2) {}
		try {
			ValueKindSwitchMap.ORDINAL_MAP[2] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError3) {}
		try {
			ValueKindSwitchMap.ORDINAL_MAP[5] = 4;
		}
		catch (NoSuchFieldError noSuchFieldError4) {}
		try {
			ValueKindSwitchMap.ORDINAL_MAP[6] = 5;
		}
		catch (NoSuchFieldError noSuchFieldError5) {}
		try {
			ValueKindSwitchMap.ORDINAL_MAP[0] = 6;
		}
		catch (NoSuchFieldError noSuchFieldError6) {}
		try {
			ValueKindSwitchMap.ORDINAL_MAP[1] = 7;
		}
		catch (NoSuchFieldError noSuchFieldError7) {}
	}
}
