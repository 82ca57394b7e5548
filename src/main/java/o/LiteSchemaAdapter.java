/*
 * Extension handler that recognises ExtendableProto messages and resolves their extension fields
 * through a registry lookup keyed by message and field number.
 */
package o;

final class LiteSchemaAdapter extends ExtensionHandler<Object> {
   @Override
   final void clear(Object message) {
      ExtensionFields extensions = ((ExtendableProto)message).extensions;
      throw new NullPointerException();
   }

   @Override
   final ExtensionFields getValue(Object message) {
      ExtendableProto extendable = (ExtendableProto)message;
      throw new NullPointerException();
   }

   @Override
   final boolean isInstance(ProtoMessage message) {
      // Pure type test, so any other message type, and null, gives false.
      return message instanceof ExtendableProto;
   }

   @Override
   final Object getField(ExtensionLookup registry, ProtoMessage message, int fieldNumber) {
      // Does no checking of its own, so both the result and any failure come straight from
      // findExtension.
      return registry.findExtension(message, fieldNumber);
   }

   @Override
   final ExtensionFields getMutable(Object message) {
      ExtensionFields extensions = ((ExtendableProto)message).extensions;
      throw new NullPointerException();
   }

   @Override
   final <UT, UB> UB mergeFrom(ProtoReader reader, Object extension, ExtensionLookup registry, ExtensionFields fields, UB unknownFields, UnknownFieldHandler<UT, UB> handler) {
      throw new NullPointerException();
   }

   @Override
   final void writeTo(ByteSequence bytes, Object extension, ExtensionLookup registry, ExtensionFields fields) {
      throw new NullPointerException();
   }

   @Override
   final void mergeInto(ProtoReader reader, Object extension, ExtensionLookup registry, ExtensionFields fields) {
      throw new NullPointerException();
   }
}
