package app;

/**
 * The positions of a widget along one axis (orientation 0 horizontal, 1 vertical): start, end
 * and size. A plain widget's end follows its start by its size.
 */
public class AxisRun {
	public final Widget widget;
	public int orientation;
	public Object group;
	public final AnchorNode startNode = new AnchorNode(this);
	public final AnchorNode endNode = new AnchorNode(this);
	public final AnchorNode dimension = new AnchorNode(this);
	public boolean resolved;

	public AxisRun(Widget widget) {
		this.widget = widget;
	}

	void reset() {
		startNode.clear();
		endNode.clear();
		dimension.clear();
		resolved = false;
	}

	public void update() {
	}

	void apply() {
		endNode.targets.add(startNode);
		startNode.dependents.add(endNode);
		endNode.margin = orientation == 0 ? widget.width : widget.height;
	}

	public void applyToWidget() {
		if (orientation == 0) {
			widget.setX(startNode.value);
		} else {
			widget.setY(startNode.value);
		}
	}

	public long getSize() {
		return orientation == 0 ? widget.width : widget.height;
	}

	boolean supportsWrap() {
		return true;
	}
}
