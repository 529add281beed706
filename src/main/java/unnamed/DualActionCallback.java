/*
 * Holds back one of two static q4 calls until the callback fires, and passes both calls the same
 * stored mediation and helper objects.
 */
package unnamed;

public final class DualActionCallback implements com.my.target.oi.c {
   public final byte kind;
   public final com.my.target.q4 mediation;
   public final com.my.target.n4 helper;

   public DualActionCallback(com.my.target.q4 mediation, com.my.target.n4 helper, byte kind) {
      this.kind = kind;
      this.mediation = mediation;
      this.helper = helper;
   }

   @Override
   public final void a_5() {
      // Kind 0 calls c; every other kind, including negatives, calls b.
      switch (this.kind) {
         case 0:
            com.my.target.q4.c(this.mediation, this.helper);
            return;
         default:
            com.my.target.q4.b(this.mediation, this.helper);
            return;
      }
   }
}
