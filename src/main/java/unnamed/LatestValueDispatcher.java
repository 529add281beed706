/*
 * scheduleRun records the highest version seen and hands this runnable to the executor only when
 * no run is pending. run reads the source and forwards each changed value to the listener, looping
 * while newer versions arrive in the meantime. The monitor on this guards latestVersion and
 * scheduled. scheduled stays true until a run exits, so no second submission happens while one is
 * pending, and lastValue is read and written only inside run.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Delivers the newest value of the source to the listener, coalescing runs by version number.
public final class LatestValueDispatcher implements Runnable {
    /**
     * Sentinel that equals nothing else, so the first value read is always forwarded, even null.
     */
    public static final Object UNSET = new Object();

    public final AtomicBoolean alive = new AtomicBoolean(true);
    public final AtomicReference source;
    public final Executor executor;
    public final StateObserver listener;
    public Object lastValue = UNSET;
    /**
     * Starts at -1 so the first version of 0 or more is accepted.
     */
    public int latestVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source, Executor executor, StateObserver listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    public final void scheduleRun(int version) {
        synchronized (this) {
            if (!alive.get()) {
                return;
            }
            // Stale or repeated versions are dropped; with latestVersion 5, both scheduleRun(5)
            // and scheduleRun(3) return here.
            if (version <= latestVersion) {
                return;
            }
            latestVersion = version;
            // A pending run re-reads latestVersion before exiting, so it will pick up this version
            // without a new submission.
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        try {
            executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                // A rejected submission clears the flag so a later scheduleRun can submit again;
                // the recorded version stays.
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!alive.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            version = latestVersion;
        }
        for (;;) {
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                // Only values that differ from the last one delivered reach the listener; a
                // PendingState is reported as onError(null) instead of a value.
                if (value instanceof PendingState) {
                    this.listener.onError(null);
                } else {
                    this.listener.onValue(value);
                }
            }
            synchronized (this) {
                // Exits only if no newer version was recorded since the last read; for example, a
                // run that read at version 7 while scheduleRun(8) arrived during the callback
                // loops once more.
                if (version == latestVersion || !alive.get()) {
                    scheduled = false;
                    return;
                }
                value = source.get();
                version = latestVersion;
            }
        }
    }
}
