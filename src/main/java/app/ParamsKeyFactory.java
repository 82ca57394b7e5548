/*
 * Key factory for ParamsKey. createKey stores the given ParamsKeyFormat as the key's params with
 * version 0, and parseFormat reads the format from bytes using the default parse registry.
 * validateFormat only casts, so any other message type throws ClassCastException.
 */
package app;

final class ParamsKeyFactory extends KeyFormatHandler {
   final ParamsKeyManager keyManager;

   ParamsKeyFactory(ParamsKeyManager keyManager, Class formatClass) {
      super(formatClass);
      this.keyManager = keyManager;
   }

   @Override
   public final Object createKey(ProtoMessage format) {
      ParamsKeyFormat keyFormat = (ParamsKeyFormat) format;
      ParamsKeyBuilder builder = ParamsKey.newBuilder();
      builder.setParams(keyFormat);
      builder.setVersion(0);
      return (ParamsKey) builder.build();
   }

   @Override
   public final ProtoMessage parseFormat(ByteData data) {
      return ParamsKeyFormat.parseFrom(data, ParseRegistry.getDefault());
   }

   @Override
   public final void validateFormat(ProtoMessage format) {
      ParamsKeyFormat keyFormat = (ParamsKeyFormat) format;
   }
}
