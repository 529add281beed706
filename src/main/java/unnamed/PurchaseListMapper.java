/*
 * Callback that receives a List and passes it, with the stored callback, label and next callback,
 * to a billing helper: AmazonBilling.x for type 0 and BillingWrapper.D for any other type.
 * Whatever the helper returns is returned unchanged.
 */
package unnamed;

import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.List;

public final class PurchaseListMapper implements Consumer1 {
	public final byte type;
	public final Consumer1 callback;
	public final String label;
	public final Consumer1 nextCallback;

	public PurchaseListMapper(Consumer1 callback, String label, Consumer1 nextCallback, byte b) {
		this.type = b;
		this.callback = callback;
		this.label = label;
		this.nextCallback = nextCallback;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (this.type) {
			case 0:
				// The cast throws ClassCastException if the argument is not a List.
				return AmazonBilling.x(this.callback, this.label, this.nextCallback, (List) p0);
			default:
				return BillingWrapper.D(this.callback, this.label, this.nextCallback, (List) p0);
		}
	}
}
