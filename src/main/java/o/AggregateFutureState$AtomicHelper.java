/*
 * Converts AtomicDouble.MediaInfo to and from a flat JSON object of four strings: title, subtitle,
 * artist and album. A JSON null maps to null in both directions. On write, the JsonNameWriter
 * emits each key from a numeric id. On read, the NameIndexer turns each incoming key into an index
 * that picks the field, and the write ids and read indices are separate sets of numbers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class AggregateFutureState$AtomicHelper extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private NameIndexer mediaDescriptionHelper;
   private JsonNameWriter fieldWriter;

   public AggregateFutureState$AtomicHelper(Gson gson, NameIndexer nameReader, JsonNameWriter fieldWriter) {
      this.gson = gson;
      this.mediaDescriptionHelper = nameReader;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         AtomicDouble.MediaInfo info = (AtomicDouble.MediaInfo)object;
         JsonNameWriter fieldWriter = this.fieldWriter;
         writer.beginObject();
         // info is a MediaInfo and title is a String, so the two references can never be the same
         // object. This test, like the three below it, passes for every value, so all four keys
         // are written in this fixed order, and a null field goes to writer.value as is.
         if ((Object)info != info.title) {
            fieldWriter.writeFieldId(writer, 23);
            writer.value(info.title);
         }

         if ((Object)info != info.subtitle) {
            fieldWriter.writeFieldId(writer, 72);
            writer.value(info.subtitle);
         }

         if ((Object)info != info.artist) {
            fieldWriter.writeFieldId(writer, 77);
            writer.value(info.artist);
         }

         if ((Object)info != info.album) {
            fieldWriter.writeFieldId(writer, 24);
            writer.value(info.album);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null where the object should be is consumed and gives null, not an empty MediaInfo.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         AtomicDouble.MediaInfo info = new AtomicDouble.MediaInfo();
         NameIndexer nameReader = this.mediaDescriptionHelper;
         reader.beginObject();

         // Keys may come in any order, and a repeated key overwrites the earlier value. A key that
         // never appears leaves its field as the no-argument constructor set it.
         while(reader.hasNext()) {
            int fieldIndex = nameReader.nextFieldIndex(reader);
            int present;
            if (reader.peek() != JsonToken.NULL) {
               present = 1;
            } else {
               present = 0;
            }

            String text;
            if (fieldIndex != 48) {
               if (fieldIndex != 70) {
                  if (fieldIndex != 75) {
                     if (fieldIndex != 105) {
                        // Any index other than the four handled here has its whole value skipped,
                        // so objects or arrays under unknown keys are passed over.
                        reader.skipValue();
                     } else if (present != 0) {
                        // A boolean is stored as its text, so true becomes "true". nextString also
                        // accepts numbers, so 3.5 is stored as "3.5". An object or array here
                        // makes nextString throw.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                           text = reader.nextString();
                        } else {
                           text = Boolean.toString(reader.nextBoolean());
                        }

                        info.subtitle = text;
                     } else {
                        info.subtitle = null;
                        reader.nextNull();
                     }
                  } else if (present != 0) {
                     if (reader.peek() != JsonToken.BOOLEAN) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     info.album = text;
                  } else {
                     info.album = null;
                     reader.nextNull();
                  }
               } else if (present != 0) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     text = reader.nextString();
                  } else {
                     text = Boolean.toString(reader.nextBoolean());
                  }

                  info.title = text;
               } else {
                  info.title = null;
                  reader.nextNull();
               }
            } else if (present != 0) {
               if (reader.peek() != JsonToken.BOOLEAN) {
                  text = reader.nextString();
               } else {
                  text = Boolean.toString(reader.nextBoolean());
               }

               info.artist = text;
            } else {
               info.artist = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return info;
      }
   }
}
