/*
 * Builds, once at class load, a static map from each FIDO2 ErrorCode to an ErrorCodeHandler. Each
 * handler is chosen by a case byte, and the map is shared by every caller through errorMessages.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.Pair;

public abstract class Fido2ErrorMap {

    public static final LinkedHashMap errorMessages;

    static {
        // Twelve pairs, one per ErrorCode listed; codes missing from this array have no entry.
        Pair[] pairs = new Pair[] {
                new Pair<>(ErrorCode.UNKNOWN_ERR, new ErrorCodeHandler((byte) 26)),
                new Pair<>(ErrorCode.ABORT_ERR, new ErrorCodeHandler((byte) 0)),
                new Pair<>(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorCodeHandler((byte) 16)),
                new Pair<>(ErrorCode.CONSTRAINT_ERR, new ErrorCodeHandler((byte) 1)),
                new Pair<>(ErrorCode.DATA_ERR, new ErrorCodeHandler((byte) 3)),
                new Pair<>(ErrorCode.INVALID_STATE_ERR, new ErrorCodeHandler((byte) 10)),
                new Pair<>(ErrorCode.ENCODING_ERR, new ErrorCodeHandler((byte) 4)),
                new Pair<>(ErrorCode.NETWORK_ERR, new ErrorCodeHandler((byte) 12)),
                new Pair<>(ErrorCode.NOT_ALLOWED_ERR, new ErrorCodeHandler((byte) 14)),
                new Pair<>(ErrorCode.NOT_SUPPORTED_ERR, new ErrorCodeHandler((byte) 17)),
                new Pair<>(ErrorCode.SECURITY_ERR, new ErrorCodeHandler((byte) 22)),
                new Pair<>(ErrorCode.TIMEOUT_ERR, new ErrorCodeHandler((byte) 24))
        };
        // The map is sized through d1(12) to match the twelve pairs, and is a LinkedHashMap, so
        // iteration follows the array order with UNKNOWN_ERR first.
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.b.d1(12));
        kotlin.collections.b.m1(map, pairs);
        // Published only after m1 has been applied to the map and the pairs.
        errorMessages = map;
    }

}
