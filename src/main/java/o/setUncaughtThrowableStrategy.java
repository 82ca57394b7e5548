package o;

public interface setUncaughtThrowableStrategy<MessageType> {
}
