/*
 * Adapts many single-argument callbacks to one Consumer1 class. `kind` chooses the branch, `first`
 * and `second` are values captured when the callback is built, and invoke's argument is the value
 * delivered later. Each branch casts its inputs, so a wrong pairing fails with ClassCastException
 * only at invocation. Branches that do their own work return UnitValue.INSTANCE, except the camera
 * branch, which returns a computed request or null; the other branches return whatever their
 * delegate returns. Some branches update shared collections while holding the owner's lock.
 */
package unnamed

import android.text.Editable
import androidx.work.WorkInfo
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.workflows.WorkflowManager
import com.revenuecat.purchases.interfaces.GetVirtualCurrenciesCallback
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencyManager
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.unity3d.mediation.LevelPlayInitError
import com.yandex.mobile.ads.mediation.google.amh
import com.yandex.mobile.ads.mediation.google.amm
import com.yandex.mobile.ads.mediation.google.amv
import kotlin.jvm.internal.Ref

// One-argument callback; `kind` selects the action, `first` and `second` are the captured arguments.
class ResultCallback : Consumer1 {
    /**
     * Branch selector for invoke(); values 0 through 28 have explicit branches, and every other
     * value runs the final delegate.
     */
    val kind: Byte
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(value: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val singleLiveEvent = this.first as SingleLiveEvent<Any?>
                val observer = this.second as EventHandler<Any?>
                // compareAndSet clears the pending flag atomically, so a pending event reaches the
                // observer at most once, and deliveries made while the flag is false are dropped.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }

                return UnitValue.INSTANCE
            }
            1 -> {
                val listeners = this.first as List<ListenerCallback>
                val registry = this.second as ListenerRegistry
                val throwable = value as Throwable?
                if (throwable != null) {
                    for (listener in listeners) {
                        (listener as ContinuationCallback).fail(throwable)
                    }
                }
                else {
                    for (listener in listeners) {
                        (listener as ContinuationCallback).complete(UnitValue.INSTANCE)
                    }
                }

                // Only the captured batch is removed, under registry.lock, so listeners added
                // after this callback was built stay pending.
                synchronized(registry.lock) {
                    registry.pendingListeners.removeAll(listeners)
                }

                return UnitValue.INSTANCE
            }
            2 -> {
                val hashMap = this.first as HashMap<Any?, Any?>
                val cameraInfo = this.second as CameraInfoHolder
                val useCase = value as androidx.camera.core.f
                // The use case is the key of a cache entry whose two values are passed with
                // cameraInfo to useCase.p. A missing entry goes to Failures.illegalArgument, and
                // null is returned only if that call returns normally.
                val entry = hashMap.get(useCase)
                val cameraRequest: CameraRequest?
                if (entry != null) {
                    val cacheEntry = entry as CacheEntry
                    cameraRequest = useCase.p(cameraInfo, cacheEntry.first, cacheEntry.second)
                }
                else {
                    Failures.illegalArgument("Required value was null.")
                    cameraRequest = null
                }
                return cameraRequest
            }
            // Kinds 3 and 4 hand the captured values plus the delivered map to
            // SubscriberAttributesManager helpers and return their result.
            3 -> return SubscriberAttributesManager.d((this.first as Consumer1), (this.second as SubscriberAttributesManager), value as Map<*, *>)
            4 -> return SubscriberAttributesManager.b((this.first as SubscriberAttributesManager), (this.second as String), value as Map<*, *>)
            // Kinds 5 and 9 to 13 pass a captured DAO or state and a record or key, together with
            // the database handle received at call time, to a static helper.
            5 -> return SystemIdInfoDao_Impl.e((this.first as SystemIdInfoDao_Impl), (this.second as SystemIdInfo), value as DatabaseHolder)
            6 -> {
                val textSettingHandler = this.first as TextSettingHandler
                val textSettingOption = this.second as SettingsRecyclerItem.TextSettingOption
                // Only the option's type is forwarded, and onOptionSelected is read when this
                // callback runs, not when it was built.
                textSettingHandler.onOptionSelected.invoke(textSettingOption.type)
                return UnitValue.INSTANCE
            }
            7 -> {
                val jobTracker = this.first as JobTracker
                val job = this.second as kotlinx.coroutines.c
                // Removal happens under jobTracker.lock, so it is serialized with any other access
                // to activeJobs that takes the same lock.
                synchronized(jobTracker.lock) {
                    jobTracker.activeJobs.remove(job)
                }

                return UnitValue.INSTANCE
            }
            // Kinds 8 and 14 forward the captured pair and the delivered error or Throwable to
            // manager helpers, returning their results unchanged.
            8 -> return VirtualCurrencyManager.c((this.first as Action0), (this.second as GetVirtualCurrenciesCallback), value as PurchasesError)
            9 -> return WorkNameDao_Impl.b((this.first as WorkNameDao_Impl), (this.second as WorkName), value as DatabaseHolder)
            10 -> return WorkProgressDao_Impl.b((this.first as WorkProgressDao_Impl), (this.second as WorkProgress), value as DatabaseHolder)
            11 -> return WorkSpecDao_Impl.i((this.first as WorkDao), (this.second as String), value as DatabaseHolder)
            12 -> return WorkSpecDao_Impl.S((this.first as WorkInfo.State), (this.second as String), value as DatabaseHolder)
            13 -> return WorkTagDao_Impl.a((this.first as WorkTagDao_Impl), (this.second as WorkTag), value as DatabaseHolder)
            14 -> return WorkflowManager.a((this.first as WorkflowManager), (this.second as WorkflowContinuation), value as Throwable?)
            // Kinds 15 to 28 and the final branch pass both captured values and the delivered
            // value, cast to each helper's parameter types, to static helpers and return their
            // results unchanged.
            15 -> return yads.ad1.a((this.first as yads.ad1), (this.second as Consumer1), value as Editable?)
            16 -> return yads.af5.a((this.first as yads.af5), (this.second as yads.ze5), value as Throwable?)
            17 -> return amh.a((this.first as Ref.ObjectRef<*>), (this.second as amh), value as AdEvent)
            18 -> return amm.a((this.first as Ref.ObjectRef<*>), (this.second as amm), value as AdOutcome)
            19 -> return amv.a((this.first as Ref.ObjectRef<*>), (this.second as amv), value as AdResult)
            20 -> return com.yandex.mobile.ads.mediation.google.b.a((this.first as Ref.ObjectRef<*>), (this.second as com.yandex.mobile.ads.mediation.google.b), value as AdEvent)
            21 -> return com.monetization.ads.mediation.interstitial.c.a((this.first as yads.md2), (this.second as com.monetization.ads.mediation.interstitial.c), value as yads.np3)
            22 -> return yads.dv0.a((this.first as ActionQueue), (this.second as yads.w52), value as yads.jv0)
            23 -> return com.yandex.mobile.ads.mediation.ironsource.e.a((this.first as com.yandex.mobile.ads.mediation.ironsource.e), (this.second as MediatedBannerAdapter.MediatedBannerAdapterListener), value as LevelPlayInitError)
            24 -> return com.yandex.mobile.ads.mediation.google.g.a((this.first as Ref.ObjectRef<*>), (this.second as com.yandex.mobile.ads.mediation.google.g), value as AdOutcome)
            25 -> return yads.hf1.a((this.first as yads.hf1), (this.second as yads.p21), value as String)
            26 -> return com.yandex.mobile.ads.mediation.ironsource.j0.a((this.first as com.yandex.mobile.ads.mediation.ironsource.j0), (this.second as MediatedNativeAdapterListener), value as LevelPlayInitError)
            // Here `second` is passed without a cast, and `first` may be null because it is cast
            // to Int?.
            27 -> return yads.jz0.a((this.first as Int?), this.second, value as List<*>)
            28 -> return yads.k84.a((this.first as yads.k84), (this.second as yads.j84), value as yads.np2)
            else -> return yads.kz0.a((this.first as yads.dv0), (this.second as Consumer1), value as yads.nr5)
        }
    }
}
