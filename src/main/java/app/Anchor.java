package app;

/**
 * One side of a widget. Once its position is known outright, visible is set and offset holds
 * that position; the solver gives it a variable.
 */
public final class Anchor {
	public enum Type {
		NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
	}

	public final Widget owner;
	public final Type type;
	public int offset;
	public boolean visible;
	public Variable variable;

	public Anchor(Widget owner, Type type) {
		this.owner = owner;
		this.type = type;
	}

	@Override
	public final String toString() {
		return type.name();
	}
}
