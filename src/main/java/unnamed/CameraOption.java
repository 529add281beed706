/*
 * Describes one camera option as an id, a value class and an optional token. Two options are equal
 * only when all three match. hashCode is built from the same three fields, so it stays consistent
 * with equals. valueClass must be non-null, and the token may be null.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CameraOption {
    public final String id;
    public final Object token;
    public final Class valueClass;

    public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
        this.id = id;
        if (valueClass == null) {
            // A null valueClass is reported and then stops construction. Throwing null raises a
            // NullPointerException. id is not checked, so a null id would only fail later, in
            // equals or hashCode.
            Intrinsics.throwJavaNpe("Null valueClass");
            throw null;
        }
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CameraOption) {
                CameraOption cameraOption = (CameraOption) obj;
                if (this.id.equals(cameraOption.id) && this.valueClass.equals(cameraOption.valueClass)) {
                    Object ownToken = this.token;
                    Object otherToken = cameraOption.token;
                    // Two null tokens count as equal, and a null token never equals a non-null
                    // one.
                    if (ownToken == null ? otherToken == null : ownToken.equals(otherToken)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash and the valueClass hash are each mixed in with XOR and multiplied by
        // 1000003. The token hash, or 0 for a null token, is XORed in last.
        int hashCode = (((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object token = this.token;
        return hashCode ^ (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
