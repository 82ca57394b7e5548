package o;

/** ChatService's name for the chat server packet it broadcasts (common.SocketMessage). */
public class ChatMessage extends common.SocketMessage {
}
