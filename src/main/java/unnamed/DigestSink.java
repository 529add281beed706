/*
 * Computes a running SHA-256 digest of every byte passed to this sink, then forwards the same
 * bytes to the wrapped sink. Each write hashes the leading segments of the buffer before
 * forwarding them, so the digest matches what was forwarded, in the same order.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestSink extends ForwardingSink {
    public final MessageDigest digest;

    public DigestSink(Sink delegate) throws NoSuchAlgorithmException {
        super(delegate);
        // MessageDigest.getInstance throws NoSuchAlgorithmException here if the platform has no
        // SHA-256, so construction fails instead of producing a sink that cannot hash.
        this.digest = MessageDigest.getInstance("SHA-256");
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            source.getClass();
            // A negative byteCount, or one larger than the buffer holds, is rejected before any
            // byte is hashed.
            ByteChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            Segment head = source.head;
            head.getClass();
            long remaining = byteCount;
            long i = 0;
            while (i < remaining) {
                // Each pass hashes at most the readable part of one segment; e.g. byteCount 10
                // over segments holding 6 and 8 bytes hashes 6, then 4.
                int length = (int) Math.min(remaining - i, head.limit - head.pos);
                digest.update(head.data, head.pos, length);
                i += length;
                head = head.next;
                head.getClass();
            }
            // Forwarding comes after hashing because the forwarded write consumes the bytes from
            // source.
            super.write(source, byteCount);
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
