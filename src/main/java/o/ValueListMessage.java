package o;

import java.util.List;

/** Message built by ValueListBuilder: a list of values and a transformation. */
public final class ValueListMessage extends GeneratedMessageLite<ValueListMessage, ValueListBuilder> {
    static final ValueListMessage defaultInstance = new ValueListMessage();
    List<ValueMessage> values = common.ProtoLists.emptyList();
    MessageBytes transform = MessageBytes.DEFAULT;

    static {
        registerDefault(ValueListMessage.class, defaultInstance);
    }

    private ValueListMessage() {
    }

    public final List<ValueMessage> getValues() {
        return values;
    }

    public final MessageBytes getTransform() {
        return transform;
    }

    static void addValue(ValueListMessage message, ValueMessage value) {
        // rejects null
        value.getClass();
        List<ValueMessage> list = message.values;
        if (!(list instanceof common.ProtoList) || !((common.ProtoList<ValueMessage>) list).isModifiable()) {
            int size = list.size();
            common.ProtoList<ValueMessage> copy = common.ProtoLists.<ValueMessage>emptyList().copyWithCapacity(size == 0 ? 10 : size << 1);
            copy.addAll(list);
            message.values = copy;
        }
        message.values.add(value);
    }

    @Override
    protected final Object GLSurfaceView(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GLSurfaceView(defaultInstance, "", new Object[] {"", ValueMessage.class, ""});
            case 3:
                return new ValueListMessage();
            case 4:
                return new ValueListBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
