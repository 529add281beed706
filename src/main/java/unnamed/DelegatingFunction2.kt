/*
 * Implements a one-argument callback as a single class whose behaviour is chosen by a numeric
 * code. The constructors capture up to three values into first, second and third, and invoke()
 * later receives one more value, casts all four to the types the branch for that code expects, and
 * either calls a static helper with them or runs inline logic. Most branches forward to a helper
 * and return its result; code 6 attaches a fragment view lifecycle observer, code 9 updates a
 * datastore preferences object holding a capped set of recorded values, and code 10 calls
 * CameraBinder.bind. Casts happen only inside invoke(), so a mismatched code and values fail there
 * with ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.InAppMessageParams
import com.ironsource.Ge
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.CustomerInfoHelper
import com.revenuecat.purchases.OfferingsKt
import com.revenuecat.purchases.PostReceiptHelper
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.WebPurchaseRedemption
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.HTTPClient
import com.revenuecat.purchases.common.offerings.OfferingsFactory
import com.revenuecat.purchases.common.offlineentitlements.ProductEntitlementMapping
import com.revenuecat.purchases.common.offlineentitlements.PurchasedProductsFetcher
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper
import com.revenuecat.purchases.google.BillingWrapper
import com.revenuecat.purchases.identity.Identity
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.RedeemWebPurchaseListener
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap

class DelegatingFunction2 : Consumer1 {
    /**
     * Selects the branch in invoke(); codes outside 0 to 28, including negative bytes, run the
     * last branch.
     */
    @JvmField val opCode: Byte
    @JvmField val third: Any
    /**
     * The three captured values; their runtime types depend entirely on opCode and are checked
     * only by the casts in invoke().
     */
    @JvmField val first: Any
    @JvmField val second: Any

    /**
     * Fixes the code at 9: first is the value to record, second is the key name compared against
     * on a repeat, and prefKey names the set the value is added to.
     */
    constructor(prefKeys: PrefKeys, first: String, second: String, prefKey: PrefKey) {
        opCode = 9
        this.first = first
        this.second = second
        third = prefKey
    }

    /**
     * This and the next two constructors differ only in parameter order and in which position is
     * typed Consumer1, so a caller can pass its captured values in whatever order it holds them
     * while each one lands in the same named field.
     */
    constructor(first: Any, third: Consumer1, second: Any, opCode: Byte) {
        this.opCode = opCode
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: Any, second: Any, third: Any, opCode: Byte) {
        this.opCode = opCode
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(third: Consumer1, first: Any, second: Any, opCode: Byte) {
        this.opCode = opCode
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * p1 is the value supplied when the callback fires; most branches pass it last to their
     * helper, and codes 21, 22, 24, 27 and 28 pass it without a cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (opCode.toInt()) {
            0 -> AmazonBilling.l(
                first as AmazonBilling,
                second as Date,
                third as Consumer1,
                p1 as PurchasesError
            )
            1 -> BillingWrapper.m(
                third as Consumer1,
                first as BillingWrapper,
                second as String,
                p1 as Boolean
            )
            2 -> BillingWrapper.C(
                first as ArrayList<*>,
                second as List<*>,
                third as BillingWrapper,
                p1 as StoreTransaction
            )
            3 -> BillingWrapper.h(
                first as WeakReference<*>,
                second as InAppMessageParams,
                third as Action0,
                p1 as BillingClient
            )
            4 -> BillingWrapper.t(
                first as BillingWrapper,
                third as Consumer1,
                second as Consumer1,
                p1 as List<*>
            )
            5 -> CustomerInfoHelper.b(
                first as CustomerInfoHelper,
                third as Consumer1,
                second as PurchasesError,
                p1 as PurchasesError
            )
            6 -> {
                val fragment = first as Fragment
                val context = second as ViewObserverDelegate
                val call = third as ObserverScope
                // A null event does nothing; for a non-null one the fragment's viewLifecycleOwner
                // is read, which in AndroidX throws IllegalStateException if the fragment
                // currently has no view.
                if (p1 as Event? != null) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so this skips a destroyed or not-yet-created view lifecycle and
                    // otherwise attaches the observer that observerFactory builds from call.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        lifecycle.addObserver(context.observerFactory.invoke(call) as ViewLifecycleObserver)
                    }
                }
                return Unit
            }
            7 -> Ge.o(
                first as Ge,
                second as Ref.ObjectRef<*>,
                third as Context,
                p1 as com.ironsource.se_2
            )
            8 -> HTTPClient.a(
                first as Map<String, String>,
                second as HTTPClient,
                third as String,
                p1 as Map<String, String?>
            )
            9 -> {
                val map2 = first as String
                val eventType1 = second as String
                val key2 = third as PrefKey
                val preferences = p1 as androidx.datastore.preferences.core.a
                val eventNamesKey = PrefKeys.countKey
                val mostRecentEventKey = PrefKeys.lastValueKey
                // A repeat of the most recent value leaves the counter alone: if findKeyFor
                // returns a key whose name differs from second, PrefKeys.removeValue is called for
                // the value and it is added to the prefKey set; if no key is found or the name
                // matches, nothing changes.
                if (PrefUtils.getOrDefault(preferences, mostRecentEventKey, "") as String == map2) {
                    PrefKeys.findKeyFor(preferences, map2)?.takeIf {
                        it.name != eventType1
                    }?.let {
                        PrefKeys.removeValue(preferences, map2)
                        // Works on a fresh HashSet copy, so the set read from preferences is not
                        // modified in place; the grown copy is then passed to preferences.d under
                        // key2.
                        val set = HashSet(PrefUtils.getOrDefault(preferences, key2, HashSet<Any>()) as Collection<String>)
                        set.add(map2)
                        preferences.d(key2, set)
                    }
                } else {
                    // A new value raises the counter by one; for example a stored count of 5
                    // becomes 6 and no eviction happens.
                    var counter = (PrefUtils.getOrDefault(preferences, eventNamesKey, 0L as Any) as Long?)!!.toLong()
                    // When the limit is reached, evict the smallest stored value before adding the new one.
                    if (counter + 1L == 30L) {
                        // This re-reads the same count as counter, so at a stored 29 it becomes 28
                        // after the eviction and 29 again after the new value is added, holding
                        // the total at 29.
                        val minimumEvent = (PrefUtils.getOrDefault(preferences, eventNamesKey, 0L as Any) as Long?)!!.toLong()
                        var maxValueFromMap = ""
                        var minimumTimestamp: String? = null
                        var minimumSet: Set<*> = HashSet<Any>()
                        // Scans every set-valued entry, including key2's, and keeps the element
                        // that is smallest by String.compareTo together with its key name and set;
                        // the comparison is lexicographic, so for instance "10" counts as smaller
                        // than "9".
                        for (name in preferences.a().entries) {
                            val value = name.value
                            if (value is Set<*>) {
                                for (element in value as Set<String>) {
                                    if (minimumTimestamp == null || minimumTimestamp.compareTo(element) > 0) {
                                        maxValueFromMap = (name.key as PrefKey).name
                                        minimumTimestamp = element
                                        minimumSet = value
                                    }
                                }
                            }
                        }
                        // Only that single smallest element is dropped, from a copy of the set
                        // that held it, and the copy is passed back under a key rebuilt from the
                        // recorded name.
                        val set = HashSet<Any?>(minimumSet)
                        set.remove(minimumTimestamp)
                        preferences.d(PrefKey(maxValueFromMap), set)
                        counter = minimumEvent - 1L
                        preferences.d(eventNamesKey, counter)
                    }
                    val set = HashSet(PrefUtils.getOrDefault(preferences, key2, HashSet<Any>()) as Collection<String>)
                    set.add(map2)
                    preferences.d(key2, set)
                    // The count and the most recent value are written after the set update, so the
                    // next call with the same value takes the repeat path above.
                    preferences.d(eventNamesKey, counter + 1L)
                    preferences.d(mostRecentEventKey, map2)
                }
                return null
            }
            10 -> {
                val con = first as CameraBinder
                val clientCfg = second as androidx.camera.core.b
                val sdkContext = third as Context
                // A Void? parameter can only be null, so this branch always returns null after
                // binding with the context from ContextCache.getCachedContext.
                val infos = p1 as Void?
                con.bind(clientCfg, ContextCache.getCachedContext(sdkContext))
                infos
            }
            11 -> OfferingsFactory.h(
                first as OfferingsFactory,
                second as LinkedHashMap<*, *>,
                third as Consumer1,
                p1 as List<*>
            )
            12 -> OfferingsKt.b(
                first as String,
                second as String,
                third as String,
                p1 as PresentedOfferingContext
            )
            13 -> PostReceiptHelper.j(
                first as PostReceiptHelper,
                second as String,
                third as Consumer1,
                p1 as CustomerInfo
            )
            14 -> PurchasedProductsFetcher.a(
                first as PurchasedProductsFetcher,
                third as Consumer1,
                second as ProductEntitlementMapping,
                p1 as Map<*, *>
            )
            // Code 15 is the one branch that puts p1 in the middle of the argument list, as an
            // Action0 between second and third.
            15 -> PurchasesOrchestrator.n0(
                first as PurchasesOrchestrator,
                second as String,
                p1 as Action0,
                third as LogInCallback
            )
            16 -> PurchasesOrchestrator.s0(
                first as PurchasesOrchestrator,
                second as WebPurchaseRedemption,
                third as RedeemWebPurchaseListener,
                p1 as Boolean
            )
            17 -> PurchasesOrchestrator.o(
                first as PurchasesOrchestrator,
                second as Action0,
                third as LogInCallback,
                p1 as PurchasesError
            )
            18 -> PurchasesOrchestrator.a(
                first as PurchasesOrchestrator,
                second as ReceiveCustomerInfoCallback,
                third as String,
                p1 as List<*>
            )
            19 -> PurchasesOrchestrator.e0(
                first as PurchasesOrchestrator,
                second as Identity,
                third as ReceiveCustomerInfoCallback,
                p1 as Action0
            )
            20 -> WebPurchaseRedemptionHelper.a(
                first as WebPurchaseRedemptionHelper,
                second as String,
                third as RedeemWebPurchaseListener,
                p1 as RedeemWebPurchaseListener.Result
            )
            21 -> yads.fv3.a(
                third as Consumer1,
                first as yads.fv3,
                second as yads.w52,
                p1
            )
            22 -> yads.i31.a(
                first as yads.i31,
                second as yads.c31,
                third as yads.w52,
                p1
            )
            // second is passed uncast here and in code 26, so any type is accepted in that
            // position.
            23 -> yads.j45.a(
                first as yads.j45,
                second,
                third as yads.f45,
                p1 as Throwable
            )
            24 -> yads.ka1.a(
                first as yads.cm1,
                second as yads.m41,
                third as yads.uv,
                p1
            )
            25 -> com.yandex.mobile.ads.mediation.ironsource.n.a(
                first as com.yandex.mobile.ads.mediation.ironsource.o,
                second as Context,
                third as String,
                p1 as Consumer1
            )
            26 -> yads.nz0.a(
                first as yads.dv0,
                second,
                third as String,
                p1 as yads.nr5
            )
            27 -> yads.qi1.a(
                first as yads.jj1,
                second as yads.m41,
                third as yads.uv,
                p1
            )
            // Code 28 and the final branch call the same helper name; the casts of first and of p1
            // select which overload runs.
            28 -> yads.qq1.a(
                first as yads.mq1,
                second as yads.w52,
                third as yads.re5,
                p1
            )
            else -> yads.qq1.a(
                first as yads.wq1,
                second as yads.qq1,
                third as yads.mq1,
                p1 as Boolean
            )
        }
    }
}
