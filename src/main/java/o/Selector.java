package o;

import java.util.ArrayList;
import java.util.List;

/** Selects the elements under root (root included) that match a query; nothing under a missing root. */
public final class Selector {
	private Selector() {
	}

	public static Elements select(ElementQuery query, Element root) {
		Elements result = new Elements();
		if (root != null) {
			List<Element> all = new ArrayList<Element>();
			all.add(root);
			root.collect(all);
			for (Element e : all) {
				if (query.matches(e)) {
					result.add(e);
				}
			}
		}
		return result;
	}
}
