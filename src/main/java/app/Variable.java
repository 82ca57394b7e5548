package app;

/**
 * One unknown of the layout solver: a position along one axis.
 */
public final class Variable {
	public float value;
	public boolean resolved;
	public final String name;

	public Variable(String name) {
		this.name = name;
	}

	@Override
	public final String toString() {
		return name + "=" + value;
	}
}
