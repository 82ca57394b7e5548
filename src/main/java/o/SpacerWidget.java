package o;

import app.Widget;

/**
 * Solver widget of a barrier: the side it stands on (0 left, 1 right, 2 top, 3 bottom once start and
 * end are resolved), its margin, and whether gone widgets still count.
 */
public class SpacerWidget extends Widget {
    public int resolvedType;
    public boolean allowsGoneWidget = true;
    public int margin;
}
