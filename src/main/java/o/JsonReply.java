package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply body read as a JSON object.
 */
public final class JsonReply extends JSONObject {
    public JsonReply(String json) throws JSONException {
        super(json);
    }
}
