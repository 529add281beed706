/*
 * Exposes a ByteBuffer, with its limit and position read through this resource.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferHolder extends ByteResource {
    ByteBuffer getBuffer();

    int getLimit();

    int getPosition();
}
