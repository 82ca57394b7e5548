/*
 * Converts StackReport.Entry objects to and from JSON objects with two string properties, name and
 * value, for Gson. Property names are never spelled out. write passes numeric indexes to a
 * JsonNameWriter, and read gets an index back from NameIndexer for each key and switches on it. A
 * JSON null maps to a null Entry in both directions, and keys with unrecognised indexes are
 * skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class EntryTypeAdapter  extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer lookup;
    private JsonNameWriter nameWriter;

    public EntryTypeAdapter(Gson gson, NameIndexer lookup, JsonNameWriter nameWriter)
    {
        this.gson = gson;
        this.lookup = lookup;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object out)
        throws IOException
    {
        if(out == null)
        {
            jsonWriter.nullValue();
        }
        
        else
        {
            StackReport.Entry entry = (StackReport.Entry)out;
            JsonNameWriter names = this.nameWriter;
    
            jsonWriter.beginObject();
            // The check compares against the entry itself, not against null. So a null name still
            // reaches jsonWriter.value, which Gson writes as a JSON null.
            if((Object)entry != entry.name)
            {
                // JsonNameWriter writes the property name by index. It must come before the value for
                // JsonWriter to accept it.
                names.writeName(jsonWriter, 35);
                jsonWriter.value(entry.name);
            }
                
            
            if((Object)entry != entry.value)
            {
                // The value property is named by index 17.
                names.writeName(jsonWriter, 17);
                jsonWriter.value(entry.value);
            }            
    
            jsonWriter.endObject();            
        }        
    }

    public final Object read(JsonReader jsonReader)
        throws IOException
    {
        StackReport.Entry result = null;
        
        if(jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }
        else
        {            
    	    result = new StackReport.Entry();
    	    NameIndexer fields = this.lookup;
    	        
    	    jsonReader.beginObject();
    	    while(jsonReader.hasNext())
    	    {
    	    	// readIndex consumes the key and leaves the reader on its value. On read, name
    	    	// arrives as index 87 and value as 15, not the 35 and 17 used by write.
    	    	int typeId = fields.readIndex(jsonReader);
    	    	boolean nextIsNotNull = jsonReader.peek() != JsonToken.NULL;
    	    	
    	    	switch(typeId)
    	    	{
    	    	case 15:
    	    		if(nextIsNotNull)
    	    		{
    	    			// A boolean token becomes the text true or false. Strings and numbers both
    	    			// come through nextString, so a JSON 42 is stored as the text 42.
    	    			result.value = (jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
    	    		}
    	    		else
    	    		{
    	    			result.value = null;
    	    			// The null token must still be consumed, or the next readIndex would find
    	    			// a value where it expects a key.
    	    			jsonReader.nextNull();
    	    		}    	            
    	    		
    	    		break;
    	    	            
    	    	case 87:
    	    		if(nextIsNotNull)
    	    		{
    	    			result.name = (jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
    	    		}
    	    		else
    	    		{
    	    			result.name = null;
    	    			jsonReader.nextNull();
    	    		}    	    	            
    	    		
    	    		break;
    	    		
    	    	default:
    	    		// The whole value of an unrecognised key is skipped, nested objects included,
    	    		// which keeps the reader aligned on the next key.
    	    		jsonReader.skipValue();
    	    		break;
    	    	} // end switch..
    	    } // end while        
    	    
    	    jsonReader.endObject();
        }
            
        return result;
    }    
}
