package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget holding others; layout() solves all their anchors together and places them.
 */
public class WidgetContainer extends Widget {
	public final List<Widget> children = new ArrayList<>();

	public void add(Widget child) {
		children.add(child);
		child.parent = this;
	}

	public void layout() {
		Solver solver = new Solver();
		addToSolver(solver, false);
		for (Widget child : children) {
			child.addToSolver(solver, false);
		}
		solver.minimize();
		for (Widget child : children) {
			child.updateFromSolver(false);
		}
	}
}
