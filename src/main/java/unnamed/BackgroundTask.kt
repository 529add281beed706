/*
 * Packs up to four values and a kind byte into a Runnable, so the work can be handed to any
 * executor and done later on whichever thread calls run(). The constructors differ only in
 * parameter order and typing: each stores its arguments in the slots first, second, third and
 * fourth, and run() reads them back with the casts its kind needs. Most kinds simply forward the
 * slots to a static helper. The kinds with inline bodies forward camera capture callbacks,
 * schedule a transport event on its backend, run a traced operation and settle its future, release
 * a preview surface, and persist session metadata to files.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.ironsource.Ae
import com.ironsource.Fa
import com.ironsource.Ge
import com.ironsource.L2
import com.ironsource.W0
import com.ironsource.Xc
import com.ironsource.Za
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.mbridge.msdk.config.component.load.LoadCpt
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.my.target.internal.api.internalnativead.InternalNativeAdController
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener
import com.my.target.internal.api.internalnativead.models.InternalImageData
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.unity3d.mediation.rewarded.LevelPlayReward

import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.O0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.logging.Logger

import kotlin.jvm.internal.Ref.ObjectRef

import org.json.JSONObject

// Runs one of several deferred actions; kind selects which one and how the four values are used.
class BackgroundTask : Runnable {
    /**
     * Selects the branch in run(). The meaning and expected type of every slot depend entirely on
     * it, so a constructor call and the kind it passes must agree, or run() throws
     * ClassCastException.
     */
    val kind: Byte
    val second: Any?
    val first: Any?
    val third: Any?
    val fourth: Any?
    
    constructor(holder: UserMetadataHolder?, sessionId: String?, keys: Map<*, *>?, rollouts: List<*>?) {
        // Kind 18 writes the session's user id, custom keys and rollouts. Note that keys go to
        // fourth and rollouts to third.
        kind = 18
        first = holder
        second = sessionId
        fourth = keys
        third = rollouts
    }
    
    constructor(owner: TaskOwner?, sectionName: String?, action: NoArgFunction?, operation: TrackedOperation?, completer: androidx.concurrent.futures.b?) {
        // Kind 13 invokes action inside a trace section and reports the outcome to both operation
        // and completer.
        kind = 13
        second = sectionName
        first = action
        third = operation
        fourth = completer
    }
    
    constructor(second: String?, third: MutableList<String>?, first: String?, fourth: InternalNativeAdController.OnSurveySentListener?) {
        // Kind 0: the slot order matches the argument order sendSurvey passes on.
        kind = 0
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }
    
    /**
     * The generic constructors take kind explicitly and differ only in argument order and in which
     * slot is typed String. Any of them can build any kind, as long as the slots line up with what
     * run() reads.
     */
    constructor(second: Any?, first: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }
    
    constructor(first: Any?, third: Any?, fourth: Any?, second: String?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
    }
    
    /**
     * Kind 1. The casts are to nullable types, so a null slot is passed on as null, while a value
     * of the wrong type throws ClassCastException here.
     */
    private fun loadMediaData() {
        com.my.target.n8.d(second as com.my.target.r7?, first as MediaLoaderListener?, third as InternalNativeBanner?, fourth as InternalImageData?)
    }
    
    constructor(first: Any?, third: Any?, second: String?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }
    
    constructor(first: Any?, second: String?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
    
    /**
     * Kind 0 reads second, third, first and fourth in that order, matching the kind-0 constructor.
     */
    private fun sendSurvey() {
        com.my.target.l8.c(second as String?, third as MutableList<String>?, first as String?, fourth as InternalNativeAdController.OnSurveySentListener?)
    }
    
    constructor(third: Any?, second: String?, first: String?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.third = third
        this.second = second
        this.first = first
        this.fourth = fourth
    }
    
    override fun run() {
        when (this.kind.toInt()) {
            0 -> this.sendSurvey()
            1 -> this.loadMediaData()
            // Kinds 2 and 3 forward a capture result or failure to the wrapped callback on
            // whatever thread runs this task. The second slot must hold a
            // CaptureCallbackForwarder.
            2 -> (this.second as CaptureCallbackForwarder).callback.onCaptureCompleted(this.first as CameraCaptureSession, this.third as CaptureRequest, this.fourth as TotalCaptureResult)
            3 -> (this.second as CaptureCallbackForwarder).callback.onCaptureFailed(this.first as CameraCaptureSession, this.third as CaptureRequest, this.fourth as CaptureFailure)
            4 -> {
                val scheduler = this.second as EventScheduler
                val target = this.first as TransportTarget
                // Kind 4: second is the scheduler, first the target, third the callback and fourth
                // the event. The backend is looked up by the target's backendName.
                val backendName = target.backendName
                val callback = this.third as ScheduleCallback
                val event = this.fourth as TransportEvent
                val logger: Logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.getBackend(backendName)
                    // An unregistered name is not thrown. It is logged and handed to the callback
                    // as an IllegalArgumentException, and the event stays unscheduled.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                    } else {
                        // The decorated event is sent through the scheduler's guard as a MultiTask
                        // of kind 3. The callback is told null for success only if that call
                        // returns.
                        scheduler.guard.runCritical(MultiTask(scheduler, target, (backend as DecoratingBackend).decorate(event), 3))
                        callback.onScheduled(null)
                    }
                } catch (ex: Exception) {
                    // Any exception from the lookup, the DecoratingBackend cast or the critical
                    // section is logged and passed to the callback instead of escaping run().
                    logger.warning("Error scheduling event " + ex.message)
                    callback.onScheduled(ex)
                }
            }
            // Kinds 5 to 12, 14 to 16, 19 onward and the fallback only unpack the slots into
            // helper calls. The slot each helper reads in each position is fixed here, so a
            // creator must store values in the matching slots.
            5 -> Fa.b(this.second as Fa?, this.first as L2?, this.third as com.ironsource.f3?, this.fourth as Long?)
            6 -> Fragment.z(this.second as Fragment?, this.first as LayoutInflater?, this.third as ViewGroup?, this.fourth as Bundle?)
            7 -> Ge.p(this.second as Ge?, this.first as Context?, this.third as Ae?, this.fourth as Ge.b?)
            8 -> I0.a(this.third as I0?, this.second as String?, this.first as String?, this.fourth as String?)
            9 -> IronSourceNativeAdAdapter.a(this.first as IronSourceNativeAdAdapter?, this.third as JSONObject?, this.fourth as NativeAdSmashListener?, this.second as String?)
            10 -> LevelPlayNativeAd.b(this.second as LevelPlayNativeAd?, this.first as AdapterNativeAdData?, this.third as AdapterNativeAdViewBinder?, this.fourth as AdInfo?)
            11 -> LoadCpt.h(this.first as LoadCpt?, this.second as String?, this.third as com.mbridge.msdk.config.component.load.model.a?, this.fourth as com.mbridge.msdk.config.component.base.b?)
            12 -> O0.a(this.third as O0?, this.second as String?, this.first as String?, this.fourth as PluginErrorDetails?)
            13 -> {
                val sectionName = this.second as String
                val action = this.first as NoArgFunction
                val operation = this.third as TrackedOperation
                val completer = this.fourth as androidx.concurrent.futures.b
                // Tracing is read once, so the end call in finally matches the begin call even if
                // tracing is switched on or off during the action.
                val tracing: Boolean = TraceUtil.isEnabled()
                try {
                    if (tracing) {
                        // Android rejects trace section names longer than 127 characters, so a
                        // 200-character name is cut to its first 127.
                        Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
                    }
                    try {
                        // On success, OperationStates.SUCCESS is set on operation and the same
                        // object goes to the completer. Any Throwable from the action, Errors
                        // included, instead becomes a FailureState and goes to the completer, so
                        // it does not propagate out of run().
                        action.invoke()
                        val success = OperationStates.SUCCESS
                        operation.setState(success)
                        completer.b(success)
                    } catch (ex: Throwable) {
                        operation.setState(FailureState(ex))
                        completer.d(ex)
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection()
                    }
                }
            }
            14 -> PersonalizeApiClient.a(this.first as PersonalizeApiClient?, this.third as PersonalizeApiClient.OnCompleteListener?, this.fourth as PersonalizeRequest?, this.second as String?)
            15 -> PersonalizeApiClient.c(this.second as PersonalizeApiClient?, this.first as PersonalizeApiClient.OnCompleteListener?, this.third as PersonalizeRequest?, this.fourth as PersonalizeResponse?)
            16 -> Schedulers.c(this.second as WorkDatabase?, this.first as WorkGenerationalId?, this.third as List<Nothing>?, this.fourth as WorkConfig?)
            17 -> {
                val provider = this.second as TextureSurfaceProvider
                val surface = this.first as Surface
                val surfaceHandle = this.third as SurfaceHandle
                val request = this.fourth as SurfaceRequestHandle
                // Kind 17 completes and clears any pending task before releasing the surface.
                CameraLog.debug("TextureViewImpl", "Safe to release surface.")
                provider.pendingTask?.complete().also { provider.pendingTask = null }
                surface.release()
                // The fields are cleared only if they still point to the same objects by identity,
                // so a newer surface or request set after this task was created is kept.
                if (provider.surfaceHandle === surfaceHandle) {
                    provider.surfaceHandle = null
                }
                if (provider.surfaceRequest === request) {
                    provider.surfaceRequest = null
                }
            }
            18 -> {
                val holder = this.first as UserMetadataHolder
                val sessionId = this.second as String
                val map = this.fourth as MutableMap<String, String>
                val list = this.third as List<Nothing>
                val store = holder.store as MetadataFileStore
                val userIdRef = holder.userIdRef as AtomicMarkableReference<String?>
                // The user id is written only when the reference holds a non-null value. The mark
                // bit of the AtomicMarkableReference is not consulted.
                if (userIdRef.reference as String? != null) {
                    val userId = userIdRef.reference as String
                    val file = store.fileStore.getSessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        // The file holds a JSON object with a single userId entry, encoded with
                        // the store's CHARSET. Any serialization or I/O error is logged rather
                        // than thrown, and closeQuietly runs in finally whether or not the writer
                        // was opened.
                        val json = MetadataJson()
                        json.put("userId", userId)
                        val content = json.toString()
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetadataFileStore.CHARSET))
                        writer.write(content)
                        writer.flush()
                    } catch (ex: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex)
                    } finally {
                        CloseUtil.closeQuietly(writer, "Failed to close user metadata file.")
                    }
                }
                // Custom keys are written only when present, so an empty map triggers no write to
                // the key data.
                if (map.isNotEmpty()) {
                    store.writeKeyData(sessionId, map, false)
                }
                if (list.isNotEmpty()) {
                    val file = store.fileStore.getSessionFile(sessionId, "rollouts-state")
                    if (list.isEmpty()) {
                        MetadataFileStore.deleteWithMessage(file, "Rollout state is empty for session: $sessionId")
                    } else {
                        var error: Exception?
                        var rolloutsWriter: BufferedWriter? = null
                        try {
                            // Rollouts are serialized in full before the file is opened, so a
                            // serialization error leaves the file unopened. On any failure the
                            // file is deleted, so no partial state remains.
                            val content = MetadataFileStore.serializeRollouts(list)
                            rolloutsWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetadataFileStore.CHARSET))
                            rolloutsWriter.write(content)
                            rolloutsWriter.flush()
                        } catch (ex: Exception) {
                            error = ex
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", error)
                            MetadataFileStore.deleteFile(file)
                        } finally {
                            CloseUtil.closeQuietly(rolloutsWriter, "Failed to close rollouts state file.")
                        }
                    }
                }
            }
            19 -> WeiCpt.i(this.second as WeiCpt?, this.first as com.mbridge.msdk.config.component.wei.model.a?, this.third as ComponentWebView?, this.fourth as com.mbridge.msdk.config.component.base.b?)
            20 -> Za.k(this.first as Xc?, this.third as LevelPlayReward?, this.second as String?, this.fourth as W0.a?)
            21 -> com.my.tracker.obfuscated.a1.b(this.second as Context?, this.first as com.my.tracker.obfuscated.c3?, this.third as com.my.tracker.obfuscated.i0?, this.fourth as com.my.tracker.obfuscated.a2?)
            22 -> com.vungle.ads.internal.load.c.a(this.second as File?, this.first as com.vungle.ads.internal.load.c?, this.third as com.vungle.ads.internal.downloader.l?, this.fourth as com.vungle.ads.internal.load.i?)
            23 -> com.vungle.ads.internal.load.c.a(this.second as com.vungle.ads.internal.downloader.l?, this.first as com.vungle.ads.internal.load.i?, this.third as com.vungle.ads.internal.load.c?, this.fourth as com.vungle.ads.internal.downloader.c?)
            24 -> yads.gp.a(this.first as yads.gp?, this.second as String?, this.third as ObjectRef<NoArgFunction?>?, this.fourth as NoArgFunction?)
            25 -> com.my.tracker.obfuscated.p2.a(this.second as com.my.tracker.obfuscated.p2?, this.first as com.my.tracker.obfuscated.u2?, this.third as Boolean?, this.fourth as com.my.tracker.obfuscated.f3?)
            26 -> com.my.tracker.obfuscated.q0.b(this.first as ArrayList<com.my.tracker.obfuscated.q0.b?>?, this.second as String?, this.third as com.my.tracker.obfuscated.q0.b?, this.fourth as Context?)
            27 -> (this.second as yads.qj3).a(this.first as yads.rj3?, this.third as yads.nj3?, this.fourth as yads.xi3?)
            // Kind 28. Any unlisted kind, including values above 28, falls to the else branch,
            // which passes first, third, second and fourth as its four arguments.
            28 -> yads.sa.a(this.first as yads.yd4?, this.second as String?, this.third as Map<String?, Any?>?, this.fourth as yads.hq4?)
            else -> com.vungle.ads.internal.t2.a(this.first as com.vungle.ads.internal.t2?, this.third as Context?, this.second as String?, this.fourth as CompletionCallback?)
        }
    }
}
