/*
 * Runnable that defers one static VCCpt call on a stored VCCpt. Kind 0 runs j, and every other
 * kind value runs h.
 */
package unnamed;

import com.mbridge.msdk.config.component.vc.VCCpt;

public final class VCCptRunnable implements Runnable {
    public final byte kind;
    public final VCCpt cpt;

    public VCCptRunnable(VCCpt cpt, byte kind) {
        this.kind = kind;
        this.cpt = cpt;
    }

    public final void run() {
        byte kind = this.kind;
        VCCpt cpt = this.cpt;
        switch (kind) {
            case 0:
                VCCpt.j(cpt);
                return;
            default:
                VCCpt.h(cpt);
                return;
        }
    }
}
