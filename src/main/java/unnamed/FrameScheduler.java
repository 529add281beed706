/*
 * Provides one FrameScheduler per thread, created on that thread's first getInstance call. Each
 * instance keeps a callback list, a running flag, a speed scale and frame callbacks that refer
 * back to it.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameScheduler {
    public static final ThreadLocal CURRENT = new ThreadLocal();
    public final CoachMarkAttachRunnable vsyncCallback;
    public boolean running = false;
    public DatabaseOpener frameClock;
    public final DatabaseOpener clock;
    public final CallbackRegistry lock = new CallbackRegistry(0);
    public final ArrayList callbacks = new ArrayList();
    /**
     * Field initialisers run before the constructor body, so frameCallback receives this before
     * clock and vsyncCallback are assigned.
     */
    public final ModeCallback frameCallback = new ModeCallback(this, (byte) 8);
    public float speedScale = 1.0f;

    public FrameScheduler(DatabaseOpener databaseOpener) {
        this.clock = databaseOpener;
        this.vsyncCallback = new CoachMarkAttachRunnable(this, (byte) 2);
    }

    public static FrameScheduler getInstance() {
        ThreadLocal threadLocal = CURRENT;
        // Each thread gets its own instance, so a scheduler obtained on one thread is not the one
        // returned on another.
        if (threadLocal.get() == null) {
            threadLocal.set(new FrameScheduler(new DatabaseOpener((byte) 11)));
        }
        return (FrameScheduler) threadLocal.get();
    }
}
