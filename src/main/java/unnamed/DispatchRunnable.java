/*
 * One Runnable type that carries out one of many unrelated deferred actions. The kind byte given
 * at construction picks the action, which is applied to target. run() casts target to the type its
 * kind expects, so a wrong pairing fails with ClassCastException when run, not when built. Checked
 * exceptions from blocking calls such as join and awaitTermination are rethrown unchanged by
 * rethrowUnchecked.
 */
package unnamed;

import android.net.Uri;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.WebViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.talrono.vpns.core.entity.model.TrafficModel;
import com.talrono.vpns.enums.ProfileTariff;
import com.talrono.vpns.ui.custom.timer.TimerTickerTextView;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 pick a specific action; any other value falls to the default branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            Object obj = this.target;
            switch (kind) {
                case 0:
                    ((DeferredAction) obj).perform();
                    return;
                case 1:
                    int[] iArr = SwipeRefreshLayout.M;
                    ((SwipeRefreshLayout) obj).l();
                    return;
                case 2:
                    // Removes the overlay view from its parent only when that parent is a
                    // ViewGroup; with no parent, or a parent of another kind, nothing happens.
                    View view = ((OverlayAttacher) obj).overlay;
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                        return;
                    }
                    return;
                case 3:
                    ((ScheduledWork) obj).execute();
                    return;
                case 4:
                    int[][] iArr2 = TextInputLayout.F0;
                    ((TextInputLayout) obj).g.requestLayout();
                    return;
                case 5:
                    // Asks the thread's looper to quit, then waits at most 1000 ms; the thread may
                    // still be alive when this returns.
                    HandlerThread handlerThread = (HandlerThread) obj;
                    handlerThread.quit();
                    handlerThread.join(1000);
                    return;
                case 6:
                    ExecutorService executorService = (ExecutorService) obj;
                    // shutdownNow interrupts running tasks and drops queued ones; the wait after
                    // it lasts at most one second and its result is ignored.
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                case 7:
                    TimerTickerTextView timerTickerTextView = (TimerTickerTextView) obj;
                    int i = TimerTickerTextView.DEFAULT_VALUE;
                    // Shows nothing unless a last-connect timestamp above zero exists. For tariffs
                    // that map to 1 or 2, it shows time left until one hour after that connect: a
                    // connect at t and now t + 600000 gives formatDuration(3000000), which is 50
                    // minutes. A missing role or any other tariff shows the time elapsed since the
                    // connect.
                    if (timerTickerTextView.getAppPreferences().getLastConnectedTimestamp() > 0) {
                        TrafficModel role = timerTickerTextView.getAppPreferences().getRole();
                        ProfileTariff role2 = role != null ? role.getRole() : null;
                        // A null tariff maps to -1, so it takes the elapsed-time branch.
                        int tariffCase = role2 == null ? -1 : TimerTickerMappings.$SwitchMap$com$satoshi$vpns$enums$ProfileTariff[role2.ordinal()];
                        if (tariffCase == 1 || tariffCase == 2) {
                            String remaining = timerTickerTextView.getDateTimeUtils().formatDuration(timerTickerTextView.getAppPreferences().getLastConnectedTimestamp() + 3600000 - System.currentTimeMillis());
                            timerTickerTextView.setText(remaining);
                            return;
                        }
                        timerTickerTextView.setText(timerTickerTextView.getDateTimeUtils().formatDuration(System.currentTimeMillis() - timerTickerTextView.getAppPreferences().getLastConnectedTimestamp()));
                        return;
                    }
                    return;
                case 8:
                    UnityAdsImplementation.a((InternalLoadListener) obj);
                    return;
                case 9:
                    // Clears pendingWrite first. Then, holding the keysMap lock, if mapReference
                    // is marked, it copies entries under the valueMap lock into an unmodifiable
                    // snapshot and clears the mark while keeping the same reference. The write to
                    // the store happens outside both locks.
                    final MarkedKeysMap keysMap = (MarkedKeysMap) obj;
                    ((AtomicReference) keysMap.pendingWrite).set(null);
                    Map map = null;
                    synchronized (keysMap) {
                        final KeyValueMap valueMap;
                        if (((AtomicMarkableReference) keysMap.mapReference).isMarked()) {
                            valueMap = (KeyValueMap) ((AtomicMarkableReference) keysMap.mapReference).getReference();
                            synchronized (valueMap) {
                                map = Collections.unmodifiableMap((Map<?, ?>) new HashMap<Object, Object>(valueMap.entries));
                            }
                            ((AtomicMarkableReference) keysMap.mapReference).set((KeyValueMap) ((AtomicMarkableReference) keysMap.mapReference).getReference(), false);
                        }
                    }
                    // map stays null when the mark was clear, so no write happens.
                    if (map == null) {
                        return;
                    }
                    final MetadataOwner owner = (MetadataOwner) keysMap.owner;
                    ((MetadataStore) owner.store).writeKeyData((String) owner.sessionId, (Map<String, String>) map, keysMap.internal);
                    return;
                case 10:
                    UseCaseRegistry registry = (UseCaseRegistry) obj;
                    // pendingUpdate is cleared before the work, so further runs do nothing until
                    // it is set again. The rest happens only when the use case has a camera.
                    if (registry.pendingUpdate) {
                        registry.pendingUpdate = false;
                        SharingControl control = registry.control;
                        control.getClass();
                        SharedStreamUseCase useCase = (SharedStreamUseCase) control.owner;
                        BitrateUtils.checkThread();
                        if (useCase.getCamera() != null) {
                            CameraXLogger.debug("StreamSharing", "StreamSharing.Control updateConfigAndOutput");
                            String camera2CameraId = useCase.getCameraId();
                            // The second id passed on comes from the secondary camera's info and
                            // is null when there is no secondary camera.
                            String logicalCameraId = (useCase.getSecondaryCamera() != null) ? useCase.getSecondaryCamera().getCameraInfo().getCameraId() : null;
                            CameraRequest cameraRequest = useCase.cameraRequest;
                            OutputSpec outputSpec = useCase.outputSpec;
                            outputSpec.getClass();
                            useCase.updateConfigAndOutput(camera2CameraId, logicalCameraId, cameraRequest, outputSpec, useCase.extraConfig);
                            useCase.notifyReset();
                            UseCaseRegistry useCaseRegistry = useCase.registry;
                            useCaseRegistry.getClass();
                            BitrateUtils.checkThread();
                            Iterator<androidx.camera.core.f> it = ((HashSet<androidx.camera.core.f>) useCaseRegistry.useCases).iterator();
                            while (it.hasNext()) {
                                // After the reset, every use case held by the registry is
                                // refreshed, not only this one.
                                useCaseRegistry.refreshUseCase(it.next());
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 11:
                    Uri startUpUri = WebViewCompat.a;
                    ((WebViewCompat.WebViewStartUpCallback) obj).onSuccess(new MultiResult((byte) 18));
                    return;
                case 12:
                    StartUpResultListener listener = (StartUpResultListener) obj;
                    Uri listenerUri = WebViewCompat.a;
                    MultiResult startUpResult = new MultiResult((byte) 18);
                    ((MultiResult) listener).getClass();
                    listener.onSuccess(startUpResult);
                    return;
                case 13:
                    IntentProcessing processing = (IntentProcessing) obj;
                    // Logs that intent processing ran too long, then completes taskSource with
                    // null; trySetResult does nothing if the task is already complete.
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + processing.intent.getAction() + " finishing.");
                    processing.taskSource.trySetResult(null);
                    return;
                case 14:
                    ScheduledOperation operation = (ScheduledOperation) obj;
                    TaskQueue queue = (TaskQueue) operation.executor;
                    // Does not run the operation here; it wraps it in a kind-7 TaskRunnable and
                    // puts that on the operation's own TaskQueue.
                    TaskRunnable task = new TaskRunnable(operation, (byte) 7);
                    queue.enqueue(task);
                    return;
                case 15:
                    DeferredValueSync sync = (DeferredValueSync) obj;
                    ((ValueSink) sync.sinkLazy.getValue()).accept(sync.pendingValue.get());
                    return;
                case 16:
                    // Cases 16 through 28 each pass target to one method of its own type, with no
                    // further logic in this class.
                    com.mbridge.msdk.config.component.common.file.a.l((String) obj);
                    return;
                case 17:
                    com.mbridge.msdk.config.manager.a.g((com.mbridge.msdk.config.manager.a) obj);
                    return;
                case 18:
                    ((yads.as4) obj).b();
                    return;
                case 19:
                    com.mbridge.msdk.config.component.status.b.a((com.mbridge.msdk.config.component.status.b) obj);
                    return;
                case 20:
                    com.mbridge.msdk.config.component.info.provider.subprovider.b.a((com.mbridge.msdk.config.component.info.provider.subprovider.b) obj);
                    return;
                case 21:
                    com.vungle.ads.internal.session.b.b((File) obj);
                    return;
                case 22:
                    yads.bs5.a((yads.bs5) obj);
                    return;
                case 23:
                    com.mbridge.msdk.config.component.common.network.connect.socket.c.a((com.mbridge.msdk.config.component.common.network.connect.socket.c) obj);
                    return;
                case 24:
                    ((com.mbridge.msdk.config.component.common.network.retry.c) obj).b();
                    return;
                case 25:
                    com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c) obj);
                    return;
                case 26:
                    yads.dc5.a((yads.ec5) obj);
                    return;
                case 27:
                    yads.dv0.a((yads.dv0) obj);
                    return;
                case 28:
                    ((io.appmetrica.analytics.impl.e) obj).a();
                    return;
                // Every kind outside 0 to 28 ends here, so target must have the type this branch
                // casts to.
                default:
                    com.my.tracker.obfuscated.e.a((com.my.tracker.obfuscated.e) obj);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
