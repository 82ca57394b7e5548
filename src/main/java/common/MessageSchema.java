package common;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Schema of a lite message, taken from its declared instance fields: the n-th field is field number
 * n. int/long/boolean are varints, float/double fixed32/fixed64, String, ByteBlock (and its
 * subclasses) and messages are length-delimited, lists are repeated fields of their element type.
 * Values equal to the default (0, false, "", empty, null) are not written.
 */
public final class MessageSchema {
    private final List<Field> fields;

    MessageSchema(Class<?> messageClass) {
        this.fields = fieldsOf(messageClass);
    }

    static List<Field> fieldsOf(Class<?> messageClass) {
        List<Field> result = new ArrayList<>();
        for (Field field : messageClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            result.add(field);
        }
        return Collections.unmodifiableList(result);
    }

    static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0 && !(value instanceof Double && 1 / (Double) value < 0) && !(value instanceof Float && 1 / (Float) value < 0);
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteBlock) {
            return ((ByteBlock) value).isEmpty();
        }
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }
        return false;
    }

    // ---- writing

    void writeTo(Object message, OutputWriter writer) {
        writer.output.writeRawBytes(encode(message));
    }

    public int getSerializedSize(Object message) {
        return encode(message).length;
    }

    private byte[] encode(Object message) {
        MessageOutput out = MessageOutput.growing();
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            Object value = get(field, message);
            if (isDefault(value)) {
                continue;
            }
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    writeValue(out, i + 1, element);
                }
            } else {
                writeValue(out, i + 1, value);
            }
        }
        return out.toByteArray();
    }

    private static void writeValue(MessageOutput out, int number, Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            out.writeTag(number, 0);
            out.writeRawVarint64(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            out.writeTag(number, 0);
            out.writeRawVarint64((Boolean) value ? 1 : 0);
        } else if (value instanceof Float) {
            out.writeTag(number, 5);
            out.writeRawLittleEndian32(Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            out.writeTag(number, 1);
            out.writeRawLittleEndian64(Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof String) {
            out.writeTag(number, 2);
            out.writeString((String) value);
        } else if (value instanceof ByteBlock) {
            out.writeTag(number, 2);
            out.writeByteArray(((ByteBlock) value).internalBytes());
        } else if (value instanceof ProtoMessage) {
            out.writeTag(number, 2);
            out.writeByteArray(((ProtoMessage) value).toByteArray());
        }
        // other types are no part of the wire form
    }

    // ---- reading

    void mergeFromBytes(Object message, byte[] data, int offset, int length, ParseRegisters registers) throws IOException {
        mergeFrom(message, new MessageInput(data, offset, length));
    }

    void mergeFrom(Object message, InputReader reader, ExtensionLookup extensionRegistry) throws IOException {
        mergeFrom(message, reader.input);
    }

    private void mergeFrom(Object message, MessageInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return;
            }
            int number = tag >>> 3;
            Field field = number <= fields.size() ? fields.get(number - 1) : null;
            if (field == null || !readField(message, field, tag & 7, input)) {
                if (!input.skipField(tag)) {
                    return;
                }
            }
        }
    }

    private boolean readField(Object message, Field field, int wireType, MessageInput input) throws IOException {
        Class<?> type = field.getType();
        if (List.class.isAssignableFrom(type)) {
            Type generic = field.getGenericType();
            if (!(generic instanceof ParameterizedType)) {
                return false;
            }
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (!(arg instanceof Class)) {
                return false;
            }
            Class<?> elementType = (Class<?>) arg;
            if (wireType != wireTypeOf(elementType)) {
                return false;
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) get(field, message);
            if (!(list instanceof ProtoList) || !((ProtoList<Object>) list).isModifiable()) {
                ProtoList<Object> copy = list instanceof ProtoList ? ((ProtoList<Object>) list).copyWithCapacity(10) : ProtoLists.<Object>emptyList().copyWithCapacity(10);
                if (list != null && !(list instanceof ProtoList)) {
                    copy.addAll(list);
                }
                list = copy;
                set(field, message, list);
            }
            list.add(readValue(elementType, input));
            return true;
        }
        if (wireType != wireTypeOf(type)) {
            return false;
        }
        Object value = readValue(type, input);
        if (value instanceof ProtoMessage && get(field, message) instanceof ProtoMessage) {
            value = mergedCopy(get(field, message), value);
        }
        set(field, message, value);
        return true;
    }

    private static int wireTypeOf(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class || type == boolean.class || type == Boolean.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return 0;
        }
        if (type == float.class || type == Float.class) {
            return 5;
        }
        if (type == double.class || type == Double.class) {
            return 1;
        }
        return 2;
    }

    private static Object readValue(Class<?> type, MessageInput input) throws IOException {
        if (type == int.class || type == Integer.class) {
            return (int) input.readRawVarint64();
        }
        if (type == short.class || type == Short.class) {
            return (short) input.readRawVarint64();
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) input.readRawVarint64();
        }
        if (type == long.class || type == Long.class) {
            return input.readRawVarint64();
        }
        if (type == boolean.class || type == Boolean.class) {
            return input.readRawVarint64() != 0;
        }
        if (type == float.class || type == Float.class) {
            return Float.intBitsToFloat(input.readRawLittleEndian32());
        }
        if (type == double.class || type == Double.class) {
            return Double.longBitsToDouble(input.readRawLittleEndian64());
        }
        if (type == String.class) {
            return input.readString();
        }
        if (ByteBlock.class.isAssignableFrom(type)) {
            byte[] bytes = input.readByteArray();
            try {
                Constructor<?> constructor = type.getDeclaredConstructor(byte[].class);
                constructor.setAccessible(true);
                return constructor.newInstance((Object) bytes);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no (byte[]) constructor in " + type.getName(), e);
            }
        }
        if (ProtoMessage.class.isAssignableFrom(type)) {
            Object message = InstanceAllocator.allocate(type);
            int size = input.readRawVarint32();
            int oldLimit = input.pushLimit(size);
            MessageSchema schema = SchemaRegistry.getInstance().schemaFor(type);
            schema.mergeFrom(message, input);
            input.checkLastTagWas(0);
            input.popLimit(oldLimit);
            schema.makeImmutable(message);
            return message;
        }
        input.readByteArray();
        return null;
    }

    // ---- the rest

    private static Object mergedCopy(Object mine, Object other) {
        Object merged = InstanceAllocator.allocate(mine.getClass());
        MessageSchema schema = SchemaRegistry.getInstance().schemaFor(merged.getClass());
        schema.mergeFrom(merged, mine);
        schema.mergeFrom(merged, other);
        schema.makeImmutable(merged);
        return merged;
    }

    /** The schema of a message class, for message bases outside this package. */
    public static MessageSchema of(Class<?> messageClass) {
        return SchemaRegistry.getInstance().schemaFor(messageClass);
    }

    /** Wire form of a message. */
    public byte[] toByteArray(Object message) {
        return encode(message);
    }

    /** A fresh message of the given class holding what data says. */
    public <T> T parse(Class<T> messageClass, byte[] data) throws InvalidMessageException {
        T message = InstanceAllocator.allocate(messageClass);
        try {
            mergeFrom(message, new MessageInput(data, 0, data.length));
        } catch (InvalidMessageException e) {
            throw e.setUnfinishedMessage(message instanceof ProtoMessage ? (ProtoMessage) message : null);
        } catch (IOException e) {
            throw new InvalidMessageException(e.getMessage());
        }
        makeImmutable(message);
        return message;
    }

    /** A copy of message that can be changed. */
    public <T> T mutableCopy(T message) {
        @SuppressWarnings("unchecked")
        T copy = (T) InstanceAllocator.allocate(message.getClass());
        mergeFrom(copy, message);
        return copy;
    }

    static LiteMessage newInstance(LiteMessage defaultInstance) {
        return (LiteMessage) defaultInstance.dispatch(4, null, null);
    }

    public void mergeFrom(Object message, Object other) {
        for (Field field : fields) {
            Object value = get(field, other);
            if (isDefault(value)) {
                continue;
            }
            if (value instanceof List) {
                @SuppressWarnings("unchecked")
                List<Object> mine = (List<Object>) get(field, message);
                ProtoList<Object> merged = mine instanceof ProtoList ? ((ProtoList<Object>) mine).copyWithCapacity(mine.size() + ((List<?>) value).size()) : ProtoLists.<Object>emptyList().copyWithCapacity(10);
                if (mine != null && !(mine instanceof ProtoList)) {
                    merged.addAll(mine);
                }
                merged.addAll((List<?>) value);
                set(field, message, merged);
            } else if (value instanceof ProtoMessage && get(field, message) instanceof ProtoMessage) {
                set(field, message, mergedCopy(get(field, message), value));
            } else {
                set(field, message, value);
            }
        }
    }

    public void makeImmutable(Object message) {
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof ProtoList) {
                ((ProtoList<?>) value).makeImmutable();
            }
        }
    }

    boolean isInitialized(Object message) {
        return true;
    }

    public boolean messagesEqual(Object a, Object b) {
        for (Field field : fields) {
            Object x = get(field, a);
            Object y = get(field, b);
            if (!(isDefault(x) && isDefault(y)) && !Objects.equals(x, y)) {
                return false;
            }
        }
        return true;
    }

    public int hashCodeOf(Object message) {
        int hash = 41 + message.getClass().hashCode();
        for (Field field : fields) {
            Object value = get(field, message);
            hash = 53 * hash + (isDefault(value) ? 0 : value.hashCode());
        }
        return hash == 0 ? 1 : hash;
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
