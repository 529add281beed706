/*
 * Holds a zero int constant and constructs an IntCell when the class loads.
 */
package unnamed;

public abstract class Constants2 {
   
   public static final int defaultValue;
   
   static {
      defaultValue = 0;
      new IntCell(0);
   }
}
