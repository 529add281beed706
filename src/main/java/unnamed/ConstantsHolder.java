package unnamed;

/**
 * Loading this class runs SharedRegistry.DEFAULT.initialize() once and sets DEFAULT_VALUE to zero.
 */
public abstract class ConstantsHolder {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      SharedRegistry.DEFAULT.initialize();
   }
}
