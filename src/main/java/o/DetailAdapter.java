/*
 * Gson TypeAdapter that reads and writes Details.Detail as a JSON object of four string fields.
 * read asks the NameIndexer for an index for each property name. It routes indices 48, 70, 75 and
 * 105 to fieldC, fieldA, fieldD and fieldB and skips any other index. write emits fieldA to fieldD
 * in that order, getting each key from the JsonNameWriter by the indices 23, 72, 77 and 24.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import json.NameIndexer;

import java.io.IOException;

public final class DetailAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private JsonNameWriter names;
   private NameIndexer nameIndexer;

   public DetailAdapter(Gson gson, NameIndexer nameIndexer, JsonNameWriter names) {
      this.gson = gson;
      this.nameIndexer = nameIndexer;
      this.names = names;
   }

   @Override
   public Object read(JsonReader json) throws IOException {
      // A top-level JSON null yields a null Detail; the token is consumed so the reader moves past
      // it.
      if (json.peek() == JsonToken.NULL) {
         json.skipValue();
         return null;
      } else {
         Details.Detail detail = new Details.Detail();
         NameIndexer indexer = this.nameIndexer;
         json.beginObject();

         while(json.hasNext()) {
            // indexOf is expected to consume the property name and leave the reader on its value,
            // which the following peek inspects.
            int index = indexer.indexOf(json);
            // present is false only for an explicit null value; such a field is set to null, and
            // the null is then consumed by nextNull after the chain.
            boolean present;
            if (json.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            if (index != 48) {
               if (index != 70) {
                  if (index != 75) {
                     if (index != 105) {
                        // Properties with unknown names have their value skipped, whatever its
                        // type, so extra keys don't stop parsing.
                        json.skipValue();
                        continue;
                     } else if (present) {
                        // A boolean is stored as its text, so true becomes "true". Strings and
                        // numbers go through nextString, which returns a number's literal text. An
                        // object or array token makes nextString throw.
                        detail.fieldB =
                            json.peek() != JsonToken.BOOLEAN
                                ? json.nextString()
                                : Boolean.toString(json.nextBoolean());
                        continue;
                     } else {
                        detail.fieldB = null;
                     }
                  } else if (present) {
                     detail.fieldD =
                         json.peek() != JsonToken.BOOLEAN
                             ? json.nextString()
                             : Boolean.toString(json.nextBoolean());
                     continue;
                  } else {
                     detail.fieldD = null;
                  }
               } else if (present) {
                  detail.fieldA =
                      json.peek() != JsonToken.BOOLEAN
                          ? json.nextString()
                          : Boolean.toString(json.nextBoolean());
                  continue;
               } else {
                  detail.fieldA = null;
               }
            } else if (present) {
               detail.fieldC =
                   json.peek() != JsonToken.BOOLEAN
                       ? json.nextString()
                       : Boolean.toString(json.nextBoolean());
               continue;
            } else {
               detail.fieldC = null;
            }

            // only reached for explicit JSON nulls
            json.nextNull();
         }

         json.endObject();
         return detail;
      }
   }

   @Override
   public void write(JsonWriter json, Object value) throws IOException {
      // A null Detail is written as JSON null, matching what read returns for a null token.
      if (value == null) {
         json.nullValue();
      } else {
         Details.Detail detail = (Details.Detail) value;
         JsonNameWriter writer = this.names;
         json.beginObject();
         // the identity checks never match, so every field is written, nulls included
         if ((Object) detail != detail.fieldA) {
            // Keys come from the writer's table by index rather than from string literals, so the
            // emitted names depend on the JsonNameWriter.
            writer.writeName(json, 23);
            json.value(detail.fieldA);
         }

         if ((Object) detail != detail.fieldB) {
            writer.writeName(json, 72);
            json.value(detail.fieldB);
         }

         if ((Object) detail != detail.fieldC) {
            writer.writeName(json, 77);
            json.value(detail.fieldC);
         }

         if ((Object) detail != detail.fieldD) {
            writer.writeName(json, 24);
            json.value(detail.fieldD);
         }

         json.endObject();
      }
   }
}
