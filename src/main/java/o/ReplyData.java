package o;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/** The fields of a card gateway's XML reply (reply_cd, reply_msg, tuid, app_no, ...), by element name. */
public class ReplyData {
	private final Map<String, String> values = new HashMap<String, String>();

	public ReplyData(String xml) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		String name = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				name = parser.getName();
			} else if (event == XmlPullParser.TEXT && name != null) {
				values.put(name, parser.getText().trim());
			} else if (event == XmlPullParser.END_TAG) {
				if (name != null && !values.containsKey(name)) {
					values.put(name, "");
				}
				name = null;
			}
		}
	}

	/** The value of the element, or throws when the reply has none. */
	public String getString(String key) {
		String value = values.get(key);
		if (value == null) {
			throw new IllegalArgumentException("no " + key + " in reply");
		}
		return value;
	}
}
