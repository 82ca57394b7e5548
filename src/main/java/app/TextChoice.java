/*
 * Holds one of two strings; each factory sets exactly one field and leaves the other null, so
 * callers tell the kinds apart by which getter returns non-null.
 */
package app;

public final class TextChoice {
	private String primary;
	private String secondary;

	private TextChoice() {
	}

	public static TextChoice ofPrimary(String title) {
		TextChoice ad = new TextChoice();
		ad.primary = title;
		return ad;
	}

	public static TextChoice ofSecondary(String detail) {
		TextChoice ad = new TextChoice();
		ad.secondary = detail;
		return ad;
	}

	public final String getPrimary() {
		return primary;
	}

	public final String getSecondary() {
		return secondary;
	}
}
