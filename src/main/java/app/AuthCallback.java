package app;

import o.ServiceCallback;

/** Reply of one fallback request: the decoded response, or the service's error text. */
public interface AuthCallback extends ServiceCallback {
}
