/*
 * Packs one deferred call into a single object. A kind byte picks the target, and three untyped
 * slots hold its arguments, which invoke() casts back to the target's parameter types when it
 * runs. Most kinds forward straight to a static helper. Two kinds run logic inline: one marks a
 * navigation transition complete, the other chooses an operating mode before creating a session. A
 * slot whose runtime type doesn't match its kind raises ClassCastException on invoke, and kinds
 * outside 0 to 25 fall to the last branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PostReceiptHelper
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.common.events.EventsManager
import com.revenuecat.purchases.common.offerings.OfferingsManager
import com.revenuecat.purchases.common.offerings.OfferingsResultData
import com.revenuecat.purchases.common.workflows.WorkflowsConfigProvider
import com.revenuecat.purchases.interfaces.ProductChangeCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.Checksum
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper
import com.revenuecat.purchases.storage.DefaultFileRepository
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager
import com.revenuecat.purchases.utils.EventsFileHelper
import com.revenuecat.purchases.virtualcurrencies.PerUserSerialQueue

import java.net.URL
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/**
 * Immutable once built: every constructor sets all four values, and none can change afterwards.
 */
class DispatchingTask : q12 {

    /**
     * Compared after toInt(), which keeps the sign, so a negative byte also lands in the final
     * branch.
     */
    val kind: Byte

    /**
     * Slots are typed Any? so one class can carry arguments for every kind; their meaning depends
     * entirely on kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // Takes the third value before the second; the flag is not read.
    constructor(
        kind: Byte,
        first: Any?,
        third: Any?,
        second: Any?,
        flag: Boolean,
    ) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Takes the slots in field order with kind last; the navigation constructor below delegates
     * here.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 4 and stores entry, fragment and state in slots first, second and third.
     */
    constructor(
        router: FragmentRouter,
        entry: NavEntry,
        fragment: Fragment,
        state: NavigatorStateTracker,
    ) : this(
        entry, fragment, state, 4
    )

    /**
     * Returns the helper's result for forwarding kinds, Unit for kind 4, and the created session
     * or null for kind 15.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> CertificatePinner.a(
                first as CertificatePinner,
                second as List<*>,
                third as String,
            )

            // Slot one is cast to the pinner type here, as in kind 0, and passed to the connection
            // helper.
            1 -> ConnectPlan.a(
                first as CertificatePinner,
                second as Handshake,
                third as Address,
            )

            2 -> DefaultFileRepository.a(
                first as DefaultFileRepository,
                second as URL,
                third as Checksum,
            )

            // Slots three and two are passed in reverse, so the helper sees the file helper before
            // the list.
            3 -> EventsManager.p(
                first as EventsManager,
                third as EventsFileHelper?,
                second as List<*>,
            )

            4 -> {

                val entry = first as NavEntry
                val fragment = second as Fragment
                val state = third as NavigatorStateTracker
                // The message string is only built when the router's verbose check passes.
                if (FragmentRouter.isVerboseLogging()) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared"
                    )
                }
                // Runs whether or not logging happened; the branch then yields Unit.
                state.markTransitionComplete(entry)
                Unit
            }

            // Kinds 5 and 6 share a target class and an error callback but differ in slot three:
            // nullable offerings versus a result record.
            5 -> OfferingsManager.o(
                first as OfferingsManager,
                second as Consumer1<PurchasesError?>,
                third as Offerings?,
            )

            6 -> OfferingsManager.j(
                first as OfferingsManager,
                second as Consumer1<PurchasesError?>,
                third as OfferingsResultData,
            )

            // Slot one holds a shared AtomicBoolean; the queue itself comes second.
            7 -> PerUserSerialQueue.a(
                first as AtomicBoolean,
                second as PerUserSerialQueue,
                third as String,
            )

            8 -> PostReceiptHelper.c(
                first as ConfigTestFunction,
                second as StoreTransaction,
                third as PurchasesError?,
            )

            9 -> PurchasesOrchestrator.D0(
                first as PurchasesOrchestrator,
                second as CustomerInfo,
                third as String,
            )

            10 -> PurchasesOrchestrator.M(
                first as PurchaseCallback,
                second as StoreTransaction?,
                third as CustomerInfo,
            )

            // Third before second: the string precedes the callback in this call.
            11 -> PurchasesOrchestrator.B0(
                first as PurchasesOrchestrator,
                third as String,
                second as ReceiveCustomerInfoCallback,
            )

            12 -> PurchasesOrchestrator.K0(
                first as ProductChangeCallback,
                second as StoreTransaction?,
                third as CustomerInfo,
            )

            13 -> SimulatedStoreBillingWrapper.d(
                first as SimulatedStoreBillingWrapper,
                second as StoreProduct,
                third as PresentedOfferingContext,
            )

            14 -> SubscriberAttributesManager.h(
                first as Consumer1<*>,
                second as SubscriberAttributesManager,
                third as String,
            )

            15 -> {

                val adapter = first as androidx.camera.camera2.adapter.c
                val factory = second as SessionFactory
                val callback = third as SessionCallback
                // Settings are read only when the mode-support check passes; otherwise they stay
                // null and the mode below defaults to 0.
                val settings: SessionSettings? = if ((adapter.d.value as ModeSupport).isSupported()) {
                    adapter.e.value as SessionSettings
                } else {
                    null
                }
                // The configured mode falls back to the settings' own mode when no option is set.
                val requestedMode: Int? = if (settings != null) {
                    // settings.operatingMode is passed as the lookup default, and a null lookup
                    // result also falls back to it; for example, an option stored as 1 yields 1.
                    settings.sessionConfig.options.retrieveOption(
                        OptionKeys.operatingMode,
                        settings.operatingMode
                    ) as Int? ?: settings.operatingMode
                } else {
                    null
                }
                // Requested modes 1 and 0 pass through unchanged, and any other value is used as a
                // custom mode; without settings the mode is 0.
                val mode: Int = if (settings != null) {
                    if (requestedMode == 1) {
                        1
                    } else if (requestedMode == 0) {
                        0
                    } else {
                        val customMode = requestedMode!!
                        if (customMode == 0 || customMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + customMode + " conflicts with standard modes")
                            TypeErrors.report("kotlin.Unit")
                            return null
                        }
                        customMode
                    }
                } else {
                    0
                }
                // Always passes false as the third argument, and passes the adapter's lazily held
                // map as the last.
                factory.create(
                    mode,
                    settings,
                    false,
                    callback,
                    adapter.c.value as Map<*, *>
                )
            }

            16 -> WorkProgressUpdater.a(
                first as WorkProgressUpdater,
                second as UUID,
                third as ProgressData,
            )

            17 -> {
                val impl = first as WorkManagerImpl
                val str = third as String
                // The update request from slot two is passed first, ahead of the manager and the
                // string.
                WorkerUpdater.d(second as WorkUpdateRequest, impl, str)
            }

            // The string from slot three goes before the nullable bytes from slot two.
            18 -> WorkflowsConfigProvider.a(
                first as WorkflowsConfigProvider,
                third as String,
                second as ByteArray?,
            )

            19 -> yads.hs3.b(
                first as Context,
                second as yads.ux2,
                third as yads.wa0,
            )

            // Slot three carries a mutable reference holder shared with whoever built this task.
            20 -> com.ironsource.i6.U(
                first as com.ironsource.i6,
                second as Activity,
                third as Ref.ObjectRef<*>,
            )

            // Slot three again precedes slot two in the argument list.
            21 -> com.yandex.mobile.ads.mediation.ironsource.j0.a(
                first as com.yandex.mobile.ads.mediation.ironsource.j0,
                third as String,
                second as com.yandex.mobile.ads.mediation.ironsource.e0,
            )

            22 -> yads.q52.a(
                first as Consumer1<*>,
                second as yads.q52,
                third as yads.w52,
            )

            23 -> yads.ux2.a(
                first as Context,
                second as yads.jz4,
                third as LoadCallback,
            )

            24 -> yads.ux3.a(
                first as yads.zi4,
                second as yads.qt2,
                third as yads.ux3,
            )

            25 -> yads.xh.a(
                first as yads.xe,
                second as yads.xh,
                third as String,
            )

            else -> yads.ya4.a(
                first as yads.ya4,
                third as yads.ke1,
                second as List<*>,
            )
        }
    }
}
