/*
 * Job listener node that calls dispose on its handle whenever handle runs, whatever throwable
 * arrives, and reports false for isOnCancelling.
 */
package unnamed;

public final class DisposeOnCancel
extends JobListenerNode {
    public final DisposeHandle disposable;

    public DisposeOnCancel(DisposeHandle disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void handle(Throwable throwable) {
        this.disposable.dispose();
    }
}
