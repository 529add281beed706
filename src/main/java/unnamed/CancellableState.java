/*
 * Lets one thread wait while another cancels it by interrupting that thread, with one CAS-guarded
 * int deciding which side wins. The state starts at 0. The waiting side calls releaseHandle to
 * move it to 1 and dispose its handle. cancel moves it to 2, interrupts the captured thread, then
 * publishes 3. Whichever CAS lands first fixes the outcome, and the other call backs off.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellableState extends CancellableNode {
    // 0 = waiting, 1 = handle released, 2 = interrupting, 3 = interrupted
    private volatile int _state$volatile;
    /**
     * Captured at construction, so the object must be created on the thread that cancel is meant
     * to interrupt.
     */
    public final Thread thread = Thread.currentThread();
    public Disposable handle;
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableState.class.getDeclaredField("_state$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public final void releaseHandle() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = stateOffset;
            int val = unsafe.getIntVolatile(this, offset);
            if (val != 0) {
                // an interrupt is in progress; wait until it has been delivered
                if (val == 2) continue;
                if (val == 3) {
                    // Reaching 3 means cancel won and its interrupt has landed, so this clears the
                    // calling thread's interrupted status.
                    Thread.interrupted();
                    return;
                }
                throwIllegalState(val);
                throw null;
            }
            if (unsafe.compareAndSwapInt(this, offset, val, 1)) {
                Disposable handle = this.handle;
                if (handle != null) {
                    handle.dispose();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void cancel(Throwable th) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = stateOffset;
            int val = unsafe.getIntVolatile(this, offset);
            if (val != 0) {
                if (val == 1 || val == 2 || val == 3) return;
                throwIllegalState(val);
                throw null;
            }
            if (unsafe.compareAndSwapInt(this, offset, val, 2)) {
                thread.interrupt();
                // Writing 3 only after interrupt() returns is what lets releaseHandle spin on 2
                // until delivery is complete.
                unsafe.putIntVolatile(this, offset, 3);
                return;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
