/*
 * Immutable value pairing a user agent with a list of used dates, compared and hashed field by
 * field.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HeartBeatResult {
   public final ArrayList usedDates;
   public final String userAgent;

   public HeartBeatResult(String userAgent, ArrayList usedDates) {
      // A null userAgent is rejected here, and if throwJavaNpe returns, throw null still aborts
      // with a NullPointerException. usedDates is not checked, yet equals and hashCode dereference
      // it.
      if (userAgent == null) {
         Intrinsics.throwJavaNpe("Null userAgent");
         throw null;
      } else {
         this.userAgent = userAgent;
         this.usedDates = usedDates;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof HeartBeatResult)) {
            return false;
         }

         HeartBeatResult heartBeatResult = (HeartBeatResult)other;
         // List equality is order-sensitive, so the same dates in a different order compare
         // unequal.
         if (!this.userAgent.equals(heartBeatResult.userAgent) || !this.usedDates.equals(heartBeatResult.usedDates)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return (this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
   }

   @Override
   public final String toString() {
      return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
   }
}
