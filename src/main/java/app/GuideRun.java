package app;

/**
 * Layout run for a guide. Only startNode carries a value, and the guide has no size of its own.
 */
public final class GuideRun extends AxisRun {
  public GuideRun(Widget renderer) {
    super(renderer);
    // The widget's own axis runs are emptied, so its position comes only from this run's start
    // node.
    AxisRun surfaceManager = renderer.horizontalRun;
    surfaceManager.group = null;
    surfaceManager.startNode.clear();
    surfaceManager.endNode.clear();
    surfaceManager.dimension.clear();
    surfaceManager.resolved = false;
    renderer.verticalRun.reset();
    orientation = ((Guideline)renderer).mode;
  }

  @Override
  final void reset() {
    startNode.clear();
  }

  @Override
  public final void update() {
    // Resolves once, and only after its target has a value.
    if (!startNode.readyToSolve) {
      return;
    } else if (startNode.resolved) {
      return;
    }

    // Percentage placement: resolve against the first target's value.
    AnchorNode ref = startNode.targets.get(0);
    Guideline parent = (Guideline)this.widget;
    // Adding 0.5 before truncating rounds a non-negative result to the nearest value. For example,
    // 301 * 0.5 + 0.5 gives 151.
    int wrapContent = (int)((float)ref.value * parent.bias + 0.5F);
    startNode.resolve(wrapContent);
  }

  @Override
  final void apply() {
    Guideline parent = (Guideline)this.widget;
    int startValue = parent.startMargin;
    int endValue = parent.endMargin;
    float differentialFactor = parent.bias;
    // Anchor to the parent's start (begin offset), its end (end offset) or, failing both, a percentage.
    if (parent.mode == 1) {
      if (startValue != -1) {
        startNode.targets.add(this.widget.parent.horizontalRun.startNode);
        this.widget.parent.horizontalRun.startNode.dependents.add(startNode);
        startNode.margin = startValue;
      } else if (endValue != -1) {
        startNode.targets.add(this.widget.parent.horizontalRun.endNode);
        this.widget.parent.horizontalRun.endNode.dependents.add(startNode);
        // The negated margin places the guide endValue before the parent's end.
        startNode.margin = -endValue;
      } else {
        // With no offset, update() computes the value from the target's value times percent.
        startNode.delegateToRun = true;
        startNode.targets.add(this.widget.parent.horizontalRun.endNode);
        this.widget.parent.horizontalRun.endNode.dependents.add(startNode);
      }

      // Both edges of the widget follow this one node, so the guide has zero extent.
      AnchorNode ref = this.widget.horizontalRun.startNode;
      startNode.dependents.add(ref);
      ref.targets.add(startNode);
      ref = this.widget.horizontalRun.endNode;
      startNode.dependents.add(ref);
      ref.targets.add(startNode);
    } else {
      if (startValue != -1) {
        startNode.targets.add(this.widget.parent.verticalRun.startNode);
        this.widget.parent.verticalRun.startNode.dependents.add(startNode);
        startNode.margin = startValue;
      } else if (endValue != -1) {
        startNode.targets.add(this.widget.parent.verticalRun.endNode);
        this.widget.parent.verticalRun.endNode.dependents.add(startNode);
        startNode.margin = -endValue;
      } else {
        startNode.delegateToRun = true;
        startNode.targets.add(this.widget.parent.verticalRun.endNode);
        this.widget.parent.verticalRun.endNode.dependents.add(startNode);
      }

      AnchorNode ref = this.widget.verticalRun.startNode;
      startNode.dependents.add(ref);
      ref.targets.add(startNode);
      ref = this.widget.verticalRun.endNode;
      startNode.dependents.add(ref);
      ref.targets.add(startNode);
    }
  }

  @Override
  public final void applyToWidget() {
    if (((Guideline)this.widget).mode == 1) {
      this.widget.setX(startNode.value);
    } else {
      this.widget.setY(startNode.value);
    }
  }

  @Override
  final boolean supportsWrap() {
    return false;
  }
}
