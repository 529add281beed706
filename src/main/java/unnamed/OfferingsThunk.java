/*
 * Defers one of two PurchasesFactory calls on an OfferingsCache until invoke runs. The byte fixed
 * at construction chooses the call.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.common.offerings.OfferingsCache;

public final class OfferingsThunk implements Function0 {
    public final byte type;
    public final OfferingsCache event;

    public OfferingsThunk(OfferingsCache cache, byte classId) {
        this.type = classId;
        this.event = cache;
    }

    @Override
    public final Object invoke() {
        byte classId = this.type;
        OfferingsCache cache = event;
        // Type 0 calls j; every other value, not only 1, calls a.
        switch (classId) {
            case 0:
                return PurchasesFactory.j(cache);
            default:
                return PurchasesFactory.a(cache);
        }
    }
}
