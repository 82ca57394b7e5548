package o;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/** A list of saved message texts, kept in preferences as the text of a JSON array. */
public class MessageList {
    public final ArrayList<String> values = new ArrayList<String>();

    public MessageList() {
    }

    public MessageList(String text) throws MessageParseException {
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                this.values.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw new MessageParseException("not a message list: " + text, e);
        }
    }

    public Object get(int index) {
        return this.values.get(index);
    }

    @Override
    public String toString() {
        return new JSONArray(this.values).toString();
    }
}
