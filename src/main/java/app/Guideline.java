/*
 * Models a guide line that is either vertical (mode 1, on the left anchor) or horizontal (mode 0,
 * on the top anchor) and feeds its position to the layout solver. addToSolver picks the parent's
 * start and end anchors along the guide's axis. It then places the guide by the first setting that
 * applies, checked in this order: a fixed offset while dirty, a start margin, an end margin, or a
 * bias. updateFromSolver reads the solved value back into x or y and stretches the guide across
 * the parent.
 */
package app;

public final class Guideline extends Widget {
	public float bias = -1.0f;
	public int startMargin = -1;
	public int endMargin = -1;
	/**
	 * The one anchor the guide owns; setMode swaps it, and every entry of sideAnchors is pointed
	 * at it.
	 */
	public Anchor anchor = topAnchor;
	public boolean dirty;
	public int mode = 0;

	public Guideline() {
		chain.clear();
		chain.add(this.anchor);
		for (int i = 0, count = this.sideAnchors.length; i < count; i++) {
			this.sideAnchors[i] = anchor;
		}
	}

	public final void setMode(int value) {
		// Returning early on an unchanged mode keeps the current anchor object and chain contents
		// untouched.
		if (mode == value) return;
		mode = value;
		chain.clear();
		if (mode == 1) anchor = leftAnchor;
		else anchor = topAnchor;
		chain.add(anchor);
		for (int i = 0, count = sideAnchors.length; i < count; i++) {
			sideAnchors[i] = anchor;
		}
	}

	@Override
	public final Anchor getAnchor(Anchor.Type type) {
		// Only the two sides along the guide's axis map to its anchor, and the other pair falls
		// through to the AssertionError; baseline, the centers and none yield null.
		switch (type) {
			case LEFT:
			case RIGHT:
				if (mode == 1) return anchor;
				break;
			case TOP:
			case BOTTOM:
				if (mode == 0) return anchor;
				break;
			case BASELINE:
			case CENTER:
			case CENTER_X:
			case CENTER_Y:
			case NONE:
				return null;
		}
		throw new AssertionError(type.name());
	}

	@Override
	public final void updateFromSolver(boolean stretch) {
		if (parent == null) return;
		Variable variable = anchor.variable;
		// round the solved position to the nearest whole value
		int pad = variable != null ? (int) (variable.value + 0.5f) : 0;
		// For example, a solved value of 12.6 becomes 13. A vertical guide takes that value as x,
		// has zero width and spans the parent's height; a parent with visibility 8 gives it zero
		// length.
		if (mode == 1) {
			setX(pad);
			setY(0);
			setHeight(parent.visibility == 8 ? 0 : parent.height);
			setWidth(0);
		} else {
			setX(0);
			setY(pad);
			setWidth(parent.visibility == 8 ? 0 : parent.width);
			setHeight(0);
		}
	}

	@Override
	public final void addToSolver(Solver solver, boolean vertical) {
		WidgetContainer container = (WidgetContainer) parent;
		if (container == null) return;
		Anchor startB = container.getAnchor(Anchor.Type.LEFT);
		Anchor endB = container.getAnchor(Anchor.Type.RIGHT);

		Widget c = parent;
		// True when the parent wraps its content on the guide's axis (index 0 for horizontal, 1
		// for vertical); only then are extra inequalities added to keep the guide between the
		// parent's anchors.
		boolean hasMatchConstraint = c != null && parent.dimensionBehaviors[0] == Widget.DimensionBehavior.WRAP_CONTENT;

		// A horizontal guide swaps the left and right defaults for the parent's top and bottom.
		if (mode == 0) {
			startB = container.getAnchor(Anchor.Type.TOP);
			endB = container.getAnchor(Anchor.Type.BOTTOM);
			c = parent;
			hasMatchConstraint = c != null && parent.dimensionBehaviors[1] == Widget.DimensionBehavior.WRAP_CONTENT;
		}

		// A dirty, visible guide is fixed at its anchor offset and the flag is cleared, so the
		// margin and bias branches are skipped on this pass.
		if (dirty && anchor.visible) {
			Variable thisAnchor = solver.variableFor(anchor);
			solver.addFixedValue(thisAnchor, (anchor.visible ? anchor.offset : 0));
			if (startMargin != -1) {
				if (hasMatchConstraint) {
					solver.addGreaterThan(solver.variableFor(endB), thisAnchor, 0, 5);
				}
			} else if (endMargin != -1) {
				if (hasMatchConstraint) {
					Variable endBT = solver.variableFor(endB);
					solver.addGreaterThan(thisAnchor, solver.variableFor(startB), 0, 5);
					solver.addGreaterThan(endBT, thisAnchor, 0, 5);
				}
			}
			dirty = false;
		} else if (startMargin != -1) {
			Variable thisAnchor = solver.variableFor(anchor);
			Variable beforeAnchor = solver.variableFor(startB);
			// Places the guide startMargin after the parent's start anchor; a margin of 16 gives
			// guide = start + 16.
			solver.addEquality(thisAnchor, beforeAnchor, startMargin, 8);
			if (hasMatchConstraint) {
				solver.addGreaterThan(solver.variableFor(endB), thisAnchor, 0, 5);
			}
		} else if (endMargin != -1) {
			Variable myAnchor = solver.variableFor(anchor);
			Variable afterAnchor = solver.variableFor(endB);
			// Negating the margin places the guide before the parent's end; an end margin of 20
			// gives guide = end - 20.
			solver.addEquality(myAnchor, afterAnchor, -endMargin, 8);
			if (hasMatchConstraint) {
				solver.addGreaterThan(myAnchor, solver.variableFor(startB), 0, 5);
				solver.addGreaterThan(afterAnchor, myAnchor, 0, 5);
			}
		} else if (bias != -1) {
			Variable thisAnchor = solver.variableFor(anchor);
			Variable endBT = solver.variableFor(endB);
			float biasPercent = this.bias;
			// The row gives the guide a coefficient of -1 and the parent's end anchor a
			// coefficient equal to the bias, tying the two together through the bias fraction.
			Row row = solver.createRow();
			row.variables.put(thisAnchor, -1.0f);
			row.variables.put(endBT, biasPercent);
			solver.addRow(row);
		}
	}

	@Override
	public final boolean isDirtyVertically() {
		return dirty;
	}

	@Override
	public final boolean isDirtyHorizontally() {
		return dirty;
	}

	@Override
	public final boolean isGuideline() {
		return true;
	}

}
