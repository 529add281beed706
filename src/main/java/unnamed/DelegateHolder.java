/*
 * Holds one Value2 reference, set once at construction.
 */
package unnamed;

public final class DelegateHolder {
   public final Value2 delegate;

   public DelegateHolder(Value2 delegate) {
      this.delegate = delegate;
   }
}
