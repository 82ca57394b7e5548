/*
 * A contract for reading typed field values from an encoded message, one field at a time.
 * getFieldNumber and getTag expose the current field, the scalar readers return one value, and
 * each list reader fills the list the caller supplies. Message, group and map readers take a
 * Schema or MapMetadata plus an ExtensionRegistry for nested content. Every read method declares
 * ReadException for input it cannot read.
 */
package o;

import java.util.List;
import java.util.Map;

interface ProtoReader {
   double readDouble() throws ReadException;

   <T> T readMessage(Schema<T> schema, ExtensionRegistry extensionRegistryLite) throws ReadException;

   void readUInt64List(List<Long> target) throws ReadException;

   <K, V> void readMap(Map<K, V> map, MapMetadata<K, V> metadata, ExtensionRegistry extensionRegistryLite) throws ReadException;

   /**
    * Deprecated, along with readGroupList; both take the same Schema and ExtensionRegistry pair as
    * the message readers.
    */
   @Deprecated
   <T> T readGroup(Schema<T> schema, ExtensionRegistry extensionRegistryLite) throws ReadException;

   void readInt64List(List<Long> target) throws ReadException;

   boolean readBool() throws ReadException;

   float readFloat() throws ReadException;

   void readInt32List(List<Integer> target) throws ReadException;

   @Deprecated
   <T> void readGroupList(List<T> target, Schema<T> schema, ExtensionRegistry extensionRegistryLite) throws ReadException;

   /**
    * Declares no ReadException, unlike getFieldNumber.
    */
   int getTag();

   void readDoubleList(List<Double> target) throws ReadException;

   int readInt32() throws ReadException;

   void readFloatList(List<Float> target) throws ReadException;

   <T> void readMessageList(List<T> target, Schema<T> schema, ExtensionRegistry extensionRegistryLite) throws ReadException;

   int readFixed32() throws ReadException;

   void readStringList(List<String> target) throws ReadException;

   long readInt64() throws ReadException;

   void readFixed64List(List<Long> target) throws ReadException;

   long readUInt64() throws ReadException;

   void readFixed32List(List<Integer> target) throws ReadException;

   int readUInt32() throws ReadException;

   void readStringListNoCopy(List<String> target) throws ReadException;

   long readFixed64() throws ReadException;

   void readBoolList(List<Boolean> target) throws ReadException;

   String readString() throws ReadException;

   void readSFixed64List(List<Long> target) throws ReadException;

   /**
    * Byte fields come back as Poolable values, both singly and in lists.
    */
   void readBytesList(List<Poolable> target) throws ReadException;

   boolean readBoolean() throws ReadException;

   String readStringNoCopy() throws ReadException;

   void readUInt32List(List<Integer> target) throws ReadException;

   Poolable readBytes() throws ReadException;

   void readEnumList(List<Integer> target) throws ReadException;

   int readEnum() throws ReadException;

   void readSFixed32List(List<Integer> target) throws ReadException;

   long readSFixed64() throws ReadException;

   int readSFixed32() throws ReadException;

   void readSInt32List(List<Integer> target) throws ReadException;

   int readSInt32() throws ReadException;

   long readSInt64() throws ReadException;

   int getFieldNumber() throws ReadException;

   void readSInt64List(List<Long> target) throws ReadException;
}
