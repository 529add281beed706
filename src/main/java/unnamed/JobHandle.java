/*
 * A disposable job link that can cancel with a cause and expose its parent.
 */
package unnamed;

public interface JobHandle extends Disposable {
    boolean cancelWith(Throwable th);

    ParentJob getParent();
}
