/*
 * Generates and validates symmetric key protos for a SymmetricKeyManager. validateKeyFormat checks
 * a SymmetricKeyFormat's key size and its params against the target manager. createKey builds a
 * SymmetricKey with the format's params, bytes from RandomBytes.generate of the requested size,
 * and version 0. parseKeyFormat decodes a serialized format with an empty registry.
 */
package o;

import java.security.GeneralSecurityException;

final class MessageConverter extends KeyCreatorBase {

  final SymmetricKeyManager target;

  MessageConverter(SymmetricKeyManager target, Class javaClass) {
    super(javaClass);
    this.target = target;
  }

  public static final SymmetricKey convertToMessage(SymmetricKeyFormat keyFormat) {
    SymmetricKeyBuilder builder = SymmetricKey.newBuilder();
    builder.setParams(keyFormat.getParams());
    builder.setKeyValue(ByteBlock.copyFrom(
        RandomBytes.generate(keyFormat.getKeySize())));
    builder.setVersion(0);
    return (SymmetricKey) builder.build();
  }

  public final void writeValue(SymmetricKeyFormat keyFormat) throws GeneralSecurityException {
    KeySizeValidator.validateKeySize(keyFormat.getKeySize());
    // Params are checked through the manager given at construction, so the result depends on that
    // target.
    SymmetricKeyManager.validateParams(target, keyFormat.getParams());
  }

  @Override
  public final Object createKey(ProtoMessage key) {
    SymmetricKeyFormat keyFormat = (SymmetricKeyFormat) key;
    return convertToMessage(keyFormat);
  }

  @Override
  public final void validateKeyFormat(ProtoMessage key) throws GeneralSecurityException {
    SymmetricKeyFormat keyFormat = (SymmetricKeyFormat) key;
    writeValue(keyFormat);
  }

  @Override
  public final ProtoMessage parseKeyFormat(ByteBlock serializedKeyFormat) {
    return SymmetricKeyFormat.parseFrom(serializedKeyFormat, ProtoRegistry.emptyRegistry());
  }
}
