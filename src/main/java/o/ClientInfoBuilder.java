package o;

/** Builds an {@link LogClientInfo}. */
public abstract class ClientInfoBuilder {
    public abstract ClientInfoBuilder setClientType(ClientType clientType);

    public abstract ClientInfoBuilder setAndroidClientInfo(app.AbstractAndroidClientInfo androidClientInfo);

    public abstract LogClientInfo build();
}
