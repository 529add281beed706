/*
 * A single untyped target stands behind every interface method here. Each method casts the target
 * to the one type it expects and forwards the call. Methods a, onApplyInsets, run_2 and apply_2
 * switch on kind to choose that type; all other methods ignore kind and assume one fixed type. A
 * target that does not fit the method actually called throws ClassCastException on the first call.
 * The kind chosen at construction must therefore match the interface through which the adapter
 * will be used.
 */
package unnamed

import android.app.usage.UsageStatsManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.my.target.InstreamResearch
import com.my.target.core.ui.views.nativeslider.CardRecyclerLayoutManager
import com.my.target.instreamads.InstreamAd
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.nativeads.NativeBannerAd
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase
import com.talrono.vpns.core.camera.FrameAnalyzer
import com.talrono.vpns.ui.activity.MainActivity
import com.yandex.mobile.ads.common.InitializationListener
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.K2
import io.appmetrica.analytics.impl.U5
import java.io.IOException

/** Adapter implementing several callback interfaces; [kind] selects the target call where a method is shared. */
class MultiCallbackAdapter(val target: Any?, val kind: Byte) :
    InsetsListener, com.my.target.p.b, ThrowingTask, FunctionWithThrowable<Any?, Any?>, E, FrameListener, AsyncTransform, MenuItemListener, FailureListener, ChangeListener, SplashExitListener, OnSuccessListener<Any?>, CardRecyclerLayoutManager.a, ProductDetailsResponseListener, PurchasesResponseListener, InitializationListener, ResponseCallback, ActivationBarrierCallback {
    /**
     * Kinds 2, 3, 4, 15 and 16 pick a specific receiver type and cast y to that type's matching
     * class. Every other kind treats target as NativeBannerAd.
     */
    override fun a(y: com.my.target.y, s: com.my.target.s) {
        when (kind.toInt()) {
            2 -> (target as InstreamAd).a(y as com.my.target.u6, s)
            3 -> (target as InstreamAudioAd).a(y as com.my.target.u6, s)
            4 -> (target as InstreamResearch).a(y as com.my.target.g7, s)
            15 -> (target as NativeAd).a(y as com.my.target.yd, s)
            16 -> (target as NativeAppwallAd).a(y as com.my.target.je, s)
            else -> (target as NativeBannerAd).a(y as com.my.target.yd, s)
        }
    }
    override fun a_7() {
        PromoCardRecyclerView.b(target as PromoCardRecyclerView)
    }
    /**
     * Kind 11 sizes a spacer to the bottom inset; every other kind updates an InsetsDispatcher.
     * Both paths return the incoming state object unchanged.
     */
    override fun onApplyInsets(view: View, jz: WindowInsetsState): WindowInsetsState? {
        when (kind.toInt()) {
            11 ->
                {
                    target as MainLayoutBinding
                    val insets = jz.impl.getInsets(2)
                    val spacer = target.insetSpacer
                    // The edited params are assigned back because View.setLayoutParams requests a
                    // new layout. Changing the height on the object alone would not trigger one.
                    val layoutParams = spacer.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = insets.bottom
                    spacer.layoutParams = layoutParams
                    return jz
                }
            else ->
                {
                    target as InsetsDispatcher
                    val receivers = target.receivers
                    val impl = jz.impl
                    // Merges the insets of two type masks into one value. This is done once for
                    // current insets and once for stable insets, which ignore visibility.
                    val insets = InsetValues.combine(impl.getInsets(519), impl.getInsets(64))
                    val stableInsets = InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64))
                    // Receivers are touched only when either value differs from the stored one, so
                    // repeated identical dispatches do nothing.
                    if (insets == target.insets && stableInsets == target.stableInsets) {} else {
                        target.insets = insets
                        target.stableInsets = stableInsets

                        // Walks the receivers from the highest index down. Both values are stored
                        // on each receiver before its onInsetsChanged runs, so the callback reads
                        // the new values.
                        for (i in receivers.size - 1 downTo 0) {
                            val receiver = receivers[i] as InsetsReceiver
                            receiver.insets = insets
                            receiver.stableInsets = stableInsets
                            receiver.onInsetsChanged()
                        }
                    }

                    return jz
                }
        }
    }

    override fun onChanged() {
        (target as EndIconLayout).let { ViewHelpers.setTooltip(it.iconButton, it.iconButton.contentDescription) }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return MenuNavigation.onItemSelected(item, target as MenuNavigator)
    }

    override fun onFrame(frame: CameraFrame) {
        (target as FrameAnalyzer).analyze(frame)
    }

    override fun a(c: C, i: I): B {
        return L2.l(target as L2, c, i)
    }

    /**
     * The target's result is cast to ListenableFuture, so a function that returns anything else
     * throws here.
     */
    override fun apply(o: Any): ListenableFuture<*> {
        return (target as InvocableFunction).invoke(o) as ListenableFuture<*>
    }

    override fun onFailure(event: FailureEvent) {
        (target as FailureTracker).let {
            // Only the counter increment is held under the lock; handleFailure runs after the lock
            // is released.
            synchronized(it.lock) {
                it.failureCount++
            }
            it.handleFailure(event)
        }
    }
    override fun onProductDetailsResponse(result: BillingResult, result1: QueryProductDetailsResult) {
        QueryProductDetailsUseCase.b(target as QueryProductDetailsUseCase, result, result1)
    }
    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        QueryPurchasesByTypeUseCase.b(target as QueryPurchasesByTypeUseCase, result, list)
    }
    override fun onWaitFinished() {
        U5.a(target as U5)
    }

    /**
     * The target's return value is discarded.
     */
    override fun onSuccess(o: Any?) {
        (target as InvocableFunction).invoke(o)
    }
    @Throws(IOException::class)
    override fun run_2() {
        // Kind 5 closes the target; every other kind treats it as a RequestCallbackTask.
        when (kind.toInt()) {
            5 -> (target as ClosableResource).close()
            else -> {
                target as RequestCallbackTask
                val request = target.request
                // compareAndSet(1, 4) lets exactly one caller move the request from state 1 to
                // state 4, so onResponseStarted fires at most once. In any other state nothing
                // happens.
                if (request.state.compareAndSet(1, 4)) {
                    target.callback.onResponseStarted(request, request.responseInfo)
                }
            }
        }
    }

    /**
     * Kind 7 forwards to K2.b with o cast to UsageStatsManager. Other kinds cast the result to
     * Void?, so any result other than null or a Void instance throws.
     */
    override fun apply_2(o: Any?): Any? {
        return when (kind.toInt()) {
            7 -> K2.b(target as io.appmetrica.analytics.impl.s2, o as UsageStatsManager)
            else -> (target as VoidFunction).invoke(o) as Void?
        }
    }

    fun animateSplashExit(v: SplashViewProvider) {
        target as MainActivity
        val model = target.activityViewModel
        // The splash flag is set under the view model's monitor before the exit animation starts.
        synchronized(model) { model.splashFinished = true }

        val helper = target.splashScreenHelper
        // The exit action captures both the splash view and the activity.
        val exitAction = DispatchingAction(v, target, 23)
        helper.animateExit(v, exitAction)
    }
}
