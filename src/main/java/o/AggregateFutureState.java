/*
 * Serializes ItemGroupContainer.ItemGroup as a JSON object holding an items list and a label
 * string, and turns JSON null into null. The label is handled inline, with booleans and numbers
 * read as text. The list goes to a Gson adapter: on write, that adapter is chosen between the type
 * carried by ItemListTypeToken and the list's runtime class; on read, only the token type's
 * adapter is used.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import json.NameIndexer;

/**
 * Gson adapter for ItemGroupContainer.ItemGroup with two fields, items and label. The ids passed to
 * writeFieldId here (25, 2) are not the indices matched in read (72, 51).
 */
public final class AggregateFutureState extends TypeAdapter implements GeneratedAdapter {
   private Gson mediaMetadataWriter;
   private NameIndexer itemCallbackFactory;
   private JsonNameWriter fieldWriter;

   public AggregateFutureState(Gson gson, NameIndexer nameReader, JsonNameWriter fieldWriter) {
      this.mediaMetadataWriter = gson;
      this.itemCallbackFactory = nameReader;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         ItemGroupContainer.ItemGroup group = (ItemGroupContainer.ItemGroup)object;
         Gson gson = this.mediaMetadataWriter;
         JsonNameWriter fieldWriter = this.fieldWriter;
         writer.beginObject();
         if ((Object)group != group.items) {
            fieldWriter.writeFieldId(writer, 25);
            Object token = new ItemListTypeToken();
            ArrayList items = group.items;
            Type declaredType = ((ItemListTypeToken)token).getType();
            Type runtimeType;
            // A runtime class is considered only when the list is non-null and the declared type
            // is Object, a type variable or a plain Class. If the token's type is parameterized,
            // runtimeType stays equal to declaredType and the adapter fetched next is used as is.
            if (items != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
               runtimeType = items.getClass();
            } else {
               runtimeType = declaredType;
            }

            TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
            boolean runtimeMarked;
            // The two types differ only when the list's own class was taken above. A runtime
            // adapter that is neither a GeneratedAdapter nor Gson's reflective adapter is kept
            // outright.
            if (declaredType != runtimeType) {
               runtimeMarked = adapter instanceof GeneratedAdapter;
               byte defaultFlag = 1;
               boolean runtimeUsable;
               // Example: the declared type is a Class, items is an instance of a subclass, and
               // Gson returns a reflective adapter for that subclass. runtimeUsable is false, so
               // the declared adapter is fetched and used unless it too is generated or
               // reflective.
               if (!runtimeMarked && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                  runtimeUsable = true;
               } else {
                  runtimeUsable = false;
               }

               // Fall back to the declared type's adapter unless it is marked or reflective as well
               if (!runtimeUsable) {
                  TypeAdapter declaredAdapter = gson.getAdapter((TypeToken)token);
                  byte useDeclared = defaultFlag;
                  if (declaredAdapter instanceof GeneratedAdapter || declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                     useDeclared = 0;
                  }

                  if (useDeclared != 0) {
                     adapter = declaredAdapter;
                  }
               }
            }

            // A null list still reaches the chosen adapter, which decides how to write it.
            adapter.write(writer, items);
         }

         // A group can never be the same object as its String label, so label is always written,
         // with a null label passed to writer.value as is.
         if ((Object)group != group.label) {
            fieldWriter.writeFieldId(writer, 2);
            writer.value(group.label);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ItemGroupContainer.ItemGroup group = new ItemGroupContainer.ItemGroup();
         Gson gson = this.mediaMetadataWriter;
         NameIndexer nameReader = this.itemCallbackFactory;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldIndex = nameReader.nextFieldIndex(reader);
            int present;
            if (reader.peek() != JsonToken.NULL) {
               present = 1;
            } else {
               present = 0;
            }

            // Index 72 fills items through the adapter for ItemListTypeToken, 51 fills label, and
            // any other index has its value skipped.
            if (fieldIndex != 51) {
               if (fieldIndex != 72) {
                  reader.skipValue();
               } else if (present != 0) {
                  // A fresh token is built for each value, and the result is cast to ArrayList, so
                  // the adapter for that type must produce one.
                  group.items = (ArrayList)gson.getAdapter(new ItemListTypeToken()).read(reader);
               } else {
                  group.items = null;
                  reader.nextNull();
               }
            } else if (present != 0) {
               String label;
               // A boolean label is kept as "true" or "false", and numbers arrive as text through
               // nextString.
               if (reader.peek() != JsonToken.BOOLEAN) {
                  label = reader.nextString();
               } else {
                  label = Boolean.toString(reader.nextBoolean());
               }

               group.label = label;
            } else {
               group.label = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return group;
      }
   }
}
