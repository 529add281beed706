/*
 * Runnable that forwards its stored target to one of three static methods of yads.ml4, chosen by
 * kind.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {

    public final byte kind;
    public final yads.ml4 target;

    public TaskRunnable2(yads.ml4 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        yads.ml4 targetRef = this.target;
        switch (this.kind) {
            case 0:
                yads.ml4.c(targetRef);
                return;
            case 1:
                yads.ml4.b(targetRef);
                return;
            // Any kind other than 0 or 1 runs a, so kind 2 and every larger or negative value
            // behave the same.
            default:
                yads.ml4.a(targetRef);
                return;
        }
    }
}
