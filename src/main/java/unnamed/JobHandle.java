/*
 * A disposable job link that can cancel with a cause and expose its parent.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface JobHandle extends DisposableHandle {
    boolean cancelWith(Throwable th);

    Job getParent();
}
