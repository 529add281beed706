/*
 * Wraps a ScheduledFuture as a DisposableHandle disposable, so disposing it cancels the scheduled task.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureDisposable implements DisposableHandle {
	public final ScheduledFuture future;

	public ScheduledFutureDisposable(ScheduledFuture scheduledFuture) {
		this.future = scheduledFuture;
	}

	@Override
	public final void dispose() {
		// Passing false does not interrupt a run that has already started; it only prevents runs
		// that have not begun.
		this.future.cancel(false);
	}

	@Override
	public final String toString() {
		return "DisposableFutureHandle[" + this.future + ']';
	}
}
