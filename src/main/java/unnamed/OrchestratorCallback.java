/*
 * Adapts a PurchasesOrchestrator callback into an Invokable that carries the app user ID and
 * product ID captured at construction. Kinds 0 and 1 treat the argument as a PurchasesError and
 * forward to l0 and z; any other kind treats it as CustomerInfo and forwards to f0. The result is
 * whatever that helper returns.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;

public final class OrchestratorCallback implements Invokable {
   
   public final byte kind;
   
   public final String appUserId;
   
   public final String productId;
   
   public OrchestratorCallback(String appUserId, String productId, byte kind) {
      this.kind = kind;
      this.appUserId = appUserId;
      this.productId = productId;
   }
   
   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         String productId = this.productId;
         PurchasesError error = (PurchasesError) arg;
         return PurchasesOrchestrator.l0(appUserId, productId, error);
      }
      case 1: {
         String productId = this.productId;
         PurchasesError error = (PurchasesError) arg;
         return PurchasesOrchestrator.z(appUserId, productId, error);
      }
      default: {
         String productId = this.productId;
         CustomerInfo customerInfo = (CustomerInfo) arg;
         return PurchasesOrchestrator.f0(appUserId, productId, customerInfo);
      }
      }
   }
}
