/*
 * Wraps a string id and gives it value-based equality and a text form such as
 * CameraBackendId(value=back).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(final String value) {
        this.value = value;
    }

    public static String describe(final String value) {
        return "CameraBackendId(value=" + value + ")";
    }

    @Override
    public final String toString() {
        return describe(value);
    }

    @Override
    public final boolean equals(final Object thatObject) {
        if (!(thatObject instanceof CameraBackendId)) {
            return false;
        }
        final CameraBackendId that = (CameraBackendId) thatObject;
        // equals compares through Intrinsics.areEqual, but hashCode calls
        // value.hashCode() directly, so hashing needs a non-null value.
        return Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
