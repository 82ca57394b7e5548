package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;

/**
 * One cookie that a reply set (Set-Cookie), as OkHttp parses and checks it against the address.
 */
public final class CookieEntry {
    public final Cookie cookie;

    private CookieEntry(Cookie cookie) {
        this.cookie = cookie;
    }

    /** The valid cookies of every Set-Cookie line; lines that don't parse or don't fit url are left out. */
    public static List<CookieEntry> parseAll(RequestUrl url, HeaderList headers) {
        List<Cookie> cookies = Cookie.parseAll(url.url, headers.headers);
        if (cookies.isEmpty()) {
            return Collections.emptyList();
        }
        List<CookieEntry> entries = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            entries.add(new CookieEntry(cookie));
        }
        return entries;
    }

    @Override
    public String toString() {
        return this.cookie.toString();
    }
}
