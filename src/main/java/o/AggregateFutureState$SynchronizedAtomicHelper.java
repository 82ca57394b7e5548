/*
 * Maps MediaInfoContainer to a JSON object holding two nested objects: primary, an ItemGroup, and
 * secondary, a MediaInfo. A JSON null maps to null. Neither nested value is encoded here. write
 * asks AdapterResolver for an adapter, given the Gson instance, the declared class and the value.
 * read asks Gson for the adapter of the declared class. The layout inside each nested object
 * therefore belongs to those adapters.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import app.AdapterResolver;
import json.NameIndexer;

/**
 * Gson adapter for MediaInfoContainer with nested primary and secondary objects. Write uses ids 48 and
 * 86, while read matches 95 and 44.
 */
public final class AggregateFutureState$SynchronizedAtomicHelper extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private NameIndexer mediaMetadataWriter;
   private JsonNameWriter itemCallbackFactory;

   public AggregateFutureState$SynchronizedAtomicHelper(Gson gson, NameIndexer nameReader, JsonNameWriter fieldWriter) {
      this.gson = gson;
      this.mediaMetadataWriter = nameReader;
      this.itemCallbackFactory = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         MediaInfoContainer container = (MediaInfoContainer)object;
         Gson gson = this.gson;
         JsonNameWriter fieldWriter = this.itemCallbackFactory;
         writer.beginObject();
         // The field is written unless it refers to the container itself. The key goes out first,
         // so the nested adapter writes directly into the value position.
         if ((Object)container != container.primary) {
            fieldWriter.writeFieldId(writer, 48);
            MediaInfoContainer.ItemGroup primary = container.primary;
            // The value, null included, is handed to resolveAdapter with its declared class, and
            // the returned adapter writes it.
            AdapterResolver.resolveAdapter(gson, MediaInfoContainer.ItemGroup.class, primary).write(writer, primary);
         }

         if ((Object)container != container.secondary) {
            fieldWriter.writeFieldId(writer, 86);
            MediaInfoContainer.MediaInfo secondary = container.secondary;
            AdapterResolver.resolveAdapter(gson, MediaInfoContainer.MediaInfo.class, secondary).write(writer, secondary);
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
         MediaInfoContainer container = new MediaInfoContainer();
         Gson gson = this.gson;
         NameIndexer nameReader = this.mediaMetadataWriter;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldIndex = nameReader.nextFieldIndex(reader);
            int present;
            if (reader.peek() != JsonToken.NULL) {
               present = 1;
            } else {
               present = 0;
            }

            // Index 95 fills primary and 44 fills secondary. Any other index has its whole value
            // skipped, so endObject later finds the object fully read.
            if (fieldIndex != 44) {
               if (fieldIndex != 95) {
                  reader.skipValue();
               } else if (present != 0) {
                  // The nested adapter consumes the entire nested object, so the loop resumes at
                  // the next key.
                  container.primary = (MediaInfoContainer.ItemGroup)gson.getAdapter(MediaInfoContainer.ItemGroup.class).read(reader);
               } else {
                  // The null is consumed here rather than handed to the nested adapter.
                  container.primary = null;
                  reader.nextNull();
               }
            } else if (present != 0) {
               container.secondary = (MediaInfoContainer.MediaInfo)gson.getAdapter(MediaInfoContainer.MediaInfo.class).read(reader);
            } else {
               container.secondary = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return container;
      }
   }
}
