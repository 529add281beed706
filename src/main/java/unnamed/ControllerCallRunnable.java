/*
 * Bundles a controller, a string argument and a one-byte action code so that a controller call can
 * be deferred and run later through the Runnable interface. run reads the three final fields and
 * forwards the controller and argument to one static method of the controller's class, chosen by
 * the code. Nothing is validated when the object is built, so the code alone decides which method
 * runs.
 */
package unnamed;

public final class ControllerCallRunnable implements Runnable {
   public final byte action;
   public final com.ironsource.sdk.controller.v.s firstPrivacy;
   public final String argument;

   /**
    * The action code is stored as given and must match the switch cases in run.
    */
   public ControllerCallRunnable(com.ironsource.sdk.controller.v.s controller, String argument, byte action) {
      this.argument = argument;
      this.action = action;
      this.firstPrivacy = controller;
   }

   // Dispatches the controller call selected by the action code.
   @Override
   public final void run() {
      byte action = this.action;
      String argument = this.argument;
      com.ironsource.sdk.controller.v.s controller = this.firstPrivacy;
      switch(action) {
      case 0:
         com.ironsource.sdk.controller.v.s.a(controller, argument);
         return;
      case 1:
         com.ironsource.sdk.controller.v.s.e(controller, argument);
         return;
      case 2:
         com.ironsource.sdk.controller.v.s.i(controller, argument);
         return;
      case 3:
         com.ironsource.sdk.controller.v.s.f(controller, argument);
         return;
      case 4:
         com.ironsource.sdk.controller.v.s.h(controller, argument);
         return;
      case 5:
         com.ironsource.sdk.controller.v.s.g(controller, argument);
         return;
      case 6:
         com.ironsource.sdk.controller.v.s.d(controller, argument);
         return;
      case 7:
         com.ironsource.sdk.controller.v.s.b(controller, argument);
         return;
      case 8:
         com.ironsource.sdk.controller.v.s.k(controller, argument);
         return;
      // Any code outside 0 to 8, including negative byte values, falls through to j.
      default:
         com.ironsource.sdk.controller.v.s.j(controller, argument);
         return;
      }
   }
}
