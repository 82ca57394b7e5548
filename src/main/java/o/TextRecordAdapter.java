/*
 * Gson TypeAdapter that reads and writes TextRecord as a JSON object of six string fields. read
 * maps each property name to an index through the NameIndexer and routes 22, 31, 34, 41, 50 and 99
 * to fieldB, fieldD, fieldA, fieldF, fieldE and fieldC, skipping other names. write emits fieldA
 * to fieldF in order, naming them by the indices 90, 99, 66, 101, 49 and 96 through the
 * JsonNameWriter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import json.NameIndexer;

import java.io.IOException;

public final class TextRecordAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private JsonNameWriter names;
   private NameIndexer nameIndexer;

   public TextRecordAdapter(Gson gson, NameIndexer nameIndexer, JsonNameWriter names) {
      this.gson = gson;
      this.nameIndexer = nameIndexer;
      this.names = names;
   }

   @Override
   public Object read(JsonReader json) throws IOException {
      // A top-level null is consumed and gives a null record.
      if (json.peek() == JsonToken.NULL) {
         json.skipValue();
         return null;
      } else {
         TextRecord record = new TextRecord();
         NameIndexer indexer = this.nameIndexer;
         json.beginObject();

         while(json.hasNext()) {
            // indexOf must leave the reader on the property's value, because the following peek
            // decides between a value and an explicit null.
            int index = indexer.indexOf(json);
            boolean present;
            // present is false only for an explicit null. Such a field is set to null and the
            // chain falls through to nextNull, while an assigned value continues straight to the
            // next name.
            if (json.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            if (index != 22) {
               if (index != 31) {
                  if (index != 34) {
                     if (index != 41) {
                        if (index != 50) {
                           if (index != 99) {
                              // An unknown property is skipped whole, including any nested object
                              // or array.
                              json.skipValue();
                              continue;
                           } else if (present) {
                              // A boolean becomes its text, so false becomes "false". Strings and
                              // numbers use nextString, which gives a number as written. An object
                              // or array token makes nextString throw IllegalStateException.
                              record.fieldC =
                                  json.peek() != JsonToken.BOOLEAN
                                      ? json.nextString()
                                      : Boolean.toString(json.nextBoolean());
                              continue;
                           } else {
                              record.fieldC = null;
                           }
                        } else if (present) {
                           record.fieldE =
                               json.peek() != JsonToken.BOOLEAN
                                   ? json.nextString()
                                   : Boolean.toString(json.nextBoolean());
                           continue;
                        } else {
                           record.fieldE = null;
                        }
                     } else if (present) {
                        record.fieldF =
                            json.peek() != JsonToken.BOOLEAN
                                ? json.nextString()
                                : Boolean.toString(json.nextBoolean());
                        continue;
                     } else {
                        record.fieldF = null;
                     }
                  } else if (present) {
                     record.fieldA =
                         json.peek() != JsonToken.BOOLEAN
                             ? json.nextString()
                             : Boolean.toString(json.nextBoolean());
                     continue;
                  } else {
                     record.fieldA = null;
                  }
               } else if (present) {
                  record.fieldD =
                      json.peek() != JsonToken.BOOLEAN
                          ? json.nextString()
                          : Boolean.toString(json.nextBoolean());
                  continue;
               } else {
                  record.fieldD = null;
               }
            } else if (present) {
               record.fieldB =
                   json.peek() != JsonToken.BOOLEAN
                       ? json.nextString()
                       : Boolean.toString(json.nextBoolean());
               continue;
            } else {
               record.fieldB = null;
            }

            // only reached for explicit JSON nulls
            json.nextNull();
         }

         // endObject needs every property consumed; the loop ensures this by reading, nulling or
         // skipping each value.
         json.endObject();
         return record;
      }
   }

   @Override
   public void write(JsonWriter json, Object value) throws IOException {
      // A null record is written as JSON null, mirroring read.
      if (value == null) {
         json.nullValue();
      } else {
         TextRecord record = (TextRecord) value;
         JsonNameWriter writer = this.names;
         json.beginObject();
         // the identity checks never match, so every field is written, nulls included
         if ((Object) record != record.fieldA) {
            // Keys come from the JsonNameWriter table by index, and the fields are written in the
            // order A to F.
            writer.writeName(json, 90);
            json.value(record.fieldA);
         }

         if ((Object) record != record.fieldB) {
            writer.writeName(json, 99);
            json.value(record.fieldB);
         }

         if ((Object) record != record.fieldC) {
            writer.writeName(json, 66);
            json.value(record.fieldC);
         }

         if ((Object) record != record.fieldD) {
            writer.writeName(json, 101);
            json.value(record.fieldD);
         }

         if ((Object) record != record.fieldE) {
            writer.writeName(json, 49);
            json.value(record.fieldE);
         }

         if ((Object) record != record.fieldF) {
            writer.writeName(json, 96);
            json.value(record.fieldF);
         }

         json.endObject();
      }
   }
}
