/*
 * Key factory that creates XChaChaPolyKey messages at version 0 holding 32 fresh random bytes;
 * nothing from the format is used. Formats are parsed with an empty extension registry.
 */
package o;

final class XChaChaPolyKeyFactory extends ProtoKeyFactory {
    final XChaChaPolyKeyManager owner;

    XChaChaPolyKeyFactory(XChaChaPolyKeyManager manager, Class cls) {
        super(cls);
        this.owner = manager;
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        XChaChaPolyKeyFormat format = (XChaChaPolyKeyFormat) message;
        XChaChaPolyKeyBuilder builder = XChaChaPolyKey.newBuilder();
        builder.setVersion(0);
        // fresh random 32-byte key
        builder.setKeyValue(ProtoBytes.copyFrom(RandomBytes.generate(32)));
        return (XChaChaPolyKey) builder.build();
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) {
        // Any format of the right type is accepted.
        XChaChaPolyKeyFormat format = (XChaChaPolyKeyFormat) message;
    }

    @Override
    public final ProtoMessage parseKeyFormat(ProtoBytes bytes) {
        return XChaChaPolyKeyFormat.parseFrom(bytes, ProtoExtensionRegistry.getEmptyRegistry());
    }
}
