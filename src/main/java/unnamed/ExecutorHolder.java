/*
 * A closeable ValueWrapper whose subclasses supply an Executor; loading the class checks that
 * ValueWrapper.KEY is not null.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorHolder extends ValueWrapper implements Closeable, AutoCloseable {
   static {
      ValueWrapper.KEY.getClass();
   }

   public abstract Executor getExecutor();
}
