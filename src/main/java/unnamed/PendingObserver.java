/*
 * Observer handed to LiveData by SingleLiveEvent: passes a value on only when the event's pending
 * flag was set, and clears the flag, so each set value reaches one observer once.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class PendingObserver<T> implements Observer<T> {
    public final SingleLiveEvent<T> event;
    public final Observer<? super T> observer;

    public PendingObserver(SingleLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (this.event.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
