package app;

import android.os.RemoteException;

import o.ImageDecoderResourceDecoder$1$1;

final class RegisterCallbackTask extends ServiceClient.ActivityCallback {
    private final ImageDecoderResourceDecoder$1$1 callback;
    private final ServiceClient parent;

    RegisterCallbackTask(ServiceClient client, ImageDecoderResourceDecoder$1$1 callback) {
        // client.super() is needed because ActivityCallback is an inner class of ServiceClient.
        client.super();
        this.parent = client;
        this.callback = callback;
    }

    @Override
    final void execute() throws RemoteException {
        this.parent.service.registerCallback(this.callback);
    }

    @Override
    protected final void onFailure() {
        // If registration fails, the callback is still invoked, with null.
        this.callback._access$300(null);
    }
}
