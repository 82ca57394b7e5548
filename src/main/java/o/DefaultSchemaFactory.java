package o;

/** Makes the schema of a message class from the lite runtime's schema of its declared fields. */
final class DefaultSchemaFactory implements SchemaFactory {
    @Override
    public <T> Schema<T> createSchema(Class<T> messageType) {
        return new RuntimeSchema<>(common.MessageSchema.of(messageType));
    }

    private static final class RuntimeSchema<T> implements Schema<T> {
        private final common.MessageSchema schema;

        RuntimeSchema(common.MessageSchema schema) {
            this.schema = schema;
        }

        @Override
        public void mergeFrom(T message, T other) {
            schema.mergeFrom(message, other);
        }

        @Override
        public void makeImmutable(T message) {
            schema.makeImmutable(message);
        }

        @Override
        public boolean equals(T message, T other) {
            return schema.messagesEqual(message, other);
        }

        @Override
        public int hashCode(T message) {
            return schema.hashCodeOf(message);
        }

        @Override
        public int getSerializedSize(T message) {
            return schema.getSerializedSize(message);
        }
    }
}
