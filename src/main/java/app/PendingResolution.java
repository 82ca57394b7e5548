package app;

import o.ConnectResult;

/** A connection failure waiting to be resolved, with the request code it came with. */
final class PendingResolution {
    private final ConnectResult request;
    private final int requestCode;

    PendingResolution(ConnectResult request, int requestCode) {
        this.request = request;
        this.requestCode = requestCode;
    }

    final ConnectResult getRequest() {
        return this.request;
    }

    final int getRequestCode() {
        return this.requestCode;
    }
}
