package o;

import app.AxisRun;
import app.Widget;

/**
 * The run of a helper widget (a barrier): its positions come from the widgets it refers to, so
 * schedule walks stop at it.
 */
public class HelperRun extends AxisRun {
    public HelperRun(Widget widget) {
        super(widget);
    }
}
