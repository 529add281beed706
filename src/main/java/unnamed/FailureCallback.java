/*
 * Single-method callback that receives the exception from a failed operation.
 */
package unnamed;

public interface FailureCallback {
 void onFailure(Exception exception);
}
