/*
 * Deferred log-in error callback: invoke passes the stored callback and error to
 * PurchasesOrchestrator.I when kind is 0, to u0 for any other kind, and returns that method's
 * result.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.interfaces.LogInCallback;

public final class LogInErrorInvoker implements Function0 {
    public final byte kind;
    public final LogInCallback callback;
    public final PurchasesError error;

    public LogInErrorInvoker(LogInCallback logInCallback, PurchasesError purchasesError, byte b) {
        this.kind = b;
        this.callback = logInCallback;
        this.error = purchasesError;
    }

    @Override
    public final Object invoke() {
        return this.kind == 0 ? PurchasesOrchestrator.I(this.callback, this.error) : PurchasesOrchestrator.u0(this.callback, this.error);
    }
}
