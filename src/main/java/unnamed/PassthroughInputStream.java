/*
 * Forwards stream calls to a wrapped Glide stream. read and skip record any IOException in a
 * public field and then rethrow it unchanged, so the caller both sees the failure and can inspect
 * it later. available, close, mark and reset pass through without recording anything.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PassthroughInputStream extends InputStream {
   public static final ArrayDeque POOL = new ArrayDeque<>(0);
   public com.bumptech.glide.load.resource.bitmap.a wrapped;
   /**
    * Holds the most recent IOException from read or skip. Each later failure overwrites it, and
    * this class never clears it.
    */
   public IOException exception;

   @Override
   public final int read() throws IOException {
      try {
         // The exception is stored before it is rethrown, so the field is set even when a caller
         // catches and ignores the throw.
         return wrapped.read();
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      try {
         return wrapped.read(buffer);
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      try {
         return wrapped.read(buffer, offset, length);
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   @Override
   public final long skip(long n) throws IOException {
      try {
         return wrapped.skip(n);
      } catch (IOException e) {
         this.exception = e;
         throw e;
      }
   }

   @Override
   public final int available() {
      return this.wrapped.available();
   }

   @Override
   public final void close() throws IOException {
      this.wrapped.close();
   }

   @Override
   public final void mark(int readLimit) {
      this.wrapped.mark(readLimit);
   }

   @Override
   public final boolean markSupported() {
      // Only null-checks the wrapped stream. Mark support is reported as true whatever the wrapped
      // stream supports.
      this.wrapped.getClass();
      return true;
   }

   @Override
   public final synchronized void reset() {
      // reset is synchronized while mark is not; both delegate straight to the wrapped stream.
      this.wrapped.reset();
   }
}
