package o;

import java.util.regex.Pattern;

/** Anchors the pattern compiler type. */
final class DataRewinder {
    private DataRewinder() {
    }

    /** Compiles patterns into Util patterns. */
    static final class Factory {
        Util compile(String pattern) {
            return new EncodeStrategy(Pattern.compile(pattern));
        }
    }
}
