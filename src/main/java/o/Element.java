package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One element of a parsed receipt page: tag, id, classes, children and text. */
public class Element {
	final String tag;
	final String id;
	final String className;
	final List<Object> children = new ArrayList<Object>();
	Element parent;

	Element(String tag, String id, String className) {
		this.tag = tag.toLowerCase(Locale.ENGLISH);
		this.id = id;
		this.className = className;
	}

	boolean hasClass(String name) {
		for (String c : className.trim().split("\\s+")) {
			if (c.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	/** Elements below this one, depth first. */
	void collect(List<Element> out) {
		for (Object child : children) {
			if (child instanceof Element) {
				out.add((Element) child);
				((Element) child).collect(out);
			}
		}
	}

	/** The descendant with this id, else the first with this class; null when there is none. */
	public Element getChild(String name) {
		List<Element> all = new ArrayList<Element>();
		collect(all);
		for (Element e : all) {
			if (name.equals(e.id)) {
				return e;
			}
		}
		for (Element e : all) {
			if (e.hasClass(name)) {
				return e;
			}
		}
		return null;
	}

	/** The text inside, with runs of white space joined to one space. */
	public String text() {
		StringBuilder b = new StringBuilder();
		appendText(b);
		return b.toString().replaceAll("\\s+", " ").trim();
	}

	private void appendText(StringBuilder b) {
		for (Object child : children) {
			if (child instanceof Element) {
				((Element) child).appendText(b.append(' '));
			} else {
				b.append(child);
			}
		}
	}
}
