package app;

import android.os.RemoteException;
import android.text.TextUtils;

import o.EncoderRegistry;
import o.GifDrawableResource;
import o.StreamBitmapDecoder;

final class SendEventTask implements Runnable {
    private final String key;
    private final EncoderRegistry registry;
    private final EventContext required;
    private final StreamBitmapDecoder decoder;
    private final boolean omitDecoder;
    private final boolean sendDirectly;

    SendEventTask(EncoderRegistry registry, boolean sendDirectly, boolean omitDecoder, StreamBitmapDecoder decoder, EventContext required, String key) {
        this.registry = registry;
        this.sendDirectly = sendDirectly;
        this.omitDecoder = omitDecoder;
        this.decoder = decoder;
        this.required = required;
        this.key = key;
    }

    @Override
    public final void run() {
        GifDrawableResource service = this.registry.access$200;
        // With no service bound, the event is dropped and the closing registry call below is
        // skipped.
        if (service == null) {
            this.registry.setEGLConfigChooser().getLogger().warn("Discarding data. Failed to send event to service");
            return;
        } else if (this.sendDirectly) {
            // A direct send goes through the registry, passing null instead of the decoder when
            // omitDecoder is set.
            this.registry._access$400(service, this.omitDecoder ? null : this.decoder, this.required);
        } else {
            try {
                // A null or empty key picks the keyless call; otherwise the session id is sent
                // with the key.
                if (TextUtils.isEmpty(this.key)) {
                    service._access$500_2(this.decoder, this.required);
                } else {
                    service.GLSurfaceView(this.decoder, this.key, this.registry.setEGLConfigChooser().getSessionId());
                }
            } catch (RemoteException e) {
                // A remote failure is only logged, so the closing registry call still runs.
                this.registry.setEGLConfigChooser().getLogger().error("Failed to send event to the service", e);
            }
        }
        this.registry.GLSurfaceView$EglHelperWrapperDonut();
    }
}
