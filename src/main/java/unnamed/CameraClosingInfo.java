/*
 * Holds an immutable record of why and when a camera closed. The constructor stamps the current
 * elapsed-realtime nanoseconds itself, so callers cannot supply a timestamp. equals, hashCode and
 * toString all cover reason, timestamp, error and exception, so two records built with the same
 * arguments are equal only if they read the same clock value.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.camera2.pipe.compat.ClosedReason;

public final class CameraClosingInfo {
    public final ClosedReason reason;
    public final long closingTimestampNs;
    public final CameraErrorCode error;
    public final Throwable exception;

    // Bits 4 and 8 of mask leave out error and exception
    public CameraClosingInfo(ClosedReason closedReason, CameraErrorCode error, Exception exception, int mask) {
        // The clock counts nanoseconds since boot, including deep sleep, so values compare only
        // within one boot and are not wall-clock time.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Example: mask 12 sets both bits, so error and exception are stored as null whatever was
        // passed; mask 4 drops only the error; mask 0 keeps both.
        CameraErrorCode errorOrNull = (mask & 4) != 0 ? null : error;
        Exception exceptionOrNull = (mask & 8) != 0 ? null : exception;
        this.reason = closedReason;
        this.closingTimestampNs = elapsedRealtimeNanos;
        this.error = errorOrNull;
        this.exception = exceptionOrNull;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CameraClosingInfo)) return false;
        CameraClosingInfo other = (CameraClosingInfo) object;
        if (this.reason != other.reason) return false;
        if (this.closingTimestampNs != other.closingTimestampNs) return false;
        if (!HttpFlagsUtil.equalsNullable(this.error, other.error)) return false;
        if (!HttpFlagsUtil.equalsNullable(this.exception, other.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = StringBuilders.hashLong(this.reason.hashCode() * 31, 31, this.closingTimestampNs);
        CameraErrorCode error = this.error;
        // A null error or exception adds 0, and the error adds only the hash of its numeric value.
        n = (n + (error == null ? 0 : Integer.hashCode(error.value))) * 31;
        Throwable exception = this.exception;
        return n + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String timestamp = TextUtil.concat("TimestampNs(value=", this.closingTimestampNs, ")");
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + timestamp + ", errorCode=" + this.error + ", exception=" + this.exception + ")";
    }
}
