/*
 * Single-method callback that hands a qx1 result to onResult.
 */
package unnamed;

public interface RequestCallback {
    public void onResult(qx1 result);
}
