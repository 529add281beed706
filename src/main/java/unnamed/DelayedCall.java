/*
 * Defers a call on a yads.c06 target as a Runnable, using a long and an int captured at
 * construction. The constructor chosen decides which method run calls: (target, long, int) leads
 * to a(long, int), and (target, int, long) leads to b(int, long).
 */
package unnamed;

public final class DelayedCall implements Runnable {
    /**
     * kind is 0 for the first constructor and 1 for the second, and run uses it to choose a or b.
     */
    public final byte kind;
    public final yads.c06 target;
    public final int position;
    public final long offset;

    public DelayedCall(yads.c06 target, long offset, int position) {
        this.kind = 0;
        this.target = target;
        this.offset = offset;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        long j = this.offset;
        int i = this.position;
        yads.c06 c06Var = this.target;
        switch (b) {
            case 0:
                c06Var.a(j, i);
                return;
            default:
                c06Var.b(i, j);
                return;
        }
    }

    public DelayedCall(yads.c06 target, int position, long offset) {
        this.kind = 1;
        this.target = target;
        this.position = position;
        this.offset = offset;
    }
}
