/*
 * Subclasses iu0 and only passes its ku0 parent to the superclass constructor.
 */
package unnamed;

public final class AdsMobileSdkWrapper extends ads_mobile_sdk.iu0 {
   public AdsMobileSdkWrapper(ads_mobile_sdk.ku0 parent) {
      super(parent);
   }
}
