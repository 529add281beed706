/*
 * Forwards clicks to a callback and drops any click that comes too soon after the last
 * accepted one.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> callback;
    public long lastClickTime;

    public DebouncedClickListener(Function1<? super View, Unit> callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks within 500 ms of the last accepted one are ignored
        boolean canClick;
        // Example: if a click is accepted at 1000 ms, a click at 1400 is dropped because 400 is
        // not over 500, and one at 1501 passes. Dropped clicks do not move the timer.
        if (SystemClock.elapsedRealtime() - this.lastClickTime > 500) {
            canClick = true;
        } else {
            canClick = false;
        }
        if (canClick) {
            // The timer is reset even when view is null and no callback runs.
            this.lastClickTime = SystemClock.elapsedRealtime();
            Function1<? super View, Unit> handler = this.callback;
            if (view != null) {
                handler.invoke(view);
                return;
            }
            return;
        }
        if (canClick) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
