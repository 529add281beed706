/*
 * Wraps a Throwable as a failed config response whose equality and hash code delegate to that
 * throwable.
 */
package unnamed;

public final class Failure implements ConfigResponse {
   public final Throwable throwable;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Failure) {
            Failure failure = (Failure)other;
            // Throwable does not override equals, so two failures are equal only when they wrap
            // the very same exception object.
            if (this.throwable.equals(failure.throwable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(throwable=" + this.throwable + ")";
   }

   public Failure(Throwable throwable) {
      this.throwable = throwable;
   }
}
