/*
 * Chains Play services Task results around a FID string, and the constructor chosen sets the mode.
 * FidValidator(String) returns the fid when the finished task's string ends with it, and otherwise
 * throws ExecutionException. FidValidator(Context2, String) turns success into a completed Task of
 * Pair(result, fid) and failure into a failed Task.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class FidValidator implements Continuation {
    public final byte kind;
    public final String fid;

    /**
     * context2 is not kept, so only the fid string survives construction.
     */
    public FidValidator(Context2 context2, String str) {
        this.kind = (byte) 1;
        this.fid = str;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws ExecutionException {
        byte b = this.kind;
        String str = this.fid;
        switch (b) {
            case 0:
                if (task.isSuccessful()) {
                    String str2 = (String) task.getResult();
                    // An empty or null result counts as a mismatch. For example, result "abc" with
                    // fid "bc" passes, while fid "xy" throws.
                    if (!TextUtils.isEmpty(str2) && str2.endsWith(str)) {
                        return str;
                    }
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
                // A failed task rethrows its own exception wrapped in ExecutionException.
                throw new ExecutionException(task.getException());
            default:
                if (task.isSuccessful()) {
                    return Tasks.forResult(new Pair<>((String) task.getResult(), str));
                }
                // Context2.taskException takes the exception from the failed task, so the new Task
                // fails instead of throwing.
                return Tasks.forException(Context2.taskException(task));
        }
    }

    public FidValidator(String str) {
        this.kind = (byte) 0;
        this.fid = str;
    }
}
