package o;

/** Layout of a generated message: its default instance, syntax kind and whether it is a message set. */
public interface MessageInfo {
    Message getDefaultInstance();

    int getFieldCount();

    boolean isMessageSet();
}
