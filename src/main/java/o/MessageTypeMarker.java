package o;

public interface MessageTypeMarker<MessageType> {
}
