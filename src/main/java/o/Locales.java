package o;

import java.util.Locale;

/**
 * Locale lists across API levels.
 */
public final class Locales {
    private Locales() {
    }

    /** A list of locales in order of preference, wrapping the platform list. */
    public interface LocaleSource {
        Locale getLocale(int index);

        Object unwrap();
    }
}
