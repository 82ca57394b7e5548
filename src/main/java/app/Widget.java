package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A rectangle placed by the layout solver through its four side anchors. A plain widget keeps the
 * position and size it was given.
 */
public class Widget {
	public enum DimensionBehavior {
		FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
	}

	public final Anchor leftAnchor = new Anchor(this, Anchor.Type.LEFT);
	public final Anchor topAnchor = new Anchor(this, Anchor.Type.TOP);
	public final Anchor rightAnchor = new Anchor(this, Anchor.Type.RIGHT);
	public final Anchor bottomAnchor = new Anchor(this, Anchor.Type.BOTTOM);
	public final Anchor[] sideAnchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor};
	public final List<Anchor> chain = new ArrayList<>();
	public final DimensionBehavior[] dimensionBehaviors = {DimensionBehavior.FIXED, DimensionBehavior.FIXED};
	public Widget parent;
	public int visibility;
	public int x;
	public int y;
	public int width;
	public int height;
	public final AxisRun horizontalRun = new AxisRun(this);
	public final AxisRun verticalRun = new AxisRun(this);

	public Widget() {
		verticalRun.orientation = 1;
		chain.add(leftAnchor);
		chain.add(topAnchor);
		chain.add(rightAnchor);
		chain.add(bottomAnchor);
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public Anchor getAnchor(Anchor.Type type) {
		switch (type) {
			case LEFT:
				return leftAnchor;
			case TOP:
				return topAnchor;
			case RIGHT:
				return rightAnchor;
			case BOTTOM:
				return bottomAnchor;
			default:
				return null;
		}
	}

	public void addToSolver(Solver solver, boolean vertical) {
		Variable left = solver.variableFor(leftAnchor);
		Variable top = solver.variableFor(topAnchor);
		solver.addFixedValue(left, x);
		solver.addFixedValue(top, y);
		solver.addEquality(solver.variableFor(rightAnchor), left, width, 8);
		solver.addEquality(solver.variableFor(bottomAnchor), top, height, 8);
	}

	public void updateFromSolver(boolean stretch) {
		int left = (int) (leftAnchor.variable.value + 0.5f);
		int top = (int) (topAnchor.variable.value + 0.5f);
		setX(left);
		setY(top);
		setWidth((int) (rightAnchor.variable.value + 0.5f) - left);
		setHeight((int) (bottomAnchor.variable.value + 0.5f) - top);
	}

	public boolean isDirtyVertically() {
		return false;
	}

	public boolean isDirtyHorizontally() {
		return false;
	}

	public boolean isGuideline() {
		return false;
	}
}
