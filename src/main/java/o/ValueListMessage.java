package o;

import java.util.List;

/** Message built by setTrimPathOffset: a list of values and a transformation. */
public final class ValueListMessage extends GeneratedMessageLite<ValueListMessage, setTrimPathOffset> {
    static final ValueListMessage defaultInstance = new ValueListMessage();
    List<with> values = common.ProtoLists.emptyList();
    isScaleOnlyOrNoTransform transform = isScaleOnlyOrNoTransform.DEFAULT;

    static {
        registerDefault(ValueListMessage.class, defaultInstance);
    }

    private ValueListMessage() {
    }

    public final List<with> getValues() {
        return values;
    }

    public final isScaleOnlyOrNoTransform getTransform() {
        return transform;
    }

    static void addValue(ValueListMessage message, with value) {
        // rejects null
        value.getClass();
        List<with> list = message.values;
        if (!(list instanceof common.ProtoList) || !((common.ProtoList<with>) list).isModifiable()) {
            int size = list.size();
            common.ProtoList<with> copy = common.ProtoLists.<with>emptyList().copyWithCapacity(size == 0 ? 10 : size << 1);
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
                return GLSurfaceView(defaultInstance, "", new Object[] {"", with.class, ""});
            case 3:
                return new ValueListMessage();
            case 4:
                return new setTrimPathOffset(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
