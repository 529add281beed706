/*
 * Forwards a dialog button click to the static ads_mobile_sdk.cg0.a, passing the host, the counter
 * and the three ints captured at construction.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    public final ads_mobile_sdk.cg0 host;
    /**
     * The AtomicInteger is the caller's own object, held by reference rather than copied.
     */
    public final AtomicInteger counter;
    public final int startIndex;
    public final int endIndex;
    public final int stepCount;

    public DialogClickHandler2(ads_mobile_sdk.cg0 cg0Var, AtomicInteger atomicInteger, int i, int i2, int i3) {
        this.host = cg0Var;
        this.counter = atomicInteger;
        this.startIndex = i;
        this.endIndex = i2;
        this.stepCount = i3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.endIndex;
        int i3 = this.stepCount;
        ads_mobile_sdk.cg0.a(this.host, this.counter, this.startIndex, i2, i3);
    }
}
