/*
 * Runs submitted work one job after another by chaining each new task onto the previous one on the
 * wrapped executor. The lock guards lastTask, so concurrent enqueues still form a single chain.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
  public final Object lock;
  public Task lastTask;
  public final ExecutorService executor;

  public SerialExecutor(ExecutorService executorService) {
    lock = new Object();
    // The chain starts with an already-complete task, so the first job runs at once.
    lastTask = Tasks.forResult(null);
    this.executor = executorService;
  }

  public final Task enqueue(Runnable runnable) {
    synchronized (lock) {
      Task result = lastTask.continueWithTask(
          this.executor, new TaskContinuation(runnable, (byte) 20));
      lastTask = result;
      return result;
    }
  }

  public final Task enqueueCallable(Callable callable) {
    synchronized (lock) {
      Task result = lastTask.continueWithTask(
          this.executor, new TaskContinuation(callable, (byte) 19));
      lastTask = result;
      return result;
    }
  }

  @Override
  public final void execute(Runnable runnable) {
    // execute bypasses the chain and runs directly on the executor, so it is not ordered with
    // enqueued work.
    this.executor.execute(runnable);
  }
}
