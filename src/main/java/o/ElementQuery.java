package o;

/** What Selector looks for: elements with a class, or with a tag. */
public abstract class ElementQuery {

	abstract boolean matches(Element element);

	public static class ClassQuery extends ElementQuery {
		private final String className;

		public ClassQuery(String className) {
			this.className = className;
		}

		@Override
		boolean matches(Element element) {
			return element.hasClass(className);
		}
	}

	public static class TagQuery extends ElementQuery {
		private final String tag;

		public TagQuery(String tag) {
			this.tag = tag;
		}

		@Override
		boolean matches(Element element) {
			return element.tag.equals(tag);
		}
	}
}
