/*
 * Declares a recovery test for throwables plus transform and wrap hooks.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultHandler {
   boolean shouldRecover(Throwable throwable);

   Object transform(Continuation continuation, Object value);

   Object wrap(Object obj);
}
