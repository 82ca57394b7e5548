/*
 * Static helpers for HTTP responses and header text: reading Content-Length, deciding whether a
 * response carries a body, handing parsed cookies to a cookie store, and scanning or clamping
 * header values.
 */
package common;

import java.util.List;

import okio.ByteString;

public final class HttpUtils {
    private static final String HEADER_PARAMETER_UNSAFE_CHARS = "\"\\";
    private static final String LENIENT_UNSAFE_CHARS = "\t ,=";

    /**
     * Yields -1 both when the header is absent and when it is not a valid long, so callers cannot
     * tell these cases apart.
     */
    private static long parseContentLength(String str) {
        if (str == null) {
            return -1L;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return -1L;
        }
    }

    public static void process(CookieStore cookieStore, RequestUrl url, HeaderList headers) {
        // A NONE store skips cookie parsing entirely, and an empty parse result saves nothing.
        if (cookieStore == CookieStore.NONE) {
            return;
        }
        List<CookieEntry> cookies = CookieEntry.parseAll(url, headers);
        if (cookies.isEmpty()) {
            return;
        }
        cookieStore.save(url, cookies);
    }

    public static boolean hasBody(HttpResponse response) {
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        int i = response.code;
        // Informational (1xx), 204 and 304 responses count as bodiless unless they still declare a
        // parsable Content-Length or chunked transfer encoding; every other status, such as 200,
        // has a body.
        if ((i >= 100 && i < 200) || i == 204 || i == 304) {
            if (parseContentLength(response.headers.get("Content-Length")) != -1 || "chunked".equalsIgnoreCase(response.headers.get("Transfer-Encoding"))) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static int skipUntil(String str, int i, String str2) {
        // Returns the index of the first character that appears in str2, or str.length() when none
        // does.
        while (i < str.length() && str2.indexOf(str.charAt(i)) == -1) {
            i++;
        }
        return i;
    }

    public static int skipSpaces(String str, int i) {
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\t') {
                break;
            }
            i++;
        }
        return i;
    }

    public static int parseIntOrDefault(String str, int i) {
        try {
            // Parsing as long allows clamping: "5000000000" gives Integer.MAX_VALUE and "-3" gives
            // 0, while "abc" or a number beyond long range gives the default.
            long parseLong = Long.parseLong(str);
            if (parseLong > 2147483647L) {
                return Integer.MAX_VALUE;
            }
            return parseLong < 0 ? 0 : (int) parseLong;
        } catch (NumberFormatException unused) {
            return i;
        }
    }

    public static long contentLength(HttpResponse response) {
        return parseContentLength(response.headers.get("Content-Length"));
    }

    static {
        ByteString.encodeUtf8(HEADER_PARAMETER_UNSAFE_CHARS);
        ByteString.encodeUtf8(LENIENT_UNSAFE_CHARS);
    }
}
