package common;

/**
 * A reply to an HTTP request: the request it answers, its status code and headers.
 */
public final class HttpResponse {
    public final Request request;
    public final int code;
    public final HeaderList headers;

    public HttpResponse(Request request, int code, HeaderList headers) {
        this.request = request;
        this.code = code;
        this.headers = headers;
    }

    /** The request line of the reply: its method and address. */
    public static final class Request {
        public final String method;
        public final RequestUrl url;

        public Request(String method, RequestUrl url) {
            this.method = method;
            this.url = url;
        }
    }
}
