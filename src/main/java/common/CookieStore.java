package common;

import java.util.List;

/**
 * Keeps the cookies replies set; NONE keeps nothing.
 */
public interface CookieStore {
    CookieStore NONE = new CookieStore() {
        @Override
        public void save(RequestUrl url, List<CookieEntry> cookies) {
        }
    };

    void save(RequestUrl url, List<CookieEntry> cookies);
}
