/*
 * Holds a selector byte and three untyped arguments, and when run calls one of 29 static or
 * instance methods chosen by that byte. Each branch casts the stored values to the types its
 * target expects, so the tag and the argument types must agree from construction onward.
 * Constructors differ only in which parameter lands in which field, and one of them fixes the tag
 * for the LevelPlay init path. Branch 10 is the only one with its own logic: it merges map
 * contributions before handing the map on.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsResult
import com.ironsource.X8
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.idsync.impl.G
import io.appmetrica.analytics.idsync.impl.J
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

// Runs one of several deferred calls; the tag selects the call and how the three stored arguments are passed.
class DispatchRunnable2 : Runnable {
    /**
     * Compared as an Int in run(), so any value outside 0 to 28, negative bytes included, falls
     * through to the final else branch.
     */
    val tag: kotlin.Byte
    /**
     * The arguments are stored untyped and cast only inside run(), so a tag paired with arguments
     * of the wrong types fails with ClassCastException when run() executes, not when the object is
     * built.
     */
    val second: Any
    val first: Any
    val third: Any

    override fun run() {
        when (this.tag.toInt()) {
            0 -> io.appmetrica.analytics.impl.e0.a(
                this.second as io.appmetrica.analytics.impl.e0,
                this.first as Context,
                this.third as AppMetricaLibraryAdapterConfig
            )
            1 -> com.ironsource.gc.P(
                this.second as com.ironsource.gc,
                this.first as AdapterNativeAdData,
                this.third as AdapterNativeAdViewBinder
            )
            2 -> com.ironsource.h2.b(
                this.second as com.ironsource.h2,
                this.first as ImpressionDataListener,
                this.third as X8
            )
            3 -> com.vungle.ads.internal.downloader.i.a(
                this.second as com.vungle.ads.internal.downloader.i,
                this.first as com.vungle.ads.internal.downloader.l,
                this.third as com.vungle.ads.internal.downloader.e
            )
            4 -> com.my.tracker.obfuscated.i0.g(
                this.second as com.my.tracker.obfuscated.i0,
                this.first as com.my.tracker.obfuscated.i0.a,
                this.third as List<*>
            )
            5 -> com.my.tracker.obfuscated.i0.d(
                this.second as com.my.tracker.obfuscated.i0,
                this.first as com.my.tracker.obfuscated.i0.c,
                this.third as List<*>
            )
            6 -> com.ironsource.i6.P(
                this.second as Throwable,
                this.first as Ref.ObjectRef<*>,
                this.third as com.ironsource.i6
            )
            7 -> com.my.target.j6.b(
                this.second as com.my.target.j6,
                this.first as String,
                this.third as com.my.target.xb.a
            )
            // Here second is the receiver of the call rather than its first argument; tags 18 and
            // 21 work the same way.
            8 -> (this.second as yads.jj3).a(this.first as yads.ju2, this.third as yads.nj3)
            9 -> com.vungle.ads.internal.load.k.a(
                this.second as com.vungle.ads.internal.load.l,
                this.first as com.vungle.ads.internal.model.j3,
                this.third as com.vungle.ads.internal.network.o
            )
            10 -> {
                var k1: ads_mobile_sdk.k43 = this.second as ads_mobile_sdk.k43
                var map: HashMap<Any?, Any?> = this.third as HashMap<Any?, Any?>
                var context: Context = this.first as Context
                var contributors = k1.f
                // Contributions go into a fresh map first, so the caller's map is changed only
                // after every contributor has run, and a contributor that throws leaves it
                // untouched.
                var collected: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
                for (contributor in (contributors.a as Set<MapContributor>)) {
                    contributor.contributeTo(collected)
                }
                map.putAll(collected)
                // k1.a sees the merged entries but not the "f" and "ctx" entries, which are put
                // afterwards and overwrite any value a contributor gave those keys.
                k1.a(map)
                map.put("f", "q")
                map.put("ctx", context)
            }
            11 -> yads.n53.b(this.second as yads.n53, this.first as String, this.third as yads.x8)
            12 -> yads.ok3.a(this.second as yads.ok3, this.first as yads.r26, this.third as yads.n26)
            13 -> yads.or3.a(this.second as yads.or3, this.first as yads.ux2, this.third as yads.wa0)
            14 -> com.my.target.p.c(
                this.second as com.my.target.p,
                this.first as com.my.target.y,
                this.third as com.my.target.s
            )
            15 -> com.my.target.p8.a(this.second as com.my.target.p8, this.first as Context, this.third as String)
            16 -> io.appmetrica.analytics.idsync.impl.q.a(
                this.second as J,
                this.first as io.appmetrica.analytics.idsync.impl.q,
                this.third as G
            )
            17 -> com.my.tracker.obfuscated.q0.a(
                this.second as com.my.tracker.obfuscated.q0,
                this.first as BillingResult,
                this.third as QueryProductDetailsResult
            )
            18 -> (this.second as yads.qj3).a(this.first as yads.rj3, this.third as yads.xi3)
            19 -> com.my.tracker.obfuscated.r0.a(
                this.second as com.my.tracker.obfuscated.r0,
                this.first as String,
                this.third as String
            )
            20 -> com.my.target.s0.b(
                this.second as com.my.target.s0,
                this.first as String,
                this.third as com.my.target.xb.a
            )
            21 -> (this.second as yads.sn).b(this.first as yads.hc2, this.third as yads.en0)
            // Tags 22 and 23 pass third before first: the String, then the banner, then the
            // Context.
            22 -> com.my.target.td.d(this.second as String, this.third as NativePromoBanner, this.first as Context)
            23 -> com.my.target.td.c(this.second as String, this.third as NativeBanner, this.first as Context)
            24 -> com.ironsource.sdk.controller.v.b(
                this.second as com.ironsource.sdk.controller.v,
                this.first as Context,
                this.third as CountDownLatch
            )
            25 -> com.my.target.v2.d(
                this.second as com.my.target.v2,
                this.first as String,
                this.third as com.my.target.p3
            )
            26 -> com.ironsource.vb.c(
                this.second as com.ironsource.ue,
                this.first as LevelPlayInitListener,
                this.third as com.ironsource.ue
            )
            // Tag 27 is the one case whose target takes first ahead of second.
            27 -> com.ironsource.vb.f(
                this.first as Context,
                this.second as LevelPlayInitRequest,
                this.third as LevelPlayInitListener
            )
            28 -> com.ironsource.vb.a.c(
                this.second as LevelPlayInitListener,
                this.first as com.ironsource.g5,
                this.third as com.ironsource.ue
            )
            else -> com.my.target.xj.b(
                this.second as com.my.target.xj,
                this.first as String,
                this.third as com.my.target.xb.a
            )
        }
    }

    /**
     * Stores the Context in first even though it comes third in the parameter list, which matches
     * branches such as 0, 15 and 24 that read first as a Context.
     */
    constructor(second: Any, third: Any, context: Context, tag: kotlin.Byte) {
        this.tag = tag
        this.second = second
        this.third = third
        this.first = context
    }

    /**
     * General form: each parameter goes to the field of the same name, with no check that the
     * types fit the tag.
     */
    constructor(second: Any, first: Any, third: Any, tag: kotlin.Byte) {
        this.tag = tag
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixes the tag at 27, whose branch casts first, second and third to exactly these parameter
     * types, so a value built this way always matches its branch.
     */
    constructor(context: Context, request: LevelPlayInitRequest, listener: LevelPlayInitListener) {
        this.tag = 27
        this.first = context
        this.second = request
        this.third = listener
    }
}
