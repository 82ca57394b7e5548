package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A position in one axis of a widget, resolved straight from the positions it depends on: once
 * every target has a value it takes the first target's value plus margin, or asks its run to
 * compute it, and then tells its dependents.
 */
public class AnchorNode {
	public final AxisRun run;
	public final List<AnchorNode> targets = new ArrayList<>();
	public final List<AnchorNode> dependents = new ArrayList<>();
	public int margin;
	public int value;
	public boolean resolved;
	public boolean readyToSolve;
	public boolean delegateToRun;

	public AnchorNode(AxisRun run) {
		this.run = run;
	}

	public void resolve(int value) {
		if (resolved) {
			return;
		}
		this.value = value;
		this.resolved = true;
		for (AnchorNode dependent : new ArrayList<>(dependents)) {
			dependent.update();
		}
	}

	public void update() {
		for (AnchorNode target : targets) {
			if (!target.resolved) {
				return;
			}
		}
		readyToSolve = true;
		if (delegateToRun) {
			run.update();
		} else if (!targets.isEmpty()) {
			resolve(targets.get(0).value + margin);
		}
	}

	public void clear() {
		targets.clear();
		dependents.clear();
		margin = 0;
		value = 0;
		resolved = false;
		readyToSolve = false;
		delegateToRun = false;
	}
}
