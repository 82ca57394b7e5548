package common;

import okhttp3.HttpUrl;

/**
 * The address of an HTTP request, as OkHttp parses it.
 */
public final class RequestUrl {
    final HttpUrl url;

    public RequestUrl(String url) {
        this.url = HttpUrl.get(url);
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
