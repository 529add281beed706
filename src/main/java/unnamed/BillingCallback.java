/*
 * Consumer1 whose invoke passes its argument to one of three static BillingWrapper methods, chosen
 * by callbackType. Types 0 and 1 cast the argument to Consumer1, and any other type casts it to
 * PurchasesError, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.google.BillingWrapper;

public final class BillingCallback implements Consumer1 {
    public final byte callbackType;
    public final BillingWrapper wrapper;

    public BillingCallback(BillingWrapper billingWrapper, byte b) {
        callbackType = b;
        wrapper = billingWrapper;
    }

    @Override
    public final Object invoke(Object purchasesError) {
        byte type = callbackType;
        BillingWrapper billingWrapper = wrapper;
        switch (type) {
            case 0:
                return BillingWrapper.x(billingWrapper, (Consumer1) purchasesError);
            case 1:
                return BillingWrapper.u(billingWrapper, (Consumer1) purchasesError);
            default:
                return BillingWrapper.n(billingWrapper, (PurchasesError) purchasesError);
        }
    }
}
