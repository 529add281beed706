/*
 * Packs four untyped payloads and a byte selector into one no-argument function object, so one
 * class can stand for many deferred calls. The selector chosen at construction picks a branch in
 * invoke. That branch casts each payload to the type it expects, then either forwards them to a
 * static helper or builds a camera object inline. The fields never change after construction, so a
 * callable can run more than once, and a payload of the wrong type fails with ClassCastException
 * only when invoked.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.`PurchasesOrchestrator$syncAttributesAndOfferingsIfNeeded$receiveOfferingsCallback$1`
import com.revenuecat.purchases.identity.AuthenticationDelegate
import com.revenuecat.purchases.identity.AuthenticationReporter
import com.revenuecat.purchases.identity.Identity
import com.revenuecat.purchases.identity.IdentityManager
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.SyncAttributesAndOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction
import com.unity3d.ads.adplayer.model.ShowStatus
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.LegacyShowUseCase

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Runs one of several deferred actions, chosen by [taskType], on the four stored payloads. */
class MultiTaskCallable : Function0<Any?> {
    /**
     * Picks the branch in invoke: values 0 through 9 each have a branch, and every other value,
     * including negative bytes, falls to the last one.
     */
    @JvmField val taskType: Byte
    /**
     * The payloads have no fixed type; their meaning and required type depend on taskType and are
     * checked only by the casts in invoke.
     */
    @JvmField val payload1: Any?
    @JvmField val payload2: Any?
    @JvmField val payload3: Any?
    @JvmField val payload4: Any?

    constructor(payload1: Any?, payload2: Any?, payload3: Any?, payload4: Any?, taskType: Byte) {
        // Each argument goes to the field of the same name, so payloadN here is payloadN in
        // invoke.
        this.taskType = taskType
        this.payload1 = payload1
        this.payload2 = payload2
        this.payload3 = payload3
        this.payload4 = payload4
    }

    // Takes the first two payloads in swapped order, with the string one second.
    constructor(payload2: Any?, payload1: String?, payload3: Any?, payload4: Any?, taskType: Byte) {
        this.taskType = taskType
        // The string argument becomes payload1 although it is passed second, which suits branches
        // that cast payload1 to String, such as 0, 5 and 7.
        this.payload1 = payload1
        this.payload2 = payload2
        this.payload3 = payload3
        this.payload4 = payload4
    }

    /**
     * Every branch returns directly, so only the selected one runs; non-null casts throw on a null
     * payload, while branch 2 accepts a null payload4 and branch 3 never casts payload3.
     */
    override fun invoke(): Any? {
        val task = taskType
        when (task) {
            0.toByte() -> {
                val adId = payload1 as String
                val callback = payload2 as AuthenticationReporter
                val delegate = payload3 as AuthenticationDelegate
                val error = payload4 as PurchasesError
                // Arguments go to the helper in payload order.
                return AuthenticationReporter.c(adId, callback, delegate, error)
            }
            1.toByte() -> {
                val context = payload1 as Context
                val executorConfig = payload2 as ExecutorConfig
                val cp = payload3 as ComponentHolder3
                val dbOpener = payload4 as DatabaseOpener
                // The trace section covers reading the holder and building the adapter, and ends
                // just before the adapter is returned.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val startedAt = SystemClock.elapsedRealtimeNanos()
                val cameraPipe = cp.cameraPipeLazy.value
                val camConfig = cp.config
                val bindings = cp.bindings
                // All six values go into one builder, and the adapter constructor consumes that
                // builder.
                val adapter = CameraFactoryAdapter(
                    CameraFactoryAdapterBuilder().apply {
                        this.context = context
                        this.executorConfig = executorConfig
                        this.cameraPipeHandle = cameraPipe
                        this.databaseOpener = dbOpener
                        this.config = camConfig
                        this.bindings = bindings
                    }
                )
                // The start time is always taken, but the elapsed time is computed only when
                // debug-level logging (3) is enabled for the tag.
                if (CameraXLogger.isLoggable(3, "CXCP")) {
                    // Nanoseconds become fractional milliseconds, so 2,500,000 ns gives 2.5, which
                    // the format prints as "2.500 ms"; the null locale argument means no locale is
                    // applied.
                    val elapsed = (SystemClock.elapsedRealtimeNanos() - startedAt).toDuration(DurationUnit.NANOSECONDS)
                        .toDouble(DurationUnit.MILLISECONDS)
                    Log.d(
                        "CXCP",
                        "Created CameraFactoryAdapter in ${String.format(null, "%.3f ms", elapsed)}"
                    )
                }
                Trace.endSection()
                return adapter
            }
            2.toByte() -> {
                val databaseOpener = payload1 as CameraPipeComponents
                val context = payload2 as Context
                val executorConfig = payload3 as ExecutorConfig
                // This cast accepts null, so the value may be absent and is handed to
                // DeviceRegistry unchanged.
                val deviceProvider = payload4 as Duration?
                try {
                    // This begin runs inside the try, so the finally below ends the section
                    // whether creation returns or throws.
                    Trace.beginSection("Create CameraPipe")
                    val startedAt = SystemClock.elapsedRealtimeNanos()
                    val app = ContextCache.getCachedContext(context)
                    val executor = executorConfig.executor
                    val wrappedExecutor = androidx.camera.core.impl.utils.executor.b(executor)
                    val threads = ThreadConfig(wrappedExecutor, 119)
                    // The database and opener both come from the same components holder, together
                    // with the possibly null payload4 and a fixed argument.
                    val devices = DeviceRegistry(
                        databaseOpener.databaseOpener.database,
                        databaseOpener.databaseOpener.opener,
                        deviceProvider,
                        8
                    )
                    // The builder gathers the cached context, threads, devices and a new session,
                    // and the factory turns it into the pipe that is returned.
                    val surfaceQuirks = CameraPipeBuilder(app, threads, devices, CameraSession())
                    val cameraPipe = CameraPipeFactory.create(surfaceQuirks)
                    if (CameraXLogger.isLoggable(3, "CXCP")) {
                        val elapsed = (SystemClock.elapsedRealtimeNanos() - startedAt).toDuration(DurationUnit.NANOSECONDS)
                            .toDouble(DurationUnit.MILLISECONDS)
                        Log.d(
                            "CXCP",
                            "Created CameraPipe in ${String.format(null, "%.3f ms", elapsed)}"
                        )
                    }
                    // The finally block still runs before this value leaves the method.
                    return cameraPipe
                } finally {
                    Trace.endSection()
                }
            }
            3.toByte() -> {
                val container = payload1 as androidx.fragment.app.g
                val parent = payload2 as ViewGroup
                // The result for the caller travels through this holder, not the return value,
                // which is always Unit.
                val resultHolder = payload4 as Ref.ObjectRef<Any?>
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController")
                }
                // The helper's result is stored on the container before it is tested, so the
                // container field reflects this attempt either way.
                container.q = container.f.i(parent, payload3)
                if (container.q == null) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.")
                    }
                    // The flag is set only when creation returned null; on success it is left as
                    // it was.
                    container.r = true
                } else {
                    // The runnable is written to the holder only on success, so after a failed
                    // attempt the holder keeps its earlier element.
                    resultHolder.element = TransitionSeekRunnable(
                        container,
                        payload3,
                        parent
                    )
                    // Logging is checked again so the two container fields are read only when
                    // verbose logging is on.
                    val shouldLog = FragmentManager.isLoggingEnabled(Log.VERBOSE)
                    if (shouldLog) {
                        val firstContainer = container.d
                        val secondContainer = container.e
                        Log.v(
                            "FragmentManager",
                            "Started executing operations from $firstContainer to $secondContainer"
                        )
                    }
                }
                return Unit
            }
            4.toByte() -> {
                val identityManager = payload1 as IdentityManager
                val anonymousIdProvider = payload2 as Identity
                val newUserId = payload3 as ConfigTestFunction
                val operationType = payload4 as Consumer1
                // Arguments go to the helper in payload order.
                return IdentityManager.o(
                    identityManager,
                    anonymousIdProvider,
                    newUserId,
                    operationType
                )
            }
            5.toByte() -> {
                val placementId = payload1 as String
                val callbackId = payload2 as Listeners
                val loadData = payload3 as ShowStatus
                val onComplete = payload4 as LegacyShowUseCase
                // The listeners (payload2) come before the placement string (payload1), so the
                // argument order differs from payload order.
                return LegacyShowUseCase.e(
                    callbackId,
                    placementId,
                    loadData,
                    onComplete
                )
            }
            6.toByte() -> {
                val callback = payload1 as AtomicReference<*>
                val customerInfoCallback = payload2 as SyncAttributesAndOfferingsCallback
                val stdlibFactory = payload3 as PurchasesOrchestrator
                val userInfoKeys =
                    payload4 as `PurchasesOrchestrator$syncAttributesAndOfferingsIfNeeded$receiveOfferingsCallback$1`
                // Arguments go to the helper in payload order.
                return PurchasesOrchestrator.v0(
                    callback,
                    customerInfoCallback,
                    stdlibFactory,
                    userInfoKeys
                )
            }
            7.toByte() -> {
                val newUserId = payload1 as String
                val orchestrator = payload2 as PurchasesOrchestrator
                val appUserID = payload3 as Function0<*>
                val callbackInfo = payload4 as LogInCallback
                // The orchestrator (payload2) is passed before the string payload1, and the other
                // two keep their order.
                return PurchasesOrchestrator.k(
                    orchestrator,
                    newUserId,
                    appUserID,
                    callbackInfo
                )
            }
            8.toByte() -> {
                val customerInfo = payload1 as PurchasesOrchestrator
                val transaction = payload2 as CustomerInfo
                val billingFlowParamsProvider = payload3 as StoreTransaction
                val replacementInfo = payload4 as Map<*, *>
                // Arguments go to the helper in payload order.
                return PurchasesOrchestrator.O(
                    customerInfo,
                    transaction,
                    billingFlowParamsProvider,
                    replacementInfo
                )
            }
            9.toByte() -> {
                val foregroundUpdater = payload1 as WorkForegroundUpdater
                val workSpecId = payload2 as UUID
                val foregroundInfo = payload3 as ForegroundInfo
                val context = payload4 as Context
                // Arguments go to the helper in payload order, with the context last.
                return WorkForegroundUpdater.a(
                    foregroundUpdater,
                    workSpecId,
                    foregroundInfo,
                    context
                )
            }
            else -> {
                // Every selector outside 0 to 9 lands here, so a mistyped selector surfaces as a
                // ClassCastException in these casts rather than as a missing branch.
                return yads.zq.a(
                    payload1 as Context,
                    payload2 as yads.m4,
                    payload3 as yads.kq4,
                    payload4 as yads.y05
                )
            }
        }
    }
}
