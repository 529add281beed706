/*
 * Adapts a GetCustomerCenterConfigCallback to a one-argument function. The constructor's byte
 * chooses which static PurchasesOrchestrator helper gets the callback and the argument, and invoke
 * returns that helper's result.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.interfaces.GetCustomerCenterConfigCallback;

public final class CallbackDispatcher implements UnaryFunction {
    // 0 delivers the config data, any other value delivers the error.
    public final byte NUM;
    public final GetCustomerCenterConfigCallback callback;

    public CallbackDispatcher(GetCustomerCenterConfigCallback getCustomerCenterConfigCallback, byte b) {
        this.NUM = b;
        this.callback = getCustomerCenterConfigCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.NUM) {
            case 0:
                // The argument must be CustomerCenterConfigData here; any other type throws
                // ClassCastException.
                return PurchasesOrchestrator.o0(this.callback, (CustomerCenterConfigData) obj);
            default:
                return PurchasesOrchestrator.O0(this.callback, (PurchasesError) obj);
        }
    }
}
