package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public final class SingleLiveEvent extends ObservableValue {
    public final byte mode;
    public final AtomicBoolean pending;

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
    public final void observe(Event event, EventHandler eventHandler) {
        switch (this.mode) {
            case 0:
                if (this.activeObservers > 0) {
                    LogUtil.warn("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
                }
                super.observe(event, new PendingObserver(this, eventHandler));
                return;
            default:
                event.getClass();
                eventHandler.getClass();
                if (this.activeObservers > 0) {
                    Timber.Forest.r("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
                }
                super.observe(event, new LambdaObserver(new ResultCallback(this, eventHandler, (byte) 0), (byte) 6));
                return;
        }
    }

    @Override
    public final void setValue(Object obj) {
        switch (this.mode) {
            case 0:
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
