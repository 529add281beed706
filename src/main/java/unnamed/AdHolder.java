/*
 * Holds a single ads_mobile_sdk.r62 value, fixed at construction.
 */
package unnamed;

public final class AdHolder {
	public final ads_mobile_sdk.r62 payload;

	public AdHolder(ads_mobile_sdk.r62 payload) {
		this.payload = payload;
	}
}
