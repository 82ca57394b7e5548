/*
 * Key factory for RandomKey. createKey ignores the format's contents and builds a version-0 key
 * from 32 bytes returned by RandomBytes.generate. parseFormat uses the default parse registry, and
 * validateFormat only casts, so a message of another type throws ClassCastException.
 */
package app;

final class RandomKeyFactory extends KeyFormatHandler {
   final RandomKeyManager keyManager;

   RandomKeyFactory(RandomKeyManager keyManager, Class formatClass) {
      super(formatClass);
      this.keyManager = keyManager;
   }

   @Override
   public final Object createKey(ProtoMessage format) {
      RandomKeyFormat keyFormat = (RandomKeyFormat) format;
      RandomKeyBuilder builder = RandomKey.newBuilder();
      builder.setVersion(0);
      builder.setKeyValue(ByteData.of(RandomBytes.generate(32)));
      return (RandomKey) builder.build();
   }

   @Override
   public final ProtoMessage parseFormat(ByteData data) {
      return RandomKeyFormat.parseFrom(data, ParseRegistry.getDefault());
   }

   @Override
   public final void validateFormat(ProtoMessage format) {
      RandomKeyFormat keyFormat = (RandomKeyFormat) format;
   }
}
