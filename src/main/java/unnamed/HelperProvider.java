/*
 * Defers one of three static yads.a64 calls on the stored helper and context until invoke runs,
 * with the byte kind choosing which.
 */
package unnamed;

import android.content.Context;

public final class HelperProvider implements Function0 {
   public final byte kind;
   public final yads.a64 helper;
   public final Context context;

   /**
    * The two-argument form always picks kind 2, which lands in the default branch and passes
    * context before helper.
    */
   public HelperProvider(Context context, yads.a64 helper) {
      this.kind = (byte)2;
      this.context = context;
      this.helper = helper;
   }

   public HelperProvider(yads.a64 helper, Context context, byte kind) {
      this.kind = kind;
      this.helper = helper;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      yads.a64 helper = this.helper;
      Context context = this.context;
      switch(kind) {
      case (byte)0:
         return yads.a64.a(helper, context);
      case (byte)1:
         return yads.a64.b(helper, context);
      default:
         return yads.a64.a(context, helper);
      }
   }
}
