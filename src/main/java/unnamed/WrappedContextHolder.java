/*
 * Passes a ContextHandle to ContextHolderBase and adds no behavior of its own.
 */
package unnamed;

public final class WrappedContextHolder extends ContextHolderBase {
   public WrappedContextHolder(ContextHandle context, ContextOptions options) {
      super(context);
   }

   public WrappedContextHolder(ContextHandle context) {
      super(context);
   }
}
