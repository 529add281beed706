/*
 * Reads an image's type, orientation and alpha from its header. Each query comes in a ByteBuffer
 * form and an InputStream form. The orientation and alpha queries also take a ByteArrayPool, and
 * every method may throw IOException while reading.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getImageTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getImageTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientationFromBuffer(ByteBuffer byteBuffer, ByteArrayPool pool) throws IOException;

    int getOrientationStream(InputStream inputStream, ByteArrayPool pool) throws IOException;

    boolean hasAlphaFromBuffer(ByteBuffer byteBuffer, ByteArrayPool pool) throws IOException;

    boolean hasAlphaStream(InputStream inputStream, ByteArrayPool pool) throws IOException;
}
