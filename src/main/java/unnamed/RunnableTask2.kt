/*
 * Wraps a deferred action and its two arguments in a Runnable so it can be posted to an executor,
 * handler or thread and carried out later. The byte `kind`, fixed at construction, picks one
 * branch of run(), and that branch casts `first` and `second` to the types it expects. A
 * mismatched pairing therefore fails with ClassCastException only when run() executes, not when
 * the task is built. Most branches forward to a static helper or callback. The longer ones persist
 * an App Check token, attach camera or GL output surfaces, settle a future from a Callable, or
 * rethrow a strict-mode violation. The three fields are never reassigned after construction.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.fragment.app.strictmode.Violation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.Be
import com.ironsource.D9
import com.ironsource.Da
import com.ironsource.Ge
import com.ironsource.mediationsdk.logger.IronSourceError
import com.revenuecat.purchases.common.Dispatcher
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.vungle.ads.internal.persistence.FilePreferences
import java.io.File
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

// Runs one of several deferred actions; `kind` selects the action, `first` and `second` are its arguments.
class RunnableTask2 : Runnable {
    /**
     * Branch selector read by run(); values 0 through 28 have their own branch, and any other
     * value falls to the last case, which completes a continuation.
     */
    val kind: Byte
    /**
     * First argument of the selected action; its expected type depends on `kind`, and the cast
     * inside run() is the only check made on it.
     */
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // The helper argument is not stored; this form always applies the rect to the view.
    constructor(viewBoundsHelper: ViewBoundsHelper, view: View, rect: Rect) {
        // Fixed at 13 so run() takes the branch that passes `first` as a View and `second` as a
        // Rect to ViewBoundsHelper.applyBounds.
        this.kind = 13
        this.first = view
        this.second = rect
    }

    /**
     * Nothing is returned, so results reach callers only through the callbacks, futures or stores
     * a branch touches; an exception thrown by a branch propagates to whichever thread runs this
     * task.
     */
    override fun run() {
        when (this.kind.toInt()) {
            // Kinds 0 to 2 fetch the callback from the TaskHolder when the task runs rather than
            // capturing it earlier, then deliver a result, the element held by an ObjectRef, or a
            // GetCredentialUnknownException.
            0 -> ((this.first as TaskHolder).callback() as CallbackAdapter).onResult(this.second as DelegateHolder)
            1 -> ((this.first as TaskHolder).callback() as CallbackAdapter).onError((this.second as Ref.ObjectRef<*>).element)
            2 -> ((this.first as TaskHolder).callback() as CallbackAdapter).onError(this.second as GetCredentialUnknownException)
            3 -> ((this.first as Consumer2) as CallbackAdapter).onError(this.second)
            // Kinds 4 and 5 pass the consumer, together with either an ObjectRef or an Exception,
            // to helper methods on CredentialProviderPlayServicesImpl.
            4 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`((this.first as Consumer2), (this.second as Ref.ObjectRef<*>))
            5 -> CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`((this.first as Consumer2), (this.second as Exception))
            6 -> run {
                val priorityRunnable = this.first as PriorityRunnable
                val runnable = this.second as Runnable
                // Priority is set on the current thread before the wrapped runnable starts, so the
                // work runs at that priority, and nothing here restores it afterwards; a
                // StrictMode policy is applied only when one is configured, otherwise the thread
                // keeps its current policy.
                android.os.Process.setThreadPriority(priorityRunnable.threadPriority)
                val threadPolicy = priorityRunnable.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            // Kinds 7 to 11 forward both arguments unchanged to static helpers on D9 and Da; the
            // argument order differs between kinds, so each pairing must match its helper's
            // parameter order.
            7 -> D9.c((this.first as IronSourceError), (this.second as D9))
            8 -> D9.b((this.first as InterstitialAd), (this.second as D9))
            9 -> Da.i((this.first as LevelPlayAdError), (this.second as Da))
            10 -> Da.o((this.first as Da), (this.second as LevelPlayBannerAdViewListener))
            11 -> Da.p((this.first as Da), (this.second as LevelPlayImpressionDataListener))
            12 -> {
                val appCheckStore = this.first as AppCheckStore
                val appCheckToken = this.second as AppCheckToken?
                val preferences = appCheckStore.storage.preferences
                if (appCheckToken != null) {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    var s: String?
                    try {
                        // A non-null token is serialized as JSON with the keys token, receivedAt
                        // and expiresIn. If serialization throws JSONException, the error is
                        // logged and s stays null, and SharedPreferences treats putString with a
                        // null value as removing that key.
                        val jsonObject = JSONObject()
                        jsonObject.put("token", appCheckToken.token)
                        jsonObject.put("receivedAt", appCheckToken.receivedAt)
                        jsonObject.put("expiresIn", appCheckToken.expiresIn)
                        s = jsonObject.toString()
                    } catch (jsonException: JSONException) {
                        Log.e("p21", "Could not serialize token: ${jsonException.message}")
                        s = null
                    }

                    // Both entries go through one editor and a single apply(), so the token and
                    // its DEFAULT_APP_CHECK_TOKEN type are committed together, and the disk write
                    // happens asynchronously.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", s)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply()
                }
                else {
                    (preferences.get() as SharedPreferences).edit()
                            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken?.token)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply()
                }
            }

            13 -> ViewBoundsHelper.applyBounds((this.first as View), (this.second as Rect))
            14 -> {
                val controller = this.first as androidx.fragment.app.g
                val viewGroup = this.second as ViewGroup
                // Every queued item is walked. When the view reached through the operation's `c`
                // exists, it is passed with the container ViewGroup to the operation's `a_4`
                // handler; items with a null view are skipped.
                for (item in controller.c) {
                    val operation = (item as EffectInfo).operation
                    val view = operation.c.view
                    if (view != null) {
                        operation.a_4.a(view, viewGroup)
                    }

                }
            }

            15 -> {
                val surfaceHandler = this.first as SurfaceHandler
                val outputTarget = this.second as OutputTarget
                // The target builds its Surface on the handler's executor with a SurfaceCallback
                // tagged 1. The surface is registered with the renderer before it goes into
                // outputSurfaces, so any surface found in that map through this path is already
                // registered.
                val surface = outputTarget.getSurface(surfaceHandler.executor, SurfaceCallback(surfaceHandler, outputTarget, 1))
                surfaceHandler.renderer.registerOutputSurface(surface)
                surfaceHandler.outputSurfaces.put(outputTarget, surface)
            }

            16 -> {
                val surfaceHandler = this.first as SurfaceHandler
                val streamConfig = this.second as StreamConfig
                val renderer = surfaceHandler.renderer
                // The renderer's initialized flag and its glThread are checked before any GL
                // object is created, because the SurfaceTexture below wraps renderer.textureId.
                Preconditions2.checkFlag(true, renderer.initialized)
                Preconditions2.checkThread(renderer.glThread)
                val surfaceTexture = SurfaceTexture(renderer.textureId)
                val size = streamConfig.resolution
                // The buffer size follows the stream's resolution; for example, a 1920×1080
                // request makes the producer fill 1920×1080 buffers instead of the texture's
                // default size.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                // The texture and surface pair goes into the shared textureSurfaces map so it can
                // be found later; requireNonNull makes a missing map fail here with
                // NullPointerException.
                val map = SurfaceHandler.textureSurfaces.get() as MutableMap<Any?, Any?>?
                Objects.requireNonNull(map)
                map!!.put(surfaceTexture, surface)
                val executor = surfaceHandler.executor
                // The completion listener and the surface release listener both run on the
                // handler's executor, while frame-available callbacks go to surfaceHandler on its
                // own handler.
                streamConfig.addListener(executor, TaskCallback(surfaceHandler, streamConfig, 5))
                streamConfig.provideSurface(surface, executor, SurfaceReleaseListener(surfaceHandler, streamConfig, surfaceTexture, surface))
                surfaceTexture.setOnFrameAvailableListener(surfaceHandler, surfaceHandler.handler)
            }

            17 -> {
                val terminableSurface = this.first as TerminableSurface
                val stackTrace = this.second as String
                try {
                    // Blocks the running thread until the termination future finishes; on success
                    // the static used count is decremented and logged together with the total
                    // count.
                    terminableSurface.terminationFuture.get()
                    terminableSurface.logCounts(TerminableSurface.usedCount.decrementAndGet(), TerminableSurface.totalCount.get(), "Surface terminated")
                    return
                }
                catch (exception: Exception) {
                    // Any failure of the future, including interruption or cancellation, is logged
                    // with the stack trace string captured in `second`, then rethrown as
                    // IllegalArgumentException. The message is built under the surface's lock so
                    // that closed and useCount are read together, and the used count is not
                    // decremented on this path.
                    CameraXLogger.log("DeferrableSurface", "Unexpected surface termination for " + terminableSurface + "\nStack Trace:\n" + stackTrace)
                    synchronized(terminableSurface.lock) {
                        throw IllegalArgumentException(
                                String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", terminableSurface, terminableSurface.closed, terminableSurface.useCount), exception)
                    }
                }
            }

            18 -> {
                val callable = this.first as Callable<*>
                val future = (this.second as TaskWrapper).future as CallbackFuture
                try {
                    // The callable's return value completes the future; an Exception it throws
                    // completes the future exceptionally instead and is not rethrown from run().
                    future.set(callable.call())
                }
                catch (exception: Exception) {
                    future.setException(exception)
                }
            }

            19 -> Dispatcher.a((this.first as Runnable), (this.second as Dispatcher))
            20 -> {
                val surfaceRecorder = this.first as SurfaceRecorder
                val streamConfig = this.second as StreamConfig
                val renderer = surfaceRecorder.renderer
                val isPrimary = streamConfig.isPrimary
                val size = streamConfig.resolution
                Preconditions2.checkFlag(true, renderer.initialized)
                Preconditions2.checkThread(renderer.glThread)
                // Primary streams wrap the renderer's primary texture and other streams the
                // secondary one; only the secondary texture registers a frame listener here.
                val surfaceTexture = SurfaceTexture(if (isPrimary) renderer.primaryTextureId else renderer.secondaryTextureId)
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                val map = SurfaceRecorder.textureSurfaces.get() as MutableMap<Any?, Any?>?
                Objects.requireNonNull(map)
                map!!.put(surfaceTexture, surface)
                streamConfig.provideSurface(surface, surfaceRecorder.executor, TextureReleaseListener(surfaceRecorder, surfaceTexture, surface))
                if (isPrimary) {
                    surfaceRecorder.primaryTexture = surfaceTexture
                }
                else {
                    surfaceRecorder.secondaryTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(surfaceRecorder, surfaceRecorder.handler)
                }
            }

            21 -> {
                val surfaceRecorder = this.first as SurfaceRecorder
                val outputTarget = this.second as OutputTarget
                // Same sequence as kind 15, applied to SurfaceRecorder and with the callback
                // tagged 2.
                val surface = outputTarget.getSurface(surfaceRecorder.executor, SurfaceCallback(surfaceRecorder, outputTarget, 2))
                surfaceRecorder.renderer.registerOutputSurface(surface)
                surfaceRecorder.outputSurfaces.put(outputTarget, surface)
            }

            22 -> FilePreferences.a((this.first as File), (this.second as HashMap<String, Any>))
            23 -> {
                val firebaseMessaging = this.first as FirebaseMessaging
                val taskCompletionSource = this.second as TaskCompletionSource<Any?>
                try {
                    // The value returned by firebaseMessaging.a() resolves the task, and an
                    // Exception fails it instead, so anything waiting on taskCompletionSource is
                    // released in both cases.
                    taskCompletionSource.setResult(firebaseMessaging.a())
                }
                catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }

            24 -> {
                // Logs the violation with the name held in `first`, then throws it, so the thread
                // running this task fails, as the PENALTY_DEATH message states.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (this.first as String), (this.second as Violation))
                throw this.second as Violation
            }

            // Kinds 25 to 28 forward both arguments to static helpers on Ge and on its nested `b`.
            25 -> Ge.r((this.first as Ge), (this.second as com.ironsource.ue))
            26 -> Ge.l((this.first as Be), (this.second as Ge))
            27 -> Ge.b.b((this.first as Consumer1), (this.second as com.ironsource.ue))
            28 -> Ge.b.c((this.first as Consumer1), (this.second as com.ironsource.se_2))
            else -> (this.first as CancellableContinuation2).complete(this.second as ResultValue)
        }
    }
}
