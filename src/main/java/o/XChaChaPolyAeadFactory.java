/*
 * Primitive factory that turns an XChaChaPolyKey into an XChaChaPolyAead built from the key's raw
 * bytes; construction may throw InvalidKeyException.
 */
package o;

import java.security.InvalidKeyException;

final class XChaChaPolyAeadFactory extends PrimitiveFactory {
    XChaChaPolyAeadFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws InvalidKeyException {
        XChaChaPolyKey key = (XChaChaPolyKey) obj;
        return new XChaChaPolyAead(key.getKeyValue().toByteArray());
    }
}
