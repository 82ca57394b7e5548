package common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HttpUtilsTest {

    private static HttpResponse reply(String method, int code, String... headers) {
        return new HttpResponse(new HttpResponse.Request(method, new RequestUrl("http://127.0.0.1/x")), code, new HeaderList(headers));
    }

    @Test
    public void bodyPresenceFollowsMethodStatusAndLength() {
        assertTrue(HttpUtils.hasBody(reply("GET", 200)));
        assertFalse(HttpUtils.hasBody(reply("HEAD", 200, "Content-Length", "5")));
        assertFalse(HttpUtils.hasBody(reply("GET", 204)));
        assertFalse(HttpUtils.hasBody(reply("GET", 304)));
        assertFalse(HttpUtils.hasBody(reply("GET", 101, "Content-Length", "x")));   // unreadable length
        assertTrue(HttpUtils.hasBody(reply("GET", 304, "Content-Length", "5")));
        assertTrue(HttpUtils.hasBody(reply("GET", 204, "Transfer-Encoding", "Chunked")));
        assertEquals(12, HttpUtils.contentLength(reply("GET", 200, "Content-Length", "12")));
        assertEquals(-1, HttpUtils.contentLength(reply("GET", 200)));
        assertEquals(Integer.MAX_VALUE, HttpUtils.parseIntOrDefault("99999999999", 7));
        assertEquals(0, HttpUtils.parseIntOrDefault("-3", 7));
        assertEquals(7, HttpUtils.parseIntOrDefault("x", 7));
    }

    @Test
    public void cookiesOfTheReplyFittingItsAddressAreSaved() {
        List<String> saved = new ArrayList<>();
        CookieStore store = (url, cookies) -> {
            for (CookieEntry cookie : cookies) saved.add(cookie.cookie.name() + "=" + cookie.cookie.value());
        };
        RequestUrl url = new RequestUrl("http://rider.example.com/login");
        HttpUtils.process(store, url, new HeaderList("Set-Cookie", "sid=42; Path=/", "Set-Cookie", "other=1; Domain=elsewhere.org"));
        assertEquals(1, saved.size());                 // a cookie for another domain is refused
        assertEquals("sid=42", saved.get(0));
        HttpUtils.process(store, url, new HeaderList("Content-Type", "text/plain"));
        assertEquals(1, saved.size());
    }
}
