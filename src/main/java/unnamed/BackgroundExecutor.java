/*
 * Holds a process-wide singleton that pairs a thread pool, sized from ExecutorConfig3's core and
 * maximum counts, with the dispatcher taken from ExecutorConfig3's instance. Because the work
 * queue is an unbounded LinkedBlockingQueue, the pool never starts more than the core count of
 * threads.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    public final TaskDispatcher dispatcher;
    public final ThreadPoolExecutor executor;

    public BackgroundExecutor() {
        ExecutorConfig3 executorConfig3 = ExecutorConfig3.INSTANCE;

        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                ExecutorConfig3.CORE_POOL_SIZE,
                ExecutorConfig3.MAX_POOL_SIZE,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue()
        );
        // With the one-second keep-alive, even core threads exit after a second idle, so an unused
        // pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = threadPoolExecutor;
        this.dispatcher = ExecutorConfig3.INSTANCE.dispatcher;
    }
}
