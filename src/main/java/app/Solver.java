package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Solves the layout's linear equations by substitution: any equation left with a single unknown
 * gives that unknown, until none is left. Then each "greater than" whose side is still unknown
 * takes the closest value it allows. Equalities (strength 8) win over inequalities (strength 5).
 */
public final class Solver {
	private final List<Row> rows = new ArrayList<>();
	private final List<Object[]> inequalities = new ArrayList<>();

	public Variable variableFor(Anchor anchor) {
		if (anchor.variable == null) {
			anchor.variable = new Variable(anchor.owner.getClass().getSimpleName() + "." + anchor.type);
		}
		return anchor.variable;
	}

	public Row createRow() {
		return new Row();
	}

	public void addRow(Row row) {
		rows.add(row);
	}

	// variable = value
	public void addFixedValue(Variable variable, int value) {
		Row row = createRow();
		row.variables.put(variable, 1.0f);
		row.constant = -value;
		addRow(row);
	}

	// a = b + margin
	public void addEquality(Variable a, Variable b, int margin, int strength) {
		Row row = createRow();
		row.variables.put(a, 1.0f);
		row.variables.put(b, -1.0f);
		row.constant = -margin;
		addRow(row);
	}

	// a >= b + margin
	public void addGreaterThan(Variable a, Variable b, int margin, int strength) {
		inequalities.add(new Object[]{a, b, margin});
	}

	public void minimize() {
		for (Row row : rows) {
			for (Variable variable : row.variables.keySet()) {
				variable.resolved = false;
			}
		}
		boolean progress = true;
		while (progress) {
			progress = false;
			for (Row row : rows) {
				Variable unknown = null;
				int unknowns = 0;
				float sum = row.constant;
				for (Map.Entry<Variable, Float> entry : row.variables.entrySet()) {
					if (entry.getKey().resolved) {
						sum += entry.getValue() * entry.getKey().value;
					} else if (entry.getKey() != unknown) {
						unknown = entry.getKey();
						unknowns++;
					}
				}
				if (unknowns == 1 && row.variables.get(unknown) != 0.0f) {
					unknown.value = -sum / row.variables.get(unknown);
					unknown.resolved = true;
					progress = true;
				}
			}
		}
		for (Object[] inequality : inequalities) {
			Variable a = (Variable) inequality[0];
			Variable b = (Variable) inequality[1];
			int margin = (Integer) inequality[2];
			if (!a.resolved && b.resolved) {
				a.value = b.value + margin;
				a.resolved = true;
			} else if (a.resolved && !b.resolved) {
				b.value = a.value - margin;
				b.resolved = true;
			}
		}
	}
}
