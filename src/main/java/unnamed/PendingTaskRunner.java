/*
 * Runs a PendingTask's pending work when used as a Runnable, and posts results to the main thread.
 * Each runner holds cancel and invoked flags, a status that starts as PENDING, and a WorkerFuture
 * built around a WorkerCallable that refers back to this runner. postResult creates one
 * main-looper Handler on first use, shares it across all instances, and posts a ServiceTask
 * carrying the result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunner implements Runnable {

    public final AtomicBoolean cancelled;
    public volatile ModernAsyncTask$Status status;

    public final PendingTask task;
    public final WorkerFuture worker;
    public final AtomicBoolean invoked;

    public static Handler mainHandler;
    public boolean scheduled;


    public PendingTaskRunner(PendingTask pendingTask) {
        task = pendingTask;
        status = ModernAsyncTask$Status.PENDING;
        cancelled = new AtomicBoolean();
        invoked = new AtomicBoolean();
        WorkerCallable workerCallable = new WorkerCallable(this, (byte) 3);
        worker = new WorkerFuture(this, workerCallable);
    }
    
    public final void postResult(Object result) {
        Handler handler;
        // The class-wide lock makes concurrent first calls create just one shared handler.
        synchronized (PendingTaskRunner.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                mainHandler = handler;
            }
        }
        handler.post(new ServiceTask(this, result, false, (byte) 10));
    }

    @Override
    public final void run() {
        // The scheduled flag is cleared before the task runs, not after.
        scheduled = false;
        task.executePendingTask();
    }
}
