/*
 * A closeable CoroutineDispatcher whose subclasses supply an Executor; loading the class checks that
 * CoroutineDispatcher.Key is not null.
 */
package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.Executor;

public abstract class ExecutorHolder extends CoroutineDispatcher implements Closeable, AutoCloseable {
   static {
      CoroutineDispatcher.Key.getClass();
   }

   public abstract Executor getExecutor();
}
