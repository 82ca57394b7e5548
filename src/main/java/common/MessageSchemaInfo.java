package common;

/** What a message's dispatch(3) returns: its default instance and the field objects. */
final class MessageSchemaInfo {
    final ProtoMessage defaultInstance;
    final String info;
    final Object[] objects;

    MessageSchemaInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
