/*
 * Captures a timestamp, three float readings and a mode byte so that i0 work can run later as a
 * Runnable, for example on another thread.
 */
package unnamed;

import com.my.tracker.obfuscated.i0;

public final class SensorDispatchTask implements Runnable {
    public final byte mode;
    public final i0 tracker;
    public final long timestamp;
    public final float x;
    public final float y;
    public final float z;

    public SensorDispatchTask(i0 tracker, long timestamp, float x, float y, float z, byte mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final void run() {
        // Mode 0 passes the stored values to i0.c. Every other mode value passes them to i0.r,
        // with the same argument order.
        switch (this.mode) {
            case 0:
                i0.c(this.tracker, this.timestamp, this.x, this.y, this.z);
                return;
            default:
                i0.r(this.tracker, this.timestamp, this.x, this.y, this.z);
        }
    }
}
