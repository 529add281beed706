/*
 * Only handle must be implemented; onStart and onEnd return Unit unless overridden.
 */
package unnamed;

public interface LifecycleAction {
   default Object onEnd(Continuation continuation) {
      return Unit.INSTANCE;
   }

   Unit handle(ActionOwner owner, Continuation c);

   default Object onStart(Continuation continuation) {
      return Unit.INSTANCE;
   }
}
