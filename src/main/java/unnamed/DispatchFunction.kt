/*
 * Bundles a receiver and a second argument with a selector byte, and on each call forwards those
 * two plus the incoming value to one of nineteen static targets. The field named arity acts only
 * as a case selector, not as an argument count. invoke casts all three values to the types the
 * chosen target takes, so a mismatched construction fails with ClassCastException when it is
 * invoked, not when it is built.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import com.ironsource.wd
import com.ironsource.zd
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.unity3d.mediation.LevelPlayInitError
import com.yandex.mobile.ads.mediation.ironsource.t0
import com.yandex.mobile.ads.mediation.ironsource.w

import kotlin.jvm.internal.Ref

import yads.bc1
import yads.bc3
import yads.bx1
import yads.dc1
import yads.e46
import yads.hp2
import yads.it2
import yads.jm4
import yads.jt5
import yads.md2
import yads.mm1
import yads.mz
import yads.np2
import yads.np3
import yads.nr5
import yads.om1
import yads.pb1
import yads.pn5
import yads.pr5
import yads.pt3
import yads.pz
import yads.qk1
import yads.qn5
import yads.qq1
import yads.qt3
import yads.rs
import yads.u51
import yads.ur5
import yads.uv
import yads.v21
import yads.vc3
import yads.vt5
import yads.w21
import yads.w52
import yads.wm3
import yads.wq1
import yads.wr5
import yads.xk5
import yads.yr5

/**
 * Single function object that forwards to one of several targets, chosen by [arity].
 */
class DispatchFunction(val instance: Any?, val methodRef: Any?, val arity: Byte) : UnaryFunction {

    override operator fun invoke(value: Any?): Any? {
        // Selectors 0 through 18 each pick a fixed target; every other byte value, negative ones
        // included, falls to zd.b with a Boolean argument.
        return when(arity.toInt()) {
            18 -> yr5.a((instance as yr5), (methodRef as String), (value as nr5))
            17 -> xk5.a((instance as xk5), (methodRef as hp2), (value as e46))
            16 -> wm3.a((instance as md2), (methodRef as wm3), (value as np3))
            15 -> w.a((instance as w), (methodRef as MediatedInterstitialAdapter.MediatedInterstitialAdapterListener), (value as LevelPlayInitError))
            14 -> vt5.a((instance as vt5), (methodRef as jt5), (value as jm4))
            // Here the receiver is a Context rather than an instance of the target's own class,
            // and both remaining arguments are Strings.
            13 -> vc3.a((instance as Context), (methodRef as String), (value as String))
            12 -> v21.a((instance as v21), (methodRef as View), (value as Double))
            // The methodRef slot holds another UnaryFunction, so one dispatcher can be handed to a
            // target as an argument.
            11 -> ur5.a((instance as ur5), (methodRef as UnaryFunction), (value as nr5))
            10 -> u51.a((instance as bx1), (methodRef as DisplayMetrics), (value as Long))
            9 -> t0.a((instance as t0), (methodRef as MediatedRewardedAdapterListener), (value as LevelPlayInitError))
            8 -> rs.b((instance as w21), (methodRef as uv), (value as View))
            7 -> qt3.a((instance as qt3), (methodRef as pt3), (value as np2))
            6 -> qq1.a((instance as qq1), (methodRef as wq1), (value as Long))
            // A mutable Ref.ObjectRef holder is passed as the receiver, not the value it contains.
            5 -> qn5.a((instance as Ref.ObjectRef<*>), (methodRef as pn5), (value as nr5))
            // The receiver slot itself holds a UnaryFunction in this case.
            4 -> qk1.a((instance as UnaryFunction), (methodRef as bc3), (value as it2))
            3 -> pr5.a((instance as pr5), (methodRef as wr5), (value as String))
            2 -> pb1.a((instance as pb1), (methodRef as dc1), (value as bc1))
            1 -> om1.a((instance as w52), (methodRef as String), (value as mm1))
            0 -> mz.a((instance as pz), (methodRef as mz), (value as Throwable))
            else -> zd.b((instance as wd), (methodRef as zd), (value as Boolean))
        }
    }

}
