package common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One schema per message class, made on first use. */
final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final Map<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    MessageSchema schemaFor(Class<?> messageClass) {
        return schemas.computeIfAbsent(messageClass, MessageSchema::new);
    }
}
