package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class PrivateKeyManagerTest {
    private static final String PUBLIC_TYPE = "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";

    private static final class PublicManager extends ProtoKeyManager<EciesPublicKey> {
        PublicManager() {
            super(EciesPublicKey.class);
        }

        @Override
        public String getKeyType() {
            return PUBLIC_TYPE;
        }

        @Override
        public KeyMaterialKind getKeyMaterialKind() {
            return KeyMaterialKind.ASYMMETRIC_PUBLIC;
        }

        @Override
        public ProtoKeyFactory<?, EciesPublicKey> getKeyFactory() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void validateKey(EciesPublicKey key) throws GeneralSecurityException {
            KeyValidators.validateVersion(key.getVersion(), 0);
        }

        @Override
        public EciesPublicKey parseKey(ProtoBytes serializedKey) {
            return EciesPublicKey.parseFrom(serializedKey, ProtoExtensionRegistry.getEmptyRegistry());
        }
    }

    private static final class PrivateManager extends AsymmetricKeyManager<TemplateParser, EciesPublicKey> {
        PrivateManager() {
            super(TemplateParser.class, EciesPublicKey.class, new PrimitiveFactory<ProtoBytes, TemplateParser>(ProtoBytes.class) {
                @Override
                public ProtoBytes getPrimitive(TemplateParser key) {
                    return key.getKeyValue();
                }
            });
        }

        @Override
        public String getKeyType() {
            return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
        }

        @Override
        public KeyMaterialKind getKeyMaterialKind() {
            return KeyMaterialKind.ASYMMETRIC_PRIVATE;
        }

        @Override
        public ProtoKeyFactory<?, TemplateParser> getKeyFactory() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void validateKey(TemplateParser key) throws GeneralSecurityException {
            KeyValidator.validate(key);
        }

        @Override
        public TemplateParser parseKey(ProtoBytes serializedKey) throws GeneralSecurityException {
            try {
                return TemplateParser.parse(KeyTemplate.copyFrom(serializedKey.toByteArray()), Registry.globalInstance());
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException(e);
            }
        }
    }

    private static TemplateParser privateKey(int version, int publicVersion, byte[] value) {
        EciesPublicKey publicKey = EciesPublicKey.newBuilder().setVersion(publicVersion).setX(ProtoBytes.copyFrom(new byte[] {1, 2})).setY(ProtoBytes.copyFrom(new byte[] {3, 4})).build();
        return TemplateParser.newBuilder().setVersion(version).setPublicKey(publicKey).setKeyValue(ProtoBytes.copyFrom(value)).build();
    }

    @SuppressWarnings("rawtypes")
    @Test
    public void givesPublicKeyDataOfValidPrivateKeysOnly() throws Exception {
        KeyManagerProvider provider = new PrimitiveProvider(new PrivateManager(), new PublicManager());
        KeyManagerImpl manager = (KeyManagerImpl) provider.getPrimitive(ProtoBytes.class);
        TemplateParser key = privateKey(0, 0, new byte[] {9, 9});

        KeyData data = manager.createKey(KeyTemplate.copyFrom(key.toByteArray()));
        assertEquals(PUBLIC_TYPE, data.getTypeUrl());
        assertEquals(KeyMaterialKind.ASYMMETRIC_PUBLIC, data.getKeyMaterialType());
        assertEquals(key.getProto(), EciesPublicKey.parseFrom(data.getValue(), ProtoExtensionRegistry.getEmptyRegistry()));
        assertEquals(key.getKeyValue(), manager.createKeyFormat(ByteSequence.copyFrom(key.toByteArray())));

        byte[][] bad = {
                privateKey(1, 0, new byte[] {9}).toByteArray(),   // private key version
                privateKey(0, 0, new byte[0]).toByteArray(),      // no private value
                privateKey(0, 1, new byte[] {9}).toByteArray(),   // public key version
                {0x1a, 5, 1},                                     // truncated
        };
        for (byte[] b : bad) {
            try {
                manager.createKey(KeyTemplate.copyFrom(b));
                fail("bad private key accepted");
            } catch (GeneralSecurityException expected) {
            }
        }
        try {
            provider.getPrimitive(String.class);
            fail("unsupported primitive accepted");
        } catch (GeneralSecurityException expected) {
            assertTrue(expected.getMessage().contains("not supported"));
        }
    }
}
