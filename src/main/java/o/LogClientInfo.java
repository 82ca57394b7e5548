package o;

/** What a log batch reports about its client: the client's type and its Android device facts. */
public abstract class LogClientInfo {
    public abstract ClientType clientType();

    public abstract app.AbstractAndroidClientInfo androidClientInfo();
}
