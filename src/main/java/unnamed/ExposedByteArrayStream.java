/*
 * A ByteArrayOutputStream that hands out its internal buffer without copying. Only the first
 * size() bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
   public final byte[] getBuffer() {
      byte[] buffer = this.buf;
      buffer.getClass();
      return buffer;
   }

   public ExposedByteArrayStream(int size) {
      super(size);
   }
}
