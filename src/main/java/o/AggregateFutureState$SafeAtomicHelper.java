/*
 * Reads and writes MediaInfoContainer.MediaInfo as a flat JSON object of four strings, and a JSON
 * null becomes null. write emits the keys through the JsonNameWriter kept in album, always in the
 * order title, subtitle, artist, album. read takes the keys in whatever order they arrive, asks
 * the NameIndexer for an index, and fills the matching field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

/**
 * Gson adapter for MediaInfoContainer.MediaInfo with the same layout as the AtomicDouble one. Write ids
 * are 23 title, 72 subtitle, 77 artist and 24 album. Read indices are 70, 105, 48 and 75.
 */
public final class AggregateFutureState$SafeAtomicHelper extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private NameIndexer mediaMetadataWriter;
   /**
    * Holds the JsonNameWriter passed in as fieldWriter; write uses it for every key.
    */
   private JsonNameWriter album;

   public AggregateFutureState$SafeAtomicHelper(Gson gson, NameIndexer nameReader, JsonNameWriter fieldWriter) {
      this.gson = gson;
      this.mediaMetadataWriter = nameReader;
      this.album = fieldWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object object) throws IOException {
      if (object == null) {
         writer.nullValue();
      } else {
         MediaInfoContainer.MediaInfo info = (MediaInfoContainer.MediaInfo)object;
         JsonNameWriter fieldWriter = this.album;
         writer.beginObject();
         // A MediaInfo can never be the same object as its String field, so each of these tests
         // passes and every key is written, even when its value is null.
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
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         MediaInfoContainer.MediaInfo info = new MediaInfoContainer.MediaInfo();
         NameIndexer nameReader = this.mediaMetadataWriter;
         reader.beginObject();

         while(reader.hasNext()) {
            // The value is read right after this call, so nextFieldIndex must leave the reader
            // past the key.
            int fieldIndex = nameReader.nextFieldIndex(reader);
            int present;
            // present is 1 for any token except NULL. Only the four matched fields use it, and
            // unknown keys are skipped either way.
            if (reader.peek() != JsonToken.NULL) {
               present = 1;
            } else {
               present = 0;
            }

            String text;
            // Example: for a key whose index is 75, the chain falls through the 48 and 70 tests
            // and the value lands in album.
            if (fieldIndex != 48) {
               if (fieldIndex != 70) {
                  if (fieldIndex != 75) {
                     if (fieldIndex != 105) {
                        reader.skipValue();
                     } else if (present != 0) {
                        // Booleans are kept as their text and numbers come back from nextString as
                        // text. Objects and arrays make nextString throw.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                           text = reader.nextString();
                        } else {
                           text = Boolean.toString(reader.nextBoolean());
                        }

                        info.subtitle = text;
                     } else {
                        // The field is cleared and nextNull consumes the token, so the loop moves
                        // on to the next key.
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

         // endObject needs every member consumed, and the skipValue branch does that for unknown
         // keys.
         reader.endObject();
         return info;
      }
   }
}
