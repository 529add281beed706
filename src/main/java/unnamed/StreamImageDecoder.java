/*
 * Decodes an image from an InputStream by first reading the whole stream into one ByteBuffer, then
 * handing an ImageDecoder source over that buffer to the delegate. handles() gates decoding. It
 * declines when isHardwareAllowed is set and ContextStateUtils.isOptionEnabled is true for the
 * options. When checkImageType is set, it also requires a pool and a recognised header. With type
 * checking and a pool, decode() reads through 16384-byte pooled arrays; otherwise ByteBufferUtil
 * reads the stream. An optional resolver can rewrite the options from the buffer before decoding.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamImageDecoder implements SourceDecoder {
    public final ArrayList parsers;
    public final boolean useHeapBuffer;
    public final ByteArrayPool arrayPool;
    public final boolean checkImageType;
    public final HeaderOptionsResolver rewinder;
    public final boolean isHardwareAllowed;
    public final ImageDecoderDelegate decoder;

    public StreamImageDecoder(ArrayList parsers, boolean useHeapBuffer, ByteArrayPool arrayPool, boolean checkImageType, boolean enableRewinder, boolean isHardwareAllowed) {
        this.isHardwareAllowed = isHardwareAllowed;
        this.parsers = parsers;
        this.useHeapBuffer = useHeapBuffer;
        this.arrayPool = arrayPool;
        this.checkImageType = checkImageType;
        // The resolver exists only when enableRewinder is true; decode() skips the options rewrite
        // when it is null.
        this.rewinder = enableRewinder ? new HeaderOptionsResolver(parsers, arrayPool) : null;
        this.decoder = new ImageDecoderDelegate(enableRewinder);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        if (this.isHardwareAllowed) {
            if (ContextStateUtils.isOptionEnabled(options)) {
                return false;
            }
        }
        if (this.checkImageType) {
            ByteArrayPool pool = this.arrayPool;
            // Without a pool the source is rejected outright; with one, any detected type other
            // than UNKNOWN is accepted.
            return pool != null && ByteStringUtils.getImageType(this.parsers, inputStream, pool) != ImageHeaderParser.ImageType.UNKNOWN;
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        ByteBuffer buffer;
        InputStream inputStream = (InputStream) source;
        if (this.checkImageType && this.arrayPool != null) {
            AtomicReference bufferRef = ByteBufferUtil.bufferRef;
            // Read the stream into pooled chunks, then copy them into one buffer.
            ArrayList<byte[]> chunks = new ArrayList<>();
            // Tracks an acquired array not yet added to chunks, so the finally block can return it
            // to the pool if a read throws.
            byte[] pendingChunk = null;
            boolean copied = false;
            try {
                int total = 0;
                while (true) {
                    byte[] chunk = (byte[]) this.arrayPool.acquire(byte[].class, 16384);
                    pendingChunk = chunk;
                    int filled = 0;
                    // Keeps reading until the chunk is full or the stream ends, because a single
                    // read may return fewer bytes than asked.
                    while (filled < 16384) {
                        int read = inputStream.read(chunk, filled, 16384 - filled);
                        if (read == -1) {
                            break;
                        }
                        filled += read;
                    }
                    if (filled != 0) {
                        chunks.add(chunk);
                        pendingChunk = null;
                        total += filled;
                        // A full chunk means more data may follow, so another is acquired; a
                        // partial one means the stream ended. Example: 40000 bytes give chunks of
                        // 16384, 16384 and 7232, and total is 40000.
                        if (filled >= 16384) {
                            continue;
                        }
                    } else {
                        // An empty read gives nothing to keep, so the array goes straight back to
                        // the pool.
                        this.arrayPool.release(chunk);
                        pendingChunk = null;
                    }
                    break;
                }
                ByteBuffer allocated;
                if (this.useHeapBuffer) {
                    allocated = ByteBuffer.allocate(total);
                } else {
                    allocated = ByteBuffer.allocateDirect(total);
                }
                for (byte[] chunk : chunks) {
                    // Every chunk but the last is full, so min stays 16384 until the remainder;
                    // with total 40000 the copies are 16384, 16384, then 7232.
                    int min = Math.min(total, 16384);
                    allocated.put(chunk, 0, min);
                    total -= min;
                    this.arrayPool.release(chunk);
                }
                chunks.clear();
                // Set only after every chunk is copied and released, so the finally block does not
                // release them a second time.
                copied = true;
                buffer = ByteBufferUtil.prepare(allocated);
            } finally {
                if (!copied) {
                    if (pendingChunk != null) {
                        this.arrayPool.release(pendingChunk);
                    }
                    for (byte[] chunk : chunks) {
                        this.arrayPool.release(chunk);
                    }
                }
            }
        } else {
            buffer = ByteBufferUtil.fromStream(inputStream, this.useHeapBuffer);
        }
        HeaderOptionsResolver resolver = this.rewinder;
        if (resolver != null) {
            // The resolver sees the filled buffer and may return different options for the decode.
            options = resolver.resolve(buffer, options);
        }
        return this.decoder.decode(ImageDecoder.createSource(buffer), width, height, options);
    }
}
