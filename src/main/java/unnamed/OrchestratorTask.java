/*
 * Zero-argument function bound to a PurchasesOrchestrator. The byte id fixed at construction
 * decides which static orchestrator accessor invoke calls and returns. Ids 0 to 7 each map to
 * their own accessor, and every other value falls through to one shared accessor.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesOrchestrator;

public final class OrchestratorTask implements Function0 {
    public final byte $id;
    public final PurchasesOrchestrator orchestrator;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return PurchasesOrchestrator.h0(this.orchestrator);
            case 1:
                return PurchasesOrchestrator.N(this.orchestrator);
            case 2:
                return PurchasesOrchestrator.a0(this.orchestrator);
            case 3:
                return PurchasesOrchestrator.F(this.orchestrator);
            case 4:
                return PurchasesOrchestrator.w(this.orchestrator);
            case 5:
                return PurchasesOrchestrator.P0(this.orchestrator);
            case 6:
                return PurchasesOrchestrator.A0(this.orchestrator);
            case 7:
                return PurchasesOrchestrator.H(this.orchestrator);
            // Any id outside 0 to 7, including negative byte values, ends up here.
            default:
                return PurchasesOrchestrator.x(this.orchestrator);
        }
    }

    public OrchestratorTask(PurchasesOrchestrator purchasesOrchestrator, byte id) {
        this.$id = id;
        this.orchestrator = purchasesOrchestrator;
    }
}
