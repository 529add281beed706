/*
 * Wraps a Runnable as a BaseTask that carries a submit time and a flag. run calls the wrapped task
 * directly on the calling thread.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
    public final Runnable task;

    public RunnableTask(long submitTime, Runnable runnable, boolean z) {
        super(submitTime, z);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Builds "Task[" + simple class name + "@" + identityHexString + ", " + submitTime + ", "
        // + "Blocking" or "Non-blocking", with closeWith given ']'.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        String simpleName = runnable.getClass().getSimpleName();
        sb.append(simpleName);
        sb.append('@');
        sb.append(AbstractDecoder.identityHexString(runnable));
        sb.append(", ");
        sb.append(this.submitTime);
        sb.append(", ");
        return TextHelper.closeWith(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
