package app;

import o.TokenUtils;

/** Reads the lifetime in seconds out of an access token (its "exp" less its "iat" claim; 0 when unreadable). */
final class NumberParser {
    private NumberParser() {
    }

    static long parseLong(String accessToken) {
        return TokenUtils.parseExpiresIn(accessToken);
    }
}
