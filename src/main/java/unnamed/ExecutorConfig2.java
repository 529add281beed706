/*
 * Bundles a callback target, an executor and an immediate flag into one object with final fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig2 {
  public final CallbackTarget target;
  public final Executor executor;
  public final boolean immediate;

  public ExecutorConfig2(CallbackTarget target, Executor executor, boolean immediate) {
    super();
    this.target = target;
    this.executor = executor;
    this.immediate = immediate;
  }
}
