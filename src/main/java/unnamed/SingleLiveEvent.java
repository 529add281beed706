/*
 * MutableLiveData for one-shot events: setValue raises an atomic pending flag before dispatch, and
 * observe wraps each handler in a PendingObserver built with this event. A mode byte, 1 by
 * default, selects between two observe variants that differ only in logging and argument checks.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final byte mode;
    /**
     * Raised on every setValue; nothing in this class clears it.
     */
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this((byte) 1);
    }

    public SingleLiveEvent(byte b) {
        super();
        this.mode = b;
        switch (b) {
            case 1:
                this.pending = new AtomicBoolean(false);
                return;
            default:
                this.pending = new AtomicBoolean(false);
                return;
        }
    }

    @Override
    public final void observe(LifecycleOwner event, Observer<? super T> eventHandler) {
        switch (this.mode) {
            case 0:
                // Mode 0 logs through android.util.Log and does not null-check its arguments.
                if (hasActiveObservers()) {
                    Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
                }
                super.observe(event, new PendingObserver(this, eventHandler));
                return;
            default:
                event.getClass();
                eventHandler.getClass();
                // This is only a warning: the second observer is still registered.
                if (hasActiveObservers()) {
                    Timber.Forest.tag("SingleLiveEvent").w("Multiple observers registered but only one will be notified of changes.");
                }
                // ResultCallback kind 0 (an R8-merged multiplexer) did this same pending check
                super.observe(event, new PendingObserver(this, eventHandler));
                return;
        }
    }

    @Override
    public final void setValue(T obj) {
        switch (this.mode) {
            case 0:
                // The flag is raised before super.setValue because LiveData dispatches to active
                // observers inside that call. postValue also ends in setValue on the main thread,
                // so posted values get the flag too.
                this.pending.set(true);
                super.setValue(obj);
                return;
            default:
                this.pending.set(true);
                super.setValue(obj);
                return;
        }
    }
}
