/*
 * A Runnable that forwards a timestamp and a count to one of four static m2 methods, chosen by the
 * kind byte captured at construction.
 */
package unnamed;

public final class MetricsRunnable implements Runnable {
    public final byte kind;
    public final int count;
    public final long timestamp;
    public final com.my.tracker.obfuscated.m2 tracker;

    public MetricsRunnable(com.my.tracker.obfuscated.m2 tracker, long timestamp, int count, byte kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int count = this.count;
        long timestamp = this.timestamp;
        com.my.tracker.obfuscated.m2 tracker = this.tracker;
        // Kinds 0, 1 and 2 call j, f and g, and any other value calls c. Every call receives the
        // tracker, timestamp and count in that order, copied to locals first.
        switch (kind) {
            case 0:
                com.my.tracker.obfuscated.m2.j(tracker, timestamp, count);
                return;
            case 1:
                com.my.tracker.obfuscated.m2.f(tracker, timestamp, count);
                return;
            case 2:
                com.my.tracker.obfuscated.m2.g(tracker, timestamp, count);
                return;
            default:
                com.my.tracker.obfuscated.m2.c(tracker, timestamp, count);
                return;
        }
    }
}
