/*
 * Packs many unrelated one-argument callbacks into one class. Each instance captures two values
 * and a mode, and invoke casts the captured values and the call-time argument to the types that
 * mode expects. Most modes forward to a static helper or to an adapter's click handler. A few do
 * inline work that links a coroutine outcome, a cancellation or a sign-in launch to a future, call
 * or executor. Pairing a mode with the wrong values fails with ClassCastException at call time.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.ironsource.Ge
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.amazon.AmazonBackend
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.google.BillingWrapper
import com.revenuecat.purchases.models.GooglePurchasingData
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.utils.EventsFileHelper
import com.talrono.vpns.core.entity.model.DeviceModel
import com.talrono.vpns.core.entity.recyclerView.ConnTypeRecyclerItem
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.talrono.vpns.core.entity.recyclerView.SubsHistoryAdapterItem
import com.talrono.vpns.ui.dialog.settings.dns.AddDnsServerBottomDialog
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import okhttp3.internal.cache.DiskLruCache

/**
 * Single-argument callback whose behaviour is chosen by [mode], using the captured [first] and
 * [second] values.
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val mode: Byte
) : Consumer1 {
    /**
     * Modes that call a listener or do inline work return Unit, and the others return whatever the
     * forwarded helper returns. Many of the Unit modes ignore vv entirely.
     */
    override fun invoke(vv: Any?): Any? = when (mode) {
        // This mode and mode 5 hand a field of the captured item to the adapter's click handler,
        // not the item itself.
        0.toByte() -> {
            (first as SubsHistoryAdapter).onItemClick.invoke((second as SubsHistoryAdapterItem.ActiveSubscription).subs)
            Unit
        }

        1.toByte() -> {
            // Both IP fields and the description are read when the callback fires, so the view
            // model receives what is on screen at that moment.
            val adapter: AddDnsServerBottomDialog = (first as AddDnsServerBottomDialog)
            val item: ConnectionFragmentBinding = (second as ConnectionFragmentBinding)
            adapter.viewModel
                .addDnsServer(
                    primary = item.primaryIpCard.getIpFormatted(),
                    secondary = item.secondaryIpCard.getIpFormatted(),
                    description = item.input.text.toString()
                )
            Unit
        }

        2.toByte() -> {
                // The backend and the transactions are captured when the callback is created, and
                // the error arrives as the call-time argument.
                AmazonBackend.a(first as AmazonBackend, second as List<StoreTransaction>, vv as PurchasesError)
        }

        3.toByte() -> {
                AmazonBilling.h(first as AmazonBilling, second as StoreTransaction, vv as PurchasesError)
        }

        4.toByte() -> {
            // The captured string and reference holder go first and the received string goes last.
            AndroidUnityBootConfigDataSource.a(
                first as String,
                second as Ref.ObjectRef<*>,
                vv as String
            )
        }

        5.toByte() -> {
            (first as SettingsAdapter).onItemClick.invoke((second as SettingsRecyclerItem.ArrowSettingOption).type)
            Unit
        }

        6.toByte() -> {
            (first as SelectionAdapter).onItemClick.invoke(second as SelectionItem)
            Unit
        }

        7.toByte() -> {
            // Modes 7 to 15 all forward to static helpers on the billing wrapper. The captured
            // pair differs per mode: here it is a listener and a purchase, and the product type is
            // supplied at call time.
            BillingWrapper.g(
                first as Consumer1, second as Purchase, vv as ProductType
            )
        }

        8.toByte() -> {
            BillingWrapper.z(
                first as Consumer1, second as String, vv as Map<*, *>
            )
        }

        9.toByte() -> {
            BillingWrapper.G(
                first as BillingWrapper, second as BillingQueryParams, vv as Consumer1
            )

        }

        10.toByte() -> {
            BillingWrapper.l(
                first as BillingWrapper, second as BillingRequest, vv as Consumer1
            )
        }

        11.toByte() -> {
            BillingWrapper.o(
                first as Consumer1, second as List<*>, vv as List<*>
            )
        }

        12.toByte() -> {
            // Here the billing client is the call-time argument, so the activity and the flow
            // parameters must already be captured.
            BillingWrapper.a(
                first as Activity, second as BillingFlowParams, vv as BillingClient
            )
        }

        13.toByte() -> {
            BillingWrapper.M(
                first as BillingWrapper, second as StoreTransaction, vv as String
            )
        }

        14.toByte() -> {
            BillingWrapper.H(
                first as PurchaseContext, second as GooglePurchasingData.Subscription, vv as StoreTransaction
            )
        }

        15.toByte() -> {
            BillingWrapper.F(
                first as BillingWrapper, second as PurchaseContext, vv as PurchasesError
            )
        }

        16.toByte() -> {
            (first as RoomTransactionHelper).helper.insert(
                vv as DatabaseHolder, second as StoredEntity
            )
            Unit
        }

        17.toByte() -> {
            (first as ConnTypeAdapter).onItemClick.invoke(second as ConnTypeRecyclerItem.DirectAccess)
            Unit
        }

        18.toByte() -> {
            // The throwable may be null and is forwarded unchanged, together with the captured
            // target and listener.
            DeviceChecks.handleCompletion(first as CompletionTarget, second as Listener, vv as Throwable?)
            Unit
        }

        19.toByte() -> {
            // Completes the future with the deferred's outcome
            val completer = first as androidx.concurrent.futures.b
            val deferred: kotlinx.coroutines.c = second as ListenerCallback
            val error = vv as Throwable?
            if (error != null) {
                // A CancellationException takes its own branch, and any other throwable is
                // forwarded. A null throwable means success, so the deferred's value is read and
                // passed on.
                if (error is CancellationException) {
                    completer.c()
                } else {
                    completer.d(error)
                }
            } else {
                completer.b(deferred.u())
            }
            Unit
        }

        20.toByte() -> {
            val c = (second as TaskHolder).context
            // Nothing is launched if the signal was cancelled before the sign-in result arrived.
            if (!CancellationChecks.isCancelled(((first as CancellationSignal)))) {
                val newIntent = Intent(
                    c, HiddenActivity::class.java
                )
                // Attaches the holder's callback receiver to the intent under the begin-sign-in
                // tag, next to the pending intent that is added after it.
                ResolvableIntentKey.attachReceiver(
                    (second as TaskHolder).callbackReceiver, newIntent, "BEGIN_SIGN_IN"
                )
                newIntent.putExtra(
                    "EXTRA_FLOW_PENDING_INTENT", (vv as BeginSignInResult).pendingIntent
                )
                try {
                    c.startActivity(newIntent)
                } catch (e: Exception) {
                    // Cancellation is checked again because it may have happened while the launch
                    // was being attempted. Only a request that is still live schedules the
                    // follow-up task, built with mode 19, on the holder's executor.
                    if (!CancellationChecks.isCancelled(((first as CancellationSignal)))) {
                        (second as TaskHolder).executor.execute(
                            TaskRunnable(
                                second as TaskHolder,
                                19.toByte()
                            )
                        )
                    }
                }
            }
            Unit
        }

        21.toByte() -> {
            val as1: kotlinx.coroutines.c = first as ListenerCallback
            val s = second as CancellableCall
            // Cancellation propagates one way only: a cancelled callback cancels the call, and a
            // live callback leaves the call running.
            if (as1.isCancelled) s.cancel()
            Unit
        }

        22.toByte() -> {
                DependencyDao_Impl.c(first as DependencyDao_Impl, second as Dependency, vv as DatabaseHolder)
        }

        // The captured device model itself goes to the adapter's click handler, and the argument
        // is unused.
        23.toByte() -> {
                (first as DeviceAdapter).onItemClick.invoke((second as DeviceModel))
                Unit
        }

        24.toByte() -> {
                // The IOException is nullable, and a null is passed through to the helper
                // unchanged.
                DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, vv as IOException?)
        }

        25.toByte() -> {
                (first as ListenerRegistry).registrations.unregister(second as Registration)
                Unit
        }

        26.toByte() -> {
                EventsFileHelper.c(first as Consumer1, second as EventsFileHelper, vv as EventRecord)
        }

        27.toByte() -> {
                Ge.q(first as Ge, second as Ref.ObjectRef<*>, vv as com.ironsource.ue)
        }

        28.toByte() -> {
                Ge.k(first as Ge, second as Context, vv as com.ironsource.se_2)
        }

        else -> {
            ((first as ResultValue).handler).removeCallbacks((second as RunnableTask2))
            // Every mode above 28 lands here. It removes pending posts of the captured runnable
            // from the handler without running it.
            Unit
        }
    }
}
