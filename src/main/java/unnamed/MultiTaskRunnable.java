/*
 * Packs many small deferred tasks into one Runnable. Each instance holds a task selector and two
 * untyped slots, and run() switches on the selector, casts the slots to the types that task
 * expects, and invokes it. Instances are built with the three-argument constructor, or with the
 * two-argument one that fixes the selector to the non-fatal exception report, and are then handed
 * to whatever executor or handler runs them. Instances share no state. Each task works only on the
 * objects passed in, so a slot of the wrong type for its selector fails with ClassCastException
 * only when run() executes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.amazon.device.iap.model.RequestId;
import com.google.common.collect.ImmutableCollection;
import com.google.zxing.ResultMetadataType;
import com.ironsource.B2;
import com.ironsource.B9;
import com.ironsource.Ig;
import com.ironsource.N9;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;
import com.talrono.vpns.ui.fragment.account.sign.CreateAccountFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import zendesk.core.Callback;

public final class MultiTaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final byte taskType;
    /**
     * Receiver or first operand of the selected task; its expected type depends on taskType.
     */
    public final Object target;
    /**
     * Second operand, though for selector 8 the order is reversed and this slot holds the
     * receiver.
     */
    public final Object argument;

    /**
     * Fixes the selector to 28, so run() writes the exception as a non-fatal event through the
     * reporter's controller.
     */
    public MultiTaskRunnable(CrashReporter reporter, Exception exception) {
        this.taskType = 28;
        Map map = Collections.EMPTY_MAP;
        this.target = reporter;
        this.argument = exception;
    }

    /**
     * General form; the caller must pair taskType with a target and argument of the types run()
     * casts them to for that selector.
     */
    public MultiTaskRunnable(Object target, Object argument, byte taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    private void handleProductData() {
        ProductDataHandler.a((ProductDataHandler) this.target, (RequestId) this.argument);
    }

    private void handleUserData() {
        UserDataHandler.a((UserDataHandler) this.target, (RequestId) this.argument);
    }

    /**
     * Tears down the camera state held in g, then handles the executor d and f, and calls the
     * completer last, so anyone waiting on it sees completion only after the teardown steps have
     * finished.
     */
    private void releaseCamera() {
        androidx.camera.core.b camera = (androidx.camera.core.b) this.target;
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.argument;
        CameraPipeState holder = camera.g;
        // getAndSet makes the presence reset, ID flow stop and pipe close run at most once; a
        // repeated call skips straight to the executor step and still reaches the completer.
        if (!((AtomicBoolean) holder.closed).getAndSet(true)) {
            CameraPresence presence = (CameraPresence) holder.presence;
            presence.getClass();
            presence.active = false;
            // Current camera, camera list, updated flag and listeners are reset together under the
            // presence lock, so code reading them under the same lock sees either the old state or
            // the fully reset one.
            synchronized (presence.lock) {
                presence.current = null;
                EmptySet emptySet = EmptySet.c;
                kotlin.collections.b.a1();
                presence.cameras = EmptyList.c;
                presence.updated = false;
                presence.listeners.clear();
            }
            androidx.camera.camera2.adapter.b cameraIdFlow = (androidx.camera.camera2.adapter.b) holder.idFlow;
            cameraIdFlow.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets only one caller move the collecting flag from true to false, so
            // the job is cancelled and cleared once; when collection was not running, nothing
            // happens.
            if (cameraIdFlow.j.compareAndSet(true, false)) {
                kotlinx.coroutines.c job = cameraIdFlow.k;
                if (job != null) job.cancel(null);
                cameraIdFlow.k = null;
            }
            // Checks isInitialized first so teardown never creates the pipe just to close it; a
            // pipe that was never created is left alone.
            if (((LazyRef) holder.pipe).isInitialized()) {
                CameraPipeHandle pipe = (CameraPipeHandle) ((LazyRef) holder.pipe).getValue();
                synchronized (pipe.lock) {
                    // Closing the same pipe twice throws IllegalStateException; the outer closed
                    // flag normally keeps this path to a single pass.
                    if (pipe.closed) throw new IllegalStateException("Check failed.");
                    ((androidx.camera.camera2.pipe.internal.b) pipe.component.backendProvider.get()).b();
                    pipe.closed = true;
                }
            }
        }
        // When f is set, a CameraExecutor in d is shut down under its pool lock (skipped if it is
        // already shut down) before f.quit(); other Executor types are not shut down here.
        if (camera.f != null) {
            Executor executor = camera.d;
            if (executor instanceof CameraExecutor) {
                CameraExecutor threadPool = (CameraExecutor) executor;
                Object poolLock;
                poolLock = threadPool.lock;
                synchronized (poolLock) {
                    if (!threadPool.executor.isShutdown()) threadPool.executor.shutdown();
                }
            }
            camera.f.quit();
        }
        // Reached on every call, whether or not the teardown above ran this time.
        completer.b(null);
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types its task needs and returns at once;
        // selectors outside 0 to 28 fall to the default case.
        byte taskType = this.taskType;
        switch (taskType) {
            case 0:
                handleProductData();
                return;
            case 1:
                handleUserData();
                return;
            case 2:
                ((com.google.common.util.concurrent.d)  this.target).i((ImmutableCollection) this.argument);
                return;
            case 3:
                {
                    RequestFinishedObserver listener = (RequestFinishedObserver) this.target;
                    FinishedRequestInfo result = (FinishedRequestInfo) this.argument;
                    // Exceptions from the listener are logged and dropped, so one failing observer
                    // does not propagate out of the thread running this task.
                    try {
                        listener.onRequestFinished(result);
                    } catch (Exception ex) {
                        Log.e("HttpEngineWrapper", "Exception thrown from observation task", ex);
                    }
                    return;
                }
            case 4:
                {
                    StateObserver observer = (StateObserver) this.target;
                    ((ObservableState) this.argument).deliverTo(observer);
                    return;
                }
            case 5:
                {
                    TaskSequencer closeable = (TaskSequencer) this.target;
                    Runnable task = (Runnable) this.argument;
                    // The finally block releases the sequencer even when the task throws; the
                    // exception itself still propagates out of run().
                    try {
                        task.run();
                    } finally {
                        closeable.release();
                    }
                    return;
                }
            case 6:
                AsyCpt.h((AsyCpt) this.target, (com.mbridge.msdk.config.component.base.b) this.argument);
                return;
            case 7:
                B2.L((B2) this.target, (Ig) this.argument);
                return;
            case 8:
                // Operand order is reversed here: target holds the Throwable and argument the B2
                // instance.
                B2.P((Throwable) this.target, (B2) this.argument);
                return;
            case 9:
                B2.U((B2) this.target, (Map) this.argument);
                return;
            case 10:
                B9.b((B9) this.target, (IronSourceError) this.argument);
                return;
            case 11:
                B9.c((B9) this.target, (N9) this.argument);
                return;
            case 12:
                BillingWrapper.E((ErrorHandler) this.target, (PurchasesError) this.argument);
                return;
            case 13:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c) this.target, (HashMap) this.argument);
                return;
            case 14:
                Callback.a((Callback) this.target, this.argument);
                return;
            case 15:
                {
                    CaptureCallbackForwarder owner = (CaptureCallbackForwarder) this.target;
                    CameraCaptureSession session = (CameraCaptureSession) this.argument;
                    // Forwards the abort to the wrapped callback with sequence id -1.
                    owner.callback.onCaptureSequenceAborted(session, -1);
                    return;
                }
            case 16:
                {
                    CameraIdTracker owner = (CameraIdTracker) this.target;
                    Set ids = (Set) this.argument;
                    EntryStore registry = owner.store;
                    // getClass() throws NullPointerException on a null set before the lock is
                    // taken.
                    ids.getClass();
                    ThreadChecks.check();
                    synchronized (registry.lock) {
                        // Drop every entry whose camera id matches one of the given entries.
                        for (CameraEntry id : (Set<CameraEntry>) ids) {
                            // Matching keys are gathered into a separate list first and removed
                            // afterwards, because removing from the map while iterating its keySet
                            // would throw ConcurrentModificationException. Every key sharing the
                            // id is dropped, e.g. two entries for camera "0" are both removed when
                            // the set holds one entry with id "0"; an empty set removes nothing.
                            Iterable keys = (Iterable) ((HashMap) registry.entries).keySet();
                            ArrayList matches = new ArrayList<>();
                            for (Object key : keys) if (((CameraEntry) key).cameraId.equals(id.cameraId)) matches.add(key);
                            for (CameraEntry other : (ArrayList<CameraEntry>) matches) ((HashMap) registry.entries).remove(other);
                        }
                    }
                    return;
                }
            case 17:
                {
                    SessionTracker owner = (SessionTracker) this.target;
                    TrackedSession item = (TrackedSession) this.argument;
                    // When this removal empties the set, completer.b(null) is called and both
                    // completer and pendingFuture are cleared; getClass() throws
                    // NullPointerException if no completer is set at that moment, so one must
                    // exist whenever the set can become empty.
                    synchronized (owner.lock) {
                        owner.sessions.remove(item);
                        if (owner.sessions.isEmpty()) {
                            owner.completer.getClass();
                            owner.completer.b(null);
                            owner.completer = null;
                            owner.pendingFuture = null;
                        }
                    }
                    return;
                }
            case 18:
                ((ResultConsumer) this.target).accept((AsyncResult) this.argument);
                return;
            case 19:
                releaseCamera();
                return;
            case 20:
                CancelWorkRunnable.b((WorkManagerImpl) this.target, (UUID) this.argument);
                return;
            case 21:
                CancelWorkRunnable.h((WorkDatabase) this.target, (WorkManagerImpl) this.argument);
                return;
            case 22:
                {
                    DecodeCallback owner = (DecodeCallback) this.target;
                    DecodedBarcode result = (DecodedBarcode) this.argument;
                    ScanResult scanResult = result.result;
                    ScanResultManager scanner = (ScanResultManager) owner.manager;
                    CaptureActivity activity = scanner.activity;
                    String imagePath = null;
                    // The frame is saved only when the scanner is set to return the image;
                    // otherwise no image path extra is added.
                    if (scanner.returnImage) {
                        SourceFrame source = result.source;
                        FrameBuffer plane = source.buffer;
                        int rotation = source.rotation;
                        Rect rect = new Rect(0, 0, plane.width, plane.height);
                        YuvImage image = new YuvImage(plane.data, source.imageFormat, plane.width, plane.height, null);
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // The raw frame is compressed to JPEG at quality 90 over the whole frame
                        // and then decoded at half size: inSampleSize 2 turns a 1280x720 frame
                        // into a 640x360 bitmap.
                        image.compressToJpeg(rect, 90, output);
                        byte[] data = output.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        // A nonzero rotation in degrees is applied through a Matrix, producing a
                        // new bitmap; e.g. 90 turns 640x360 into 360x640.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                        }
                        // The bitmap is written again as JPEG at quality 100 to a unique temp file
                        // in the activity's cache directory. On IOException only a warning is
                        // logged and imagePath stays null, so the result is still delivered
                        // without the image.
                        try {
                            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream fileStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                            fileStream.close();
                            imagePath = file.getAbsolutePath();
                        } catch (IOException ex) {
                            Log.w("ce0", "Unable to create temporary file and store bitmap! " + ex);
                        }
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", scanResult.text);
                    intent.putExtra("SCAN_RESULT_FORMAT", scanResult.format.toString());
                    byte[] rawBytes = scanResult.rawBytes;
                    // Raw bytes are added only when present and non-empty.
                    if (rawBytes != null && rawBytes.length > 0) intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    Map metadata = scanResult.metadata;
                    // Each metadata field becomes an extra only if the decoder supplied it.
                    if (metadata != null) {
                        ResultMetadataType type = ResultMetadataType.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(type)) intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(type).toString());
                        Number number = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                        if (number != null) intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                        String errorLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                        if (errorLevel != null) intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorLevel);
                        Iterable iterable = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                        if (iterable != null) {
                            // Segments are numbered from 0 in iteration order, e.g. two segments
                            // give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                            int index = 0;
                            for (byte[] segment : (Iterable<byte[]>) iterable) {
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                                index++;
                            }
                        }
                    }
                    if (imagePath != null) intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    // -1 is Activity.RESULT_OK; the result is set before scanner.close() so it is
                    // already in place when close() runs.
                    activity.setResult(-1, intent);
                    scanner.close();
                    return;
                }
            case 23:
                {
                    ComponentActivity ownerActivity = (ComponentActivity) this.target;
                    BackPressDispatcher observer = (BackPressDispatcher) this.argument;
                    int ignored = ComponentActivity.c;
                    // Attaches the back-press dispatcher to the activity's lifecycle through an
                    // ActivityLifecycleObserver built with selector 0.
                    ownerActivity.getLifecycle().addObserver(new ActivityLifecycleObserver(observer, ownerActivity, (byte) 0));
                    return;
                }
            case 24:
                {
                    DeferredProvider holder = (DeferredProvider) this.target;
                    ValueProvider value = (ValueProvider) this.argument;
                    // Provide-once hand-off: the first value swaps out the waiting handler and
                    // installs itself as delegate under the holder's lock, and the handler is then
                    // called outside the lock. A second call finds delegate no longer UNSET and
                    // reports through Checks.check instead.
                    if (holder.delegate == DeferredProvider.UNSET) {
                        DeferredHandler pending;
                        synchronized (holder) {
                            pending = holder.handler;
                            holder.handler = null;
                            holder.delegate = value;
                        }
                        pending.handle(value);
                    } else {
                        Checks.check("provide() can be called only once.");
                    }
                    return;
                }
            case 25:
                {
                    LazyProviderSet holder = (LazyProviderSet) this.target;
                    ValueProvider value = (ValueProvider) this.argument;
                    synchronized (holder) {
                        // While values is null, providers are queued unresolved; once values
                        // exists, each new provider is resolved at once with get() and its value
                        // added, all under the holder's monitor.
                        if (holder.values == null) {
                            holder.providers.add(value);
                        } else {
                            holder.values.add(value.get());
                        }
                    }
                    return;
                }
            case 26:
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            case 27:
                ((com.google.firebase.crashlytics.internal.common.a) this.target).b((String) this.argument, Boolean.FALSE);
                return;
            case 28:
                {
                    CrashReporter owner = (CrashReporter) this.target;
                    Exception exception = (Exception) this.argument;
                    Map map = Collections.EMPTY_MAP;
                    com.google.firebase.crashlytics.internal.common.a crashlytics = owner.controller;
                    Thread thread = Thread.currentThread();
                    crashlytics.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The crash-handling check runs before any session lookup, so exceptions
                    // reported during crash handling are dropped without a log line.
                    UncaughtHandler session = crashlytics.n;
                    // Skip while a crash is being handled.
                    if (session != null && session.handlingCrash.get()) return;
                    // Event time is kept in whole seconds by truncation: 12,345 ms becomes 12.
                    long seconds = currentTimeMillis / 1000;
                    String sessionId = crashlytics.e();
                    // Without an open session the exception is not recorded; only a warning is
                    // logged.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    EventMetadata event = new EventMetadata(sessionId, seconds, map);
                    EntryStore handler = crashlytics.m;
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    // The verbose line is built every time but logged only when the tag is
                    // loggable at level 2, Log.VERBOSE.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", message, null);
                    // Recorded with the type "error" and false as the last flag, using the thread
                    // that runs this task.
                    handler.record(exception, thread, "error", event, false);
                    return;
                }
            default:
                {
                    CreateAccountFragment fragment = (CreateAccountFragment) this.target;
                    View view = (View) this.argument;
                    LayoutBinding binding = fragment.binding;
                    binding.getClass();
                    // getClass() throws NullPointerException if the fragment's binding is null
                    // when this runs.
                    NestedScrollView scrollView = ((CreateAccountBinding) binding).scrollView;
                    int bottom = view.getBottom();
                    // Offsets are measured from the current scroll position: the x offset cancels
                    // scrollX, and the y offset is the view's bottom minus scrollY, e.g. bottom
                    // 900 with scrollY 300 gives 600.
                    scrollView.v(0 - scrollView.getScrollX(), bottom - scrollView.getScrollY(), false);
                    return;
                }
        }
    }
}
