/*
 * Parses an HTTP status line into protocol, numeric code and reason text, and formats it back.
 * parse checks the layout by fixed character positions and reports any mismatch as a
 * ProtocolException, rethrown unchecked through sneakyThrow.
 */
package common;

import java.net.ProtocolException;

public final class StatusLine {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    private StatusLine(HttpProtocol toRoute, int urls, String value) {
        this.protocol = toRoute;
        this.code = urls;
        this.message = value;
    }

    public static StatusLine parse(String statusLine) {
        try {
            int i = 9;
            HttpProtocol protocol;
            int urls;
            if (statusLine.startsWith("HTTP/1.")) {
                // The prefix is eight characters and index 8 must be a space, so at least 9
                // characters are needed before the version digit at index 7 is read.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(String.valueOf(statusLine)));
                }
                // Subtracting 48, the code of '0', turns the digit into a number: '1' gives
                // HTTP_1_1, '0' gives HTTP_1_0, and anything else is rejected.
                urls = statusLine.charAt(7) - 48;
                if (urls == 0) {
                    protocol = HttpProtocol.HTTP_1_0;
                } else if (urls == 1) {
                    protocol = HttpProtocol.HTTP_1_1;
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(String.valueOf(statusLine)));
                }
            } else if (statusLine.startsWith("")) {
                // Without the HTTP/1. prefix the line is treated as HTTP_1_0 and the code is
                // expected at index 4.
                protocol = HttpProtocol.HTTP_1_0;
                i = 4;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(String.valueOf(statusLine)));
            }
            // The code is exactly three characters, from i to i2; for "HTTP/1.1 200 OK" that is
            // index 9 to 12, giving 200.
            int i2 = i + 3;
            if (statusLine.length() < i2) {
                throw new ProtocolException("Unexpected status line: ".concat(String.valueOf(statusLine)));
            }
            try {
                urls = Integer.parseInt(statusLine.substring(i, i2));
                String toRoute;
                if (statusLine.length() > i2) {
                    if (statusLine.charAt(i2) != ' ') {
                        throw new ProtocolException("Unexpected status line: ".concat(String.valueOf(statusLine)));
                    }
                    // A character after the code must be a space, and the message starts after it:
                    // "HTTP/1.1 200 OK" gives OK, while "HTTP/1.0 404" ends at the code and gets
                    // an empty message.
                    toRoute = statusLine.substring(i + 4);
                } else {
                    toRoute = "";
                }
                return new StatusLine(protocol, urls, toRoute);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: ".concat(String.valueOf(statusLine)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Any protocol other than HTTP_1_0 prints as HTTP/1.1; parse never leaves message null, so
        // an empty message still adds a trailing space.
        stringBuilder.append(this.protocol == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        stringBuilder.append(' ');
        stringBuilder.append(this.code);
        if (this.message != null) {
            stringBuilder.append(' ');
            stringBuilder.append(this.message);
        }
        return stringBuilder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the ProtocolException or other throwable
        // propagates unchanged while parse declares no checked exception.
        throw (T) thrown;
    }
}
