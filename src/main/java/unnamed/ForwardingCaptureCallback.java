/*
 * Each call picks its branch from the type fixed at construction and casts target to the shape
 * that branch expects, so a mismatched pair fails with a ClassCastException. Only
 * onCaptureCompleted acts on types other than 0; the started, progressed, aborted and failed
 * events are dropped for them. The list behind type 0 is filled once, in the constructor.
 */
package unnamed;

import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link CaptureCallback} whose behaviour depends on {@code type}: 0 fans every call out to a
 * list of callbacks, 1 hands completed results to a {@link CaptureResultProcessor}, 2 forwards
 * completed results to the use cases of a weakly held {@link UseCaseSession}, and any other value
 * tracks zoom ratio changes on a {@link ZoomStateTracker}.
 */
public final class ForwardingCaptureCallback extends CaptureCallback {

    /**
     * 0, 1 and 2 each select their own branch; every other value takes the zoom-tracking default.
     */
    public final byte type;
    public final Object target;

    public ForwardingCaptureCallback(List<CaptureCallback> callbacks) {
        this.type = 0;
        this.target = new ArrayList();
        for (CaptureCallback callback : callbacks) {
            // IgnoredCaptureCallback instances are left out, so they never receive events.
            if (!(callback instanceof IgnoredCaptureCallback)) {
                ((List<CaptureCallback>) target).add(callback);
            }
        }
    }

    public ForwardingCaptureCallback(UseCaseSession sessionConfig) {
        this.type = 2;
        // Held weakly so the session can be garbage collected; once it is, completed results are
        // dropped without error.
        this.target = new WeakReference<>(sessionConfig);
    }

    /**
     * The caller must pass a matching target, such as a CaptureResultProcessor for type 1 or a
     * ZoomStateTracker for a value outside 0 to 2.
     */
    public ForwardingCaptureCallback(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCaptureStarted(int captureConfigId) {
        switch (type) {
            case 0:
                for (CaptureCallback callback : (List<CaptureCallback>) target) {
                    callback.onCaptureStarted(captureConfigId);
                }
                break;
            default:
        }
    }


    @Override
    public void onCaptureProgressed(int captureConfigId, int progress) {
        switch (type) {
            case 0:
                for (CaptureCallback callback : (List<CaptureCallback>) target) {
                    callback.onCaptureProgressed(captureConfigId, progress);
                }
                break;
            default:
        }
    }

    @Override
    public void onCaptureSequenceAborted(int sequenceId) {
        switch (type) {
            case 0:
                for (CaptureCallback callback : (List<CaptureCallback>) target) {
                    callback.onCaptureSequenceAborted(sequenceId);
                }
                break;
            default:
        }
    }

    @Override
    public void onCaptureFailed(int captureConfigId, ColorProfile failure) {
        switch (type) {
            case 0:
                for (CaptureCallback callback : (List<CaptureCallback>) target) {
                    callback.onCaptureFailed(captureConfigId, failure);
                }
                break;
            default:
        }
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, CameraCaptureState result) {
        switch (type) {
            case 0:
                for (CaptureCallback callback : (List<CaptureCallback>) this.target) {
                    callback.onCaptureCompleted(captureConfigId, result);
                }
                break;
            case 1: {
                CaptureResultProcessor processor = (CaptureResultProcessor) this.target;
                Object lock;
                lock = processor.lock;
                // The processor's lock makes the closed check, the insert and processResults one
                // step against other holders of that lock; after close, results are discarded.
                synchronized (lock) {
                    if (!processor.closed) {
                        processor.results.put(result.getTimestamp(), new CapturedResult(result));
                        processor.processResults();
                    }
                }
                break;
            }
            case 2: {
                UseCaseSession sessionConfig = (UseCaseSession) ((WeakReference<?>) this.target).get();
                if (sessionConfig != null) {
                    for (androidx.camera.core.f useCase : (HashSet<androidx.camera.core.f>) sessionConfig.useCases) {
                        SessionSettings processor = useCase.s;
                        for (CaptureCallback callback : (List<CaptureCallback>) processor.repeatingConfig.callbacks) {
                            // Each callback gets its own TaggedCaptureState, which wraps the
                            // result with the repeating config's tags.
                            callback.onCaptureCompleted(captureConfigId,
                                    new TaggedCaptureState(result, processor.repeatingConfig.tags, -1L));
                        }
                    }
                }
                break;
            }
            default: {
                ZoomStateTracker zoomTracker = (ZoomStateTracker) this.target;
                AtomicReference<String> zoomId = zoomTracker.zoomId;
                // Zoom tracking runs only from API level 29; on older versions this branch does
                // nothing.
                if (Build.VERSION.SDK_INT >= 29) {
                    String currentZoomId = (String) zoomTracker.zoomIdResolver.invoke(result);
                    // A null id, or the id already stored, leaves the tracker unchanged, so
                    // characteristics are read once per id switch.
                    if (currentZoomId != null && !currentZoomId.equals(zoomId.get())) {
                        CharacteristicsCache characteristicsCache = zoomTracker.characteristicsCache;
                        PipeInfo.check(currentZoomId);
                        CameraCharacteristicsData characteristicsCompat = characteristicsCache.get(currentZoomId);
                        Float newZoomRatio = zoomTracker.zoomRatioReader.read(characteristicsCompat);
                        float ratio;
                        if (newZoomRatio != null) {
                            ratio = newZoomRatio;
                        } else {
                            // A missing zoom ratio counts as 1.0.
                            ratio = 1.0f;
                        }
                        // The id is stored before the ratio comparison, so an id switch that keeps
                        // the same ratio still records the new id.
                        zoomId.set(currentZoomId);
                        AtomicReference zoomData = zoomTracker.zoomData;
                        // State is updated and a dispatch queued only when the float ratio differs
                        // exactly from the stored one.
                        if (((ZoomState) zoomData.get()).zoomRatio != ratio) {
                            zoomData.updateAndGet(new ZoomRatioUpdate(ratio));
                            TaskRunner.execute(new DispatchRunnable(zoomTracker, (byte) 15));
                        }
                    }
                }
            }
        }
    }

}
