/*
 * Packs a target, six values, an extra Serializable and a kind byte into one ValueFunction. invoke
 * casts the stored values back to the types its branch expects and passes them on together with
 * the call's argument. Kind 0 ends in PurchasesOrchestrator.j0 with p0 as the StoreTransaction,
 * kind 1 ends in yads.cd1.a, and any other kind falls through to yads.qq1.a.
 */
package unnamed

import android.app.Activity
import android.text.method.KeyListener
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.StoreReplacementMode
import com.revenuecat.purchases.models.StoreTransaction
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Runs one of several captured calls, picked by [kind]; the captured values are used by position.
class DelegatingFunction internal constructor(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val extra: Serializable?,
    private val kind: Byte,
) : ValueFunction {

    /**
     * Puts ref into the extra slot, shifts the other arguments into target through sixth, and
     * fixes kind at 1. Branch 1 reads extra back as the second argument, which restores the
     * caller's order.
     */
    constructor(
        owner: yads.xc1?,
        ref: Ref.ObjectRef<*>?,
        data: yads.je1?,
        keyListener: KeyListener?,
        params: yads.w52?,
        callback: ValueFunction?,
        handler: AdEventHandler?,
        extras: yads.o12?,
    ) : this(owner, data, keyListener, params, callback, handler, extras, ref, 1)

    /**
     * The casts are not checked against kind, so a value of the wrong type throws
     * ClassCastException; in the last branch p0 must be a non-null Boolean.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind.toInt()) {
            0 -> PurchasesOrchestrator.j0(
                target as PurchasesOrchestrator?, first as Activity?,
                second as String?, third as PurchasingData?,
                fourth as StoreReplacementMode?,
                fifth as PresentedOfferingContext?,
                sixth as Boolean?,
                extra as Ref.ObjectRef<*>?, p0 as StoreTransaction?)
            1 -> yads.cd1.a(
                target as yads.xc1?, extra as Ref.ObjectRef<*>?,
                first as yads.je1?, second as KeyListener?,
                third as yads.w52?, fourth as ValueFunction?,
                fifth as AdEventHandler?, sixth as yads.o12?, p0)
            else -> yads.qq1.a(
                target as yads.wq1?, first as yads.mq1?,
                second as yads.w52?, third as yads.qq1?,
                fourth as yads.uv?, fifth as yads.w21?,
                sixth as yads.jp1?, extra as ArrayList<*>?, p0 as Boolean)
        }
    }
}
