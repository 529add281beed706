/*
 * A mutable holder of enter and exit request flags, counters and containers; counters start at
 * zero and containers start at null.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContainerState {
    public boolean enterRequested;
    public boolean exitRequested;
    public int enterCount = 0;
    public int exitCount = 0;
    public ViewGroup enterContainer = null;
    public ViewGroup exitContainer = null;
}
