/*
 * Coroutine dispatcher that caps how many workers run at once on an underlying dispatcher. Callers
 * enqueue a task and then, if the runningWorkers count is below parallelism, take a slot under
 * lock, pull a task and send it to the underlying dispatcher wrapped in a ServiceTask; pollTask
 * gives the slot back when it finds the queue empty. The count is read through an Unsafe offset
 * and changed through a field updater, both naming the same volatile field. Delay calls go
 * straight to the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher
extends ValueWrapper
implements Delay2 {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
    public static final long runningWorkersOffset;
    public final Delay2 delegate;
    public final ValueWrapper dispatcher;
    public final int parallelism;
    public final String name;
    public final TaskQueue queue;
    public final Object lock;
    private volatile int runningWorkers$volatile;

    public LimitedDispatcher(ValueWrapper dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
        Delay2 delay = dispatcher instanceof Delay2 ? (Delay2)dispatcher : null;
        // The delegate is the wrapped dispatcher when it implements Delay2, otherwise
        // DelayDefaults.defaultDelay.
        this.delegate = delay == null ? DelayDefaults.defaultDelay : delay;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation2 continuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final CancelHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        return this.delegate.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The task is queued before the count is checked, so a worker that is already running can
        // still take it when no new slot is free.
        this.queue.add(runnable);
        // Lock-free early exit; tryAcquireWorker checks again under the lock.
        if (UnsafeAccess.unsafe.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        // Null means the queue was drained meanwhile; pollTask has then already released the slot
        // just taken.
        Runnable task = this.pollTask();
        if (task == null) {
            return;
        }
        try {
            ServiceTask worker = new ServiceTask(this, task, false, (byte) 9);
            DispatchUtils.dispatchSafely(this.dispatcher, this, worker);
            return;
        }
        catch (Throwable throwable) {
            // Releases the slot taken by tryAcquireWorker when the hand-off fails, so the count
            // does not stay raised.
            runningWorkersUpdater.decrementAndGet(this);
            throw throwable;
        }
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        this.queue.add(runnable);
        if (UnsafeAccess.unsafe.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        Runnable task = this.pollTask();
        if (task == null) {
            return;
        }
        try {
            ServiceTask worker = new ServiceTask(this, task, false, (byte) 9);
            // Same hand-off as dispatch, but through the underlying dispatcher's dispatchYield.
            this.dispatcher.dispatchYield(this, worker);
            return;
        }
        catch (Throwable throwable) {
            runningWorkersUpdater.decrementAndGet(this);
            throw throwable;
        }
    }

    @Override
    public final ValueWrapper limitedParallelism2(int parallelism, String name) {
        DispatchUtils.checkParallelism(parallelism);
        // A limit at or above the current one adds nothing: with parallelism 4, a request for 8
        // returns this, or a NamedDispatcherWrapper when a name is given.
        if (parallelism >= this.parallelism) {
            if (name != null) {
                return new NamedDispatcherWrapper(this, name);
            }
            return this;
        }
        return super.limitedParallelism2(parallelism, name);
    }

    public final Runnable pollTask() {
        while (true) {
            Runnable runnable = (Runnable)this.queue.poll();
            if (runnable != null) {
                return runnable;
            }
            // Decrementing and checking emptiness under the same lock as tryAcquireWorker means a
            // task queued just after the failed poll is not left without a worker: the slot is
            // retaken and the loop polls again.
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            if (UnsafeAccess.unsafe.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
                runningWorkersUpdater.incrementAndGet(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        String name = this.name;
        if (name == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.dispatcher);
            stringBuilder.append(".limitedParallelism(");
            return UiHelper.appendIntChar(stringBuilder, this.parallelism, ')');
        }
        return name;
    }

    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
        try {
            // A missing field is rethrown unchecked, which fails class initialisation.
            runningWorkersOffset = UnsafeAccess.unsafe.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
