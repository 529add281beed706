/*
 * Handler type that adds one callback, which receives a Throwable on error.
 */
package unnamed;

public interface ErrorConsumer
extends BaseHandler {
    void onError(Throwable throwable);
}
