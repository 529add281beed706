/*
 * Mutable holder of a lock object, a counter and a timestamp starting at Long.MIN_VALUE.
 */
package unnamed;

public final class SyncState {

    public final Object lockSuspension = new Object();

    public int count;
    public long lastTimestamp = Long.MIN_VALUE;
}
