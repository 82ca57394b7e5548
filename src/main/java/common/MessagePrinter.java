package common;

import java.lang.reflect.Field;

/** Text form of a message: its class name and the fields that hold a value. */
final class MessagePrinter {
    private MessagePrinter() {
    }

    static String print(ProtoMessage message, String prefix) {
        StringBuilder sb = new StringBuilder("# ").append(prefix);
        for (Field field : MessageSchema.fieldsOf(message.getClass())) {
            try {
                Object value = field.get(message);
                if (!MessageSchema.isDefault(value)) {
                    sb.append('\n').append(field.getName()).append(": ").append(value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
