/*
 * Gathers many small deferred actions into one Runnable: the kind byte chosen at construction
 * selects what run does with target, and target is cast to the type that branch expects. Some
 * branches only forward to a static helper on an SDK class. Others carry their own logic: flushing
 * a pending batch, draining a serial queue one task at a time, saving a topic queue to
 * preferences, dispatching lifecycle pause and stop events, or releasing processor surfaces.
 * Several branches synchronize on a lock owned by the target, so they coordinate with other code
 * that uses the same lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.camera.core.processing.SurfaceProcessorNode$Out;
import androidx.lifecycle.Lifecycle$Event;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ironsource.He;
import com.ironsource.R9;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.common.views.StarsRatingView;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.paywalls.PaywallAssetWarming;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.talrono.vpns.SatoshiApp;
import com.talrono.vpns.core.security.PlayIntegrityChecker;
import com.talrono.vpns.viewModel.MainActivityViewModel;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.services.core.properties.SdkProperties;
import com.yandex.mobile.ads.common.YandexAds;

import io.appmetrica.analytics.impl.Ib;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import org.conscrypt.metrics.StatsLogImpl;

public final class DeferredTask implements Runnable {
   
   /**
    * Fixed at construction; a value outside 0 to 28 runs the default branch, which expects a
    * TripleHolder.
    */
   public final byte kind;
   
   /**
    * Its runtime type must match what the branch for kind expects, or the cast in run throws
    * ClassCastException.
    */
   public final Object target;
   
   public DeferredTask(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Does nothing unless the binding has a camera. Otherwise it refreshes the binding, then, under
    * the registry lock, reactivates each bound key that is still registered and skips keys no
    * longer present.
    */
   private final void reactivateCameras() {
      CameraBinding binding = (CameraBinding) this.target;
      if ((androidx.camera.core.b) binding.camera != null) {
         binding.refresh();
         CameraRegistry registry = (CameraRegistry) binding.registry;
         Set keys = (HashSet) binding.keys;
         synchronized(registry.lock) {
            for (CameraKey key : (Set<CameraKey>) keys) {
               if (registry.cameras.containsKey(key)) {
                  registry.activate((BoundCamera) registry.cameras.get(key));
               }
            }
         }
      }
   }

   private final void enableOrientationListener() {
      RotationProvider provider = (RotationProvider) this.target;
      // Returns early when requests are ignored or no listeners are registered. Otherwise it
      // creates the orientation listener once, caches it on the provider and enables it, all under
      // the provider lock.
      synchronized(provider.lock) {
         if (provider.ignoreRequests || provider.listeners.isEmpty()) {
            return;
         }

         OrientationEventListener listener = provider.orientationListener;
         if (listener == null) {
            Context context = provider.context;
            listener = provider.orientationListener = new RotationEventListener(provider, context);
         }

         listener.enable();
      }
   }

   private final void persistQueue() {
      TripleHolder holder = (TripleHolder) this.target;
      // Builds the snapshot under the deque's own lock so it matches other code that adds entries
      // under that lock. Each entry is followed by a comma, so entries a and b become "a,b,", and
      // an empty queue stores an empty string.
      synchronized((ArrayDeque) holder.second) {
         SharedPreferences.Editor editor = ((SharedPreferences) holder.first).edit();
         StringBuilder builder = new StringBuilder();
         for (String operation : (ArrayDeque<String>) holder.second) {
            builder.append(operation);
            builder.append(",");
         }

         // apply updates the in-memory preferences at once and writes to disk in the background.
         editor.putString("topic_operation_queue", builder.toString()).apply();
      }
   }
   
   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         He.i((IronSourceError) this.target);
         break;
      case 1:
         He.k((com.ironsource.af) this.target);
         break;
      case 2:
         Ib.a((Ib) this.target);
         break;
      case 3: {
         BatchSender sender = (BatchSender) this.target;
         // Clearing flushTask first lets the next enqueue schedule a new flush; the pending batch
         // is detached before sending so it is sent only once.
         synchronized(sender.lock) {
            sender.flushTask = null;
            PendingBatch pending = sender.pending;
            if (pending != null) {
               sender.pending = null;
               sender.send(pending);
            }
         }
         break;
      }
      case 4:
         ((HitCounter) this.target).count++;
         break;
      case 5: {
         FallbackCallback callback = (FallbackCallback) this.target;
         // The trace section opened here is closed on both paths. On failure, closing is attempted
         // before rethrowing, and any error from closing is attached to the original as
         // suppressed.
         Tracing.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
         try {
            callback.run();
         } catch (Throwable ex) {
            try {
               Trace.endSection();
            } catch (Throwable suppressed) {
               ex.addSuppressed(suppressed);
            }

            throw ex;
         }

         Trace.endSection();
         break;
      }
      case 6: {
         TrafficInfoReport report = (TrafficInfoReport) this.target;
         // Runtime exceptions from building or logging the report are caught and logged, so they
         // do not escape this task.
         try {
            CronetRequestTracker tracker = report.tracker;
            tracker.cronetLogger.logTrafficInfo(tracker.requestInfo, report.toTrafficInfo());
         } catch (RuntimeException ex) {
            Log.i("co2", "Error while trying to log CronetTrafficInfo: ", ex);
         }
         break;
      }
      case 7: {
         SerialRunner runner = (SerialRunner) this.target;
         ArrayDeque queue = runner.queue;
         Runnable next;
         // Only one drain runs at a time: if running is already set, the task exits; otherwise it
         // takes the first queued runnable and sets running only when one exists.
         synchronized(queue) {
            if (runner.running) {
               return;
            }

            next = (Runnable) runner.queue.pollFirst();
            runner.running = next != null;
         }

         // Each task runs outside the lock, and the next is polled under the lock, so running
         // becomes false exactly when the queue is seen to be empty.
         while(next != null) {
            try {
               next.run();
            } catch (Throwable ex) {
               // reschedule the remaining work before propagating the failure
               synchronized(runner.queue) {
                  runner.running = false;
                  try {
                     // If resubmitting the drain is rejected, the rejection is ignored and the
                     // remaining tasks stay in the queue; the original failure still propagates.
                     runner.executor.execute(runner.drainTask);
                  } catch (RejectedExecutionException rejected) {
                  }
               }

               throw ex;
            }

            ArrayDeque pendingQueue = runner.queue;
            synchronized(pendingQueue) {
               next = (Runnable) runner.queue.pollFirst();
               runner.running = next != null;
            }
         }
         break;
      }
      case 8:
         LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
         break;
      case 9:
         reactivateCameras();
         break;
      case 10: {
         CancellableJob job = (CancellableJob) this.target;
         // A null job is allowed and simply skipped.
         if (job != null) {
            job.cancel(null);
         }
         break;
      }
      case 11:
         ((RecyclerView) this.target).invalidateItemDecorations();
         break;
      case 12:
         ((MainActivityViewModel) this.target).database.clearAllTables();
         break;
      case 13: {
         MaterialButton button = (MaterialButton) this.target;
         int[] states = MaterialButton.L;
         button.q();
         break;
      }
      case 14:
         MoreOfferContainerView.b((MoreOfferContainerView) this.target);
         break;
      case 15:
         MyTargetContentProvider.a((MyTargetContentProvider) this.target);
         break;
      case 16: {
         Controller controller = (Controller) this.target;
         ViewCallback callback = (ViewCallback) controller.callback;
         // The view callback is optional; when it is set, it receives the source and view with the
         // flag true.
         if (callback != null) {
            callback.onViewEvent((ViewEventSource) controller.source, (View) controller.view, true);
         }
         break;
      }
      case 17:
         PaywallAssetWarming.a((PaywallAssetWarming) this.target);
         break;
      case 18:
         ((androidx.camera.core.c) this.target).r();
         break;
      case 19: {
         AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
         LifecycleDispatcher dispatcher = tracker.dispatcher;
         // Pause is dispatched only when no activity is resumed. Stop is dispatched only when none
         // is started and pause has already been sent, so stop always comes after pause.
         if (tracker.resumedCount == 0) {
            tracker.pauseSent = true;
            dispatcher.handleEvent(Lifecycle$Event.ON_PAUSE);
         }

         if (tracker.startedCount == 0 && tracker.pauseSent) {
            dispatcher.handleEvent(Lifecycle$Event.ON_STOP);
            tracker.stopSent = true;
         }
         break;
      }
      case 20:
         R9.d((InitListener) this.target);
         break;
      case 21:
         enableOrientationListener();
         break;
      case 22: {
         SatoshiApp app = (SatoshiApp) this.target;
         int state = SatoshiApp.launchState;
         // Startup order: the ads SDK first, with its debug indicator and logging turned off, then
         // purchases configuration with the application context, then the integrity checker's
         // token provider.
         YandexAds.initialize(app, new SupportSQLiteWrapper(app, (byte) 25));
         YandexAds.enableDebugErrorIndicator(false);
         YandexAds.enableLogging(false);
         Purchases.Companion.configure(new PurchasesConfiguration.Builder(Objects.requireNonNull(app.getApplicationContext()),
               "REVENUECAT_API_KEY").build());
         PlayIntegrityChecker checker = app.security;
         // security is a late-initialized field; if it was never set, throwUninitialized is called
         // with the name playIntegritySecure, and the throw null ends the branch so a null checker
         // is never used.
         if (checker == null) {
            LateinitErrors.throwUninitialized("playIntegritySecure");
            throw null;
         }

         checker.prepareTokenProvider();
         break;
      }
      case 23:
         SdkProperties.e((InitializationListener) this.target);
         break;
      case 24:
         persistQueue();
         break;
      case 25: {
         SheetSettleTask task = (SheetSettleTask) this.target;
         // Cleared first so a new settle task can be posted while this one runs.
         task.posted = false;
         SideSheetBehavior behavior = (SideSheetBehavior) task.behavior;
         DragHelper dragHelper = behavior.k;
         // While the drag helper is still settling, settling continues toward the target state;
         // otherwise, if the behavior's j field equals 2, the target state is applied directly
         // through x.
         if (dragHelper != null && dragHelper.isSettling()) {
            task.settleTo(task.targetState);
         } else if (behavior.j == 2) {
            behavior.x(task.targetState);
         }
         break;
      }
      case 26:
         SimulatedStoreBillingWrapper.b((SimulatedStoreBillingWrapper) this.target);
         break;
      case 27:
         StarsRatingView.a((StarsRatingView) this.target);
         break;
      case 28:
         StatsLogImpl.b((StatsLogImpl) this.target);
         break;
      default: {
         // Releases every surface held in the holder's third element; a null map means there is
         // nothing to release.
         AbstractMap outputs = (SurfaceProcessorNode$Out) ((TripleHolder) this.target).third;
         if (outputs != null) {
            for (ProcessorSurface surface : (Collection<ProcessorSurface>) outputs.values()) {
               surface.release();
            }
         }
      }
      }
   }
}
