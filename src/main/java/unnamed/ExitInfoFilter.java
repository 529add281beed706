/*
 * Tests an ApplicationExitInfo against a stored threshold and returns the boolean answer boxed as
 * an Object. Mode 0 uses yads.si.b, and every other mode uses yads.si.a.
 */
package unnamed;

import android.app.ApplicationExitInfo;

public final class ExitInfoFilter implements Consumer1 {
   public final byte mode;
   public final long threshold;

   public ExitInfoFilter(long threshold, byte mode) {
      this.mode = mode;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object o) {
      byte mode = this.mode;
      long threshold = this.threshold;
      ApplicationExitInfo info = (ApplicationExitInfo)o;
      boolean matches;
      switch (mode) {
         case 0:
            matches = yads.si.b(threshold, info);
            break;
         default:
            matches = yads.si.a(threshold, info);
      }

      return matches;
   }
}
