/*
 * Runnable that acts on one f0 held together with an h: kind 0 passes the f0 to manager.a, and any
 * other kind removes it from both manager.b and manager.c instead.
 */
package unnamed;

public final class FragmentOperationRunnable
implements Runnable {
    public final byte kind;
    public final androidx.fragment.app.h manager;
    public final androidx.fragment.app.f0 fragment;

    public FragmentOperationRunnable(androidx.fragment.app.h manager, androidx.fragment.app.f0 fragment, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        androidx.fragment.app.f0 fragment = this.fragment;
        androidx.fragment.app.h manager = this.manager;
        switch (this.kind) {
            case 0: {
                manager.a(fragment);
                return;
            }
        }
        // Both removals always run, in this order, for every non-zero kind.
        manager.b.remove(fragment);
        manager.c.remove(fragment);
    }
}
