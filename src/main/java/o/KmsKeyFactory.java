package o;

/** Makes remote (KMS) AEAD keys: the key names the remote key by the format's URI. */
final class KmsKeyFactory extends ProtoKeyFactory<KmsKeyFormat, KmsKey> {
    final KmsAeadManager owner;

    KmsKeyFactory(KmsAeadManager manager, Class<KmsKeyFormat> cls) {
        super(cls);
        this.owner = manager;
    }

    @Override
    public final void validateKeyFormat(KmsKeyFormat format) {
        // Any format of the right type is accepted.
    }

    @Override
    public final KmsKeyFormat parseKeyFormat(ProtoBytes bytes) {
        return KmsKeyFormat.parseFrom(bytes, ProtoExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final KmsKey createKey(KmsKeyFormat format) {
        return KmsKey.newBuilder().setParams(format).setVersion(0).build();
    }
}
