/*
 * Value object holding one optional executor. Its equality, hash and string form depend only on
 * that executor, and toString prints every other setting as null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor cameraExecutor;

    public ThreadConfig(Executor executor, int i) {
        // Bit 3 (value 8) of i discards the executor; for example, i = 8 stores null and i = 0
        // keeps it.
        this.cameraExecutor = (i & 8) != 0 ? null : executor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadConfig threadConfig) || !Intrinsics.areEqual(this.cameraExecutor, threadConfig.cameraExecutor)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Executor executor = this.cameraExecutor;
        // 29791 is 31 cubed, so the hash is the executor's hash times 29791, or 0 when it is null.
        // This agrees with equals, which compares only this field.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor="
                + this.cameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
