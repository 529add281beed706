/*
 * Closes one of two resources, chosen by a kind byte: kind 0 releases a Releasable, and any other
 * kind removes the object from ActiveRegistry.ACTIVE.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHandle implements Closeable {

    public final byte type;
    public final Object event;

    public ResourceHandle(Object obj, byte kind) {
        this.type = kind;
        this.event = obj;
    }

    @Override
    public final void close() {
        byte kind = this.type;
        Object obj = event;
        switch (kind) {
            case 0:
                ((Releasable) obj).release();
                return;
            default:
                // Removal holds ActiveRegistry.LOCK, so it cannot interleave with other code that
                // locks it.
                synchronized (ActiveRegistry.LOCK) {
                    ActiveRegistry.ACTIVE.remove(obj);
                }
                return;
        }
    }
}
