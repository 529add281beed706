/*
 * Wraps a context holder and passes it unchanged to the ads SDK base constructor.
 */
package unnamed;

public final class ContextBridge extends ads_mobile_sdk.iu0 {

  public ContextBridge(ads_mobile_sdk.ku0 contextHolder) {
    super(contextHolder);
  }
}
