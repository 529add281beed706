/*
 * Tracks listeners for device rotation and runs orientation updates on a background handler thread
 * only while at least one listener is registered. All listener changes happen under one lock. The
 * first listener starts the thread and posts the start task; removing the last one posts a stop
 * task and clears the thread state. The last seen rotation is cached so that a newly added
 * listener receives it at once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class RotationProvider {
    public final LinkedHashMap listeners;
    public final LazyValue supported$delegate;
    public volatile boolean started;
    public HandlerThread handlerThread;
    public Handler handler;
    public OrientationWatcher listener;
    public volatile int lastRotation;
    public final Context appContext;
    public final Object lock;

    public RotationProvider(Context context) {
        this.lock = new Object();
        this.listeners = new LinkedHashMap<>();
        // -1 means no rotation has been seen yet.
        this.lastRotation = -1;
        this.supported$delegate = kotlin.a.a(new DeferredSupplier(this, (byte) 5));
        this.appContext = context.getApplicationContext();
    }

    public final void addListener(ScheduledExecutorService executor, RotationListener listener) {
        Object lock = this.lock;
        synchronized (lock) {
            // While started is true, new listeners are ignored. Support is also checked through
            // the lazily created delegate before any listener is stored.
            if (this.started) {
                return;
            }

            if (!(Boolean) this.supported$delegate.getValue()) {
                return;
            }

            ListenerEntry entry = new ListenerEntry(listener, executor);
            this.listeners.put(listener, entry);
            if (this.lastRotation != -1) {
                entry.dispatch(this.lastRotation);
            }

            // The first listener starts the background thread and the orientation updates.
            if (this.listeners.size() == 1) {
                // An existing thread is reused rather than starting a second one.
                if (this.handlerThread == null) {
                    HandlerThread handlerThread = new HandlerThread("CameraX-RotationProvider");
                    handlerThread.start();
                    this.handlerThread = handlerThread;
                    this.handler = new Handler(handlerThread.getLooper());
                }

                Handler handler = this.handler;
                if (handler != null) {
                    handler.post((Runnable) (new DeferredTask(this, (byte) 21)));
                }
            }
        }
    }

    public final void removeListener(RotationListener listener) {
        Object lock = this.lock;
        synchronized (lock) {
            ListenerEntry entry = (ListenerEntry) this.listeners.get(listener);
            if (entry != null) {
                entry.active.set(false);
                this.listeners.remove(listener);
            }

            // With no listeners left, the thread and orientation updates are shut down.
            if (this.listeners.isEmpty()) {
                // Thread, watcher and handler are read into locals first because the fields are
                // cleared below before the posted stop task runs.
                HandlerThread thread = this.handlerThread;
                OrientationWatcher rotationListener = this.listener;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post((Runnable) (new StopTask(rotationListener, thread, (byte) 1)));
                }

                this.handlerThread = null;
                this.handler = null;
                this.listener = null;
                // Resetting to -1 keeps a later first listener from receiving a rotation left over
                // from the previous session.
                this.lastRotation = -1;
            }
        }
    }
}
