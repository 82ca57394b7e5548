package common;

import org.json.JSONObject;

import java.util.Map;

/** The data fields of a push message as a JSON object. */
public class JsonData extends JSONObject {
    public JsonData(Map<String, String> data) {
        super(data);
    }
}
