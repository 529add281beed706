/*
 * Packs a deferred call into one Runnable type: each instance carries a target, an argument and a
 * numeric code, and run() casts the pair to the parameter types of the helper that code selects
 * and then calls it. Because both values are stored as Any, a code paired with the wrong types is
 * not caught when the object is built; it fails with ClassCastException only when run() executes.
 */
package unnamed

import android.app.Activity
import com.my.tracker.MyTracker
import com.my.tracker.MyTrackerAttribution
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import kotlin.jvm.internal.Ref

// Runs the call selected by opCode with the captured target and argument.
class DelegatingRunnable(
    @JvmField val target: Any,
    @JvmField val argument: Any,
    @JvmField val opCode: Byte
) : Runnable {
    /**
     * Any value the selected helper returns is discarded, and exceptions from the casts or the
     * helper propagate to whatever calls run().
     */
    override fun run() {
        // The Byte is widened to Int, so a code of 29 or any negative byte such as -1 falls
        // through to the final branch and is cast to that branch's types.
        when (opCode.toInt()) {
            0 -> com.my.tracker.obfuscated.i0.z(target as com.my.tracker.obfuscated.i0, argument as String)
            1 -> com.my.tracker.obfuscated.i0.t(target as com.my.tracker.obfuscated.i0, argument as com.my.tracker.obfuscated.i0.a)
            2 -> com.my.tracker.obfuscated.i0.q(target as com.my.tracker.obfuscated.i0, argument as com.my.tracker.obfuscated.i0.c)
            3 -> com.my.tracker.obfuscated.i0.w(target as com.my.tracker.obfuscated.i0, argument as com.my.tracker.obfuscated.f3)
            4 -> com.my.tracker.obfuscated.i0.o(target as com.my.tracker.obfuscated.i0, argument as Boolean)
            // Here, as in codes 20 and 27, the roles are swapped: target holds the Throwable and
            // argument holds the instance of the helper's own class.
            5 -> com.ironsource.i6.S(target as Throwable, argument as com.ironsource.i6)
            6 -> com.ironsource.i6.N(target as com.ironsource.i6, argument as Ref.ObjectRef<*>)
            7 -> com.yandex.mobile.ads.mediation.mintegral.j.a(target as com.yandex.mobile.ads.mediation.mintegral.j, argument as Activity)
            8 -> io.appmetrica.analytics.billing.impl.j.a(target as io.appmetrica.analytics.billing.impl.j, argument as ProductInfo)
            // Codes 9 and 10 call the same helper name; the cast of argument decides which
            // overload is bound, so the code must match the argument's runtime type.
            9 -> yads.jl4.a(target as yads.jl4, argument as yads.w4)
            10 -> yads.jl4.a(target as yads.jl4, argument as yads.ji)
            11 -> com.vungle.ads.internal.load.k.a(target as com.vungle.ads.internal.load.l, argument as Throwable)
            12 -> yads.kl4.a(target as yads.kl4, argument as yads.x5)
            13 -> com.ironsource.l6.b(target as com.ironsource.l6, argument as LevelPlayAdInfo)
            14 -> com.ironsource.lb.g(target as com.ironsource.lb, argument as com.ironsource.nb)
            15 -> com.ironsource.lb.h(target as com.ironsource.lb, argument as String)
            16 -> com.ironsource.lb.f(target as com.ironsource.lb, argument as LevelPlayAdError)
            17 -> yads.ll4.a(target as yads.ll4, argument as yads.w4)
            18 -> yads.ll4.a(target as yads.ll4, argument as yads.g73)
            19 -> yads.ml4.a(target as yads.ml4, argument as yads.x5)
            20 -> yads.ml4.a(target as yads.l7, argument as yads.ml4)
            21 -> yads.mp.a(target as yads.mp, argument as yads.w4)
            22 -> yads.mp.a(target as yads.mp, argument as yads.x5)
            23 -> yads.mx3.a(target as yads.mx3, argument as yads.x5)
            24 -> yads.mx3.a(target as yads.mx3, argument as yads.kw3)
            25 -> com.my.tracker.obfuscated.n.b(target as MyTracker.AttributionListener, argument as MyTrackerAttribution)
            26 -> com.ironsource.n6.b(target as com.ironsource.n6, argument as LevelPlayAdInfo)
            27 -> yads.nl4.a(target as yads.w4, argument as yads.nl4)
            28 -> yads.nl4.a(target as yads.nl4, argument as yads.gu4)
            else -> com.ironsource.ob.e(target as com.ironsource.ob, argument as Map<*, *>)
        }
    }
}
