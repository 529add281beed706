/*
 * Runnable that sets a shared AtomicBoolean to true when run. Both mode branches do the same
 * thing, so mode never changes the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterTask implements Runnable {
    public final byte mode;
    public final AtomicBoolean flag;

    public FlagSetterTask(AtomicBoolean flag, byte mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        AtomicBoolean flag = this.flag;
        switch (mode) {
            case 0:
                flag.set(true);
                return;
            default:
                flag.set(true);
                return;
        }
    }
}
