/*
 * Converts ItemGroupContainer to and from a JSON object with two nested members: primary, an
 * ItemGroupContainer.ItemGroup, and secondary, an ItemGroupContainer.MediaInfo. JSON null gives
 * null. Each nested value is written by the adapter AdapterResolver returns for its declared class
 * and value, and read by Gson's adapter for that class. This class handles only the braces, the
 * keys and nulls.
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
 * Gson adapter for ItemGroupContainer with two nested objects, primary and secondary. Write uses ids 48
 * and 86, while read matches 95 and 44.
 */
public final class ContainerTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson mediaDescriptionHelper;
   private NameIndexer nameReader;
   private JsonNameWriter fieldWriter;

   public ContainerTypeAdapter(Gson gson, NameIndexer nameReader, JsonNameWriter fieldWriter) {
      this.mediaDescriptionHelper = gson;
      this.nameReader = nameReader;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         ItemGroupContainer container = (ItemGroupContainer)object;
         Gson gson = this.mediaDescriptionHelper;
         JsonNameWriter fieldWriter = this.fieldWriter;
         writer.beginObject();
         // Each member is written unless the field refers to the container itself. The key id goes
         // out before the nested adapter writes the value.
         if ((Object)container != container.primary) {
            fieldWriter.writeFieldId(writer, 48);
            ItemGroupContainer.ItemGroup primary = container.primary;
            AdapterResolver.resolveAdapter(gson, ItemGroupContainer.ItemGroup.class, primary).write(writer, primary);
         }

         if ((Object)container != container.secondary) {
            fieldWriter.writeFieldId(writer, 86);
            ItemGroupContainer.MediaInfo secondary = container.secondary;
            AdapterResolver.resolveAdapter(gson, ItemGroupContainer.MediaInfo.class, secondary).write(writer, secondary);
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
         ItemGroupContainer container = new ItemGroupContainer();
         Gson gson = this.mediaDescriptionHelper;
         NameIndexer nameReader = this.nameReader;
         reader.beginObject();

         // Members may arrive in any order, and a repeated key replaces the earlier value.
         while(reader.hasNext()) {
            int fieldIndex = nameReader.nextFieldIndex(reader);
            int present;
            if (reader.peek() != JsonToken.NULL) {
               present = 1;
            } else {
               present = 0;
            }

            // An index of 44 becomes secondary and 95 becomes primary. Anything else is skipped in
            // full, so endObject finds the object closed.
            if (fieldIndex != 44) {
               if (fieldIndex != 95) {
                  reader.skipValue();
               } else if (present != 0) {
                  container.primary = (ItemGroupContainer.ItemGroup)gson.getAdapter(ItemGroupContainer.ItemGroup.class).read(reader);
               } else {
                  // A JSON null clears the field and is consumed here, so the nested adapters only
                  // ever see a non-null token.
                  container.primary = null;
                  reader.nextNull();
               }
            } else if (present != 0) {
               container.secondary = (ItemGroupContainer.MediaInfo)gson.getAdapter(ItemGroupContainer.MediaInfo.class).read(reader);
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
