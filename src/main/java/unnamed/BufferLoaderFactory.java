package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

/**
 * Glide rewinder factory chosen by kind: 0 wraps a ByteBuffer, 1 passes the object through, and
 * any other kind wraps a ParcelFileDescriptor.
 */
public final class BufferLoaderFactory implements RewinderFactory {
    public final byte kind;

    public BufferLoaderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // kind 1 has no fixed data class, so this throws even though build still accepts
                // any object.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Rewinder build(Object obj) {
        switch (this.kind) {
            case 0:
                return new BufferRewinder((ByteBuffer) obj, (byte) 0);
            case 1:
                return new PassThroughRewinder(obj);
            default:
                return new com.bumptech.glide.load.data.a((ParcelFileDescriptor) obj);
        }
    }
}
