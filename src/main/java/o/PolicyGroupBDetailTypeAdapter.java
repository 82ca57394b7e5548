/*
 * Converts PolicyGroupB.PolicyGroupBDetail, a record of five string fields (url, label, type,
 * description and name), for Gson. write emits the fields as one JSON object, naming each property
 * through JsonNameWriter by a numeric index. read maps each key to an index with NameIndexer and
 * stores the value in the matching field. A JSON null stands for a null detail in both directions,
 * and unrecognised keys are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import json.NameIndexer;

public final class PolicyGroupBDetailTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson gson;
    private NameIndexer lookup;
    private JsonNameWriter nameWriter;

    public PolicyGroupBDetailTypeAdapter(Gson gson, NameIndexer lookup, JsonNameWriter nameWriter)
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
            PolicyGroupB.PolicyGroupBDetail policyGroupBDetail = (PolicyGroupB.PolicyGroupBDetail)out;
            JsonNameWriter names = nameWriter;    
            
            jsonWriter.beginObject();
            
            // The reference test compares against the detail object, not against null, so null
            // fields are still written and come out as JSON nulls.
            if((Object)policyGroupBDetail != policyGroupBDetail.url)
            {
                // Write indexes are 35 for url, 92 for label, 60 for type, 68 for description and
                // 17 for name. Read uses 87, 88, 101, 0 and 15 for the same fields.
                names.writeName(jsonWriter, 35);
                jsonWriter.value(policyGroupBDetail.url);
            }            
            
            if((Object)policyGroupBDetail != policyGroupBDetail.label)
            {
                names.writeName(jsonWriter, 92);
                jsonWriter.value(policyGroupBDetail.label);
            }           

            if((Object)policyGroupBDetail != policyGroupBDetail.type)
            {
                names.writeName(jsonWriter, 60);
                jsonWriter.value(policyGroupBDetail.type);
            }                 
            
            if((Object)policyGroupBDetail != policyGroupBDetail.description)
            {
                names.writeName(jsonWriter, 68);
                jsonWriter.value(policyGroupBDetail.description);
            }                        
            
            if((Object)policyGroupBDetail != policyGroupBDetail.name)
            {
                names.writeName(jsonWriter, 17);
                jsonWriter.value(policyGroupBDetail.name);
            }            
    
            jsonWriter.endObject();                
        }        
    }

    public final Object read(JsonReader jsonReader)
        throws IOException
    {
        PolicyGroupB.PolicyGroupBDetail result = null;
        
        if(jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }
        else
        {            
    	    result = new PolicyGroupB.PolicyGroupBDetail();
    	    NameIndexer fields = lookup;
    	        
    	    jsonReader.beginObject();
    	    while(jsonReader.hasNext())
    	    {
    	    	// readIndex consumes the key and leaves the reader on its value; peek then tells
    	    	// whether that value is a JSON null.
    	    	int typeId = fields.readIndex(jsonReader);
    	    	boolean nextIsNotNull = jsonReader.peek() != JsonToken.NULL;
    	    	
				switch(typeId) {
					// Each case ends with continue, which jumps straight to the next loop test.
					// The default case skips the whole value of an unrecognised key.
					default: jsonReader.skipValue(); continue;
					case 101:
						if (nextIsNotNull) {
							// A boolean is stored as the text true or false. Strings and numbers
							// are read by nextString, so a JSON 3.5 becomes the text 3.5.
							result.type = (jsonReader.peek() == JsonToken.BOOLEAN
									? Boolean.toString(jsonReader.nextBoolean())
									: jsonReader.nextString());
							continue;
						} else {
							// A null value clears the field and then falls through to nextNull,
							// which must consume the token before the next key is read.
							result.type = null;
						}
						jsonReader.nextNull();
						continue;
					case 0:
						if (nextIsNotNull) {
							result.description = (jsonReader.peek() == JsonToken.BOOLEAN
									? Boolean.toString(jsonReader.nextBoolean())
									: jsonReader.nextString());
							continue;
						} else {
							result.description = null;
						}
						jsonReader.nextNull();
						continue;
					case 15:
						if (nextIsNotNull) {
							result.name = (jsonReader.peek() == JsonToken.BOOLEAN
									? Boolean.toString(jsonReader.nextBoolean())
									: jsonReader.nextString());
							continue;
						} else {
							result.name = null;
						}
						jsonReader.nextNull();
						continue;
					case 88:
						if (nextIsNotNull) {
							result.label = (jsonReader.peek() == JsonToken.BOOLEAN
									? Boolean.toString(jsonReader.nextBoolean())
									: jsonReader.nextString());
							continue;
						} else {
							result.label = null;
						}
						jsonReader.nextNull();
						continue;
					case 87:
						if (nextIsNotNull) {
							result.url = (jsonReader.peek() == JsonToken.BOOLEAN
									? Boolean.toString(jsonReader.nextBoolean())
									: jsonReader.nextString());
							continue;
						} else {
							result.url = null;
						}
						jsonReader.nextNull();
						continue;
				}
    	    } // end while        
    	    
    	    // endObject needs every property already consumed, and each case and the default case
    	    // ensure that.
    	    jsonReader.endObject();
        }
            
        return result;
    }        
}
