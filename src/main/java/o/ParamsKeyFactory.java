/*
 * Key factory that builds a ParamsKey at version 0 by setting the given ParamsKeyFormat as its
 * params. Formats are parsed from bytes with an empty extension registry.
 */
package o;

final class ParamsKeyFactory extends ProtoKeyFactory {
    final ParamsKeyManager owner;

    ParamsKeyFactory(ParamsKeyManager manager, Class cls) {
        super(cls);
        this.owner = manager;
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        ParamsKeyFormat format = (ParamsKeyFormat) message;
        ParamsKeyBuilder builder = ParamsKey.newBuilder();
        // The whole format becomes the key's params; no random key bytes are generated.
        builder.setParams(format);
        builder.setVersion(0);
        return (ParamsKey) builder.build();
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) {
        // Any format of the right type is accepted.
        ParamsKeyFormat format = (ParamsKeyFormat) message;
    }

    @Override
    public final ProtoMessage parseKeyFormat(ProtoBytes bytes) {
        return ParamsKeyFormat.parseFrom(bytes, ProtoExtensionRegistry.getEmptyRegistry());
    }
}
