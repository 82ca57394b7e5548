package app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One equation of the layout solver: the sum of each variable times its factor, plus constant, is 0.
 */
public final class Row {
	public final Map<Variable, Float> variables = new LinkedHashMap<>();
	public float constant;
}
