package o;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON body of a request, built name by name. */
public final class JsonPayload {
    private final JSONObject object = new JSONObject();

    public final JsonPayload put(String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public final String toString() {
        return object.toString();
    }
}
