package o;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A receipt page parsed into elements: tags, their id and class, and text. */
public class Document extends Element {
	private static final Pattern TOKEN = Pattern.compile("<!--.*?-->|<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*?)(/?)>|<[!?][^>]*>|([^<]+)", Pattern.DOTALL);
	private static final Pattern ATTR = Pattern.compile("([a-zA-Z_:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");
	private static final String VOID = " area base br col embed hr img input link meta param source track wbr ";

	Document(String html) {
		super("#document", "", "");
		Element current = this;
		Matcher m = TOKEN.matcher(html);
		while (m.find()) {
			if (m.group(5) != null) {
				current.children.add(m.group(5).replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
			} else if (m.group(2) != null) {
				String tag = m.group(2).toLowerCase();
				if (m.group(1).isEmpty()) {
					String id = "", cls = "";
					Matcher a = ATTR.matcher(m.group(3));
					while (a.find()) {
						String value = a.group(3) != null ? a.group(3) : a.group(4) != null ? a.group(4) : a.group(5);
						if (a.group(1).equalsIgnoreCase("id")) {
							id = value;
						} else if (a.group(1).equalsIgnoreCase("class")) {
							cls = value;
						}
					}
					Element e = new Element(tag, id, cls);
					e.parent = current;
					current.children.add(e);
					if (m.group(4).isEmpty() && !VOID.contains(" " + tag + " ")) {
						current = e;
					}
				} else {
					for (Element e = current; e != null && e != this; e = e.parent) {
						if (e.tag.equals(tag)) {
							current = e.parent;
							break;
						}
					}
				}
			}
		}
	}

	/** The first element with this tag under root (the document itself when root is null). */
	public Element getElement(String tag, Element root) {
		List<Element> all = new ArrayList<Element>();
		(root == null ? this : root).collect(all);
		for (Element e : all) {
			if (e.tag.equalsIgnoreCase(tag)) {
				return e;
			}
		}
		return null;
	}
}
