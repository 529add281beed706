/*
 * Holds mutable layout bookkeeping for a root widget. It records orientation, direction, markers
 * for first, last and matched widgets, the weighted widgets, running counts and the total weight,
 * all filled in by other code.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintWidgetState {
    public final LayoutWidget root;
    public final boolean vertical;
    public final boolean rtl;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexWeights;
    public boolean hasRatio;
    public LayoutWidget firstVisible;
    public LayoutWidget last;
    public LayoutWidget lastVisible;
    public LayoutWidget head;
    public LayoutWidget firstMatched;
    public LayoutWidget lastMatched;
    public ArrayList weightedWidgets;
    public int widgetCount;
    public int matchedCount;
    public float totalWeight = 0.0f;

    public ConstraintWidgetState(LayoutWidget root, int orientation, boolean rtl) {
        this.root = root;
        // Any nonzero orientation counts as vertical; only 0 means horizontal.
        this.vertical = orientation != 0;
        this.rtl = rtl;
    }
}
