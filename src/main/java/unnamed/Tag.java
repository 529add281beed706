/*
 * Wraps a name that toString returns unchanged; a class-wide counter is created when the class
 * loads.
 */
package unnamed;

public final class Tag {
   
   public static final IdCounter ids;
   
   public final String name;
   
   static {
      ids = CounterFactory.create(0);
   }

   public Tag(String name) {
      this.name = name;
   }
   
   @Override
   public final String toString() {
      return this.name;
   }
}
