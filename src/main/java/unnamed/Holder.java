/*
 * Holds one shared instance whose queue buffer starts empty and whose count starts at zero.
 */
package unnamed;

public final class Holder {
   public static final Holder INSTANCE = new Holder();
   public final Queue buffer;
   public int count;

   public Holder() {
      this.buffer = new Queue();
   }
}
