/*
 * Packs about twenty-six unrelated deferred jobs into one Runnable, chosen by the byte kind. owner
 * and payload carry each job's two inputs and are cast to whatever that branch expects, so pairing
 * a kind with the wrong objects fails with ClassCastException. The jobs include handing future
 * results to callbacks and continuations, stopping an activity by reflection, reveal and
 * item-change animations, draining action batches, pausing and opening socket transports, batched
 * dispatcher work, and bound-service connection and session steps. Only kind 9 rewrites payload,
 * swapping in each next task it polls.
 */
package unnamed;

import android.animation.Animator;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import androidx.loader.content.ModernAsyncTask$Status;

import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;
import com.google.common.util.concurrent.ListenableFuture;

import io.socket.engineio.client.EngineIOException;
import io.socket.engineio.client.Transport$ReadyState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;

import okio.ByteString;

import se.simbio.encryption.Encryption;

public final class ServiceTask implements Runnable {
   public final byte kind;
   /**
    * Left non-final only so kind 9 can put the next polled task here and re-dispatch this same
    * object.
    */
   public Object payload;
   public final Object owner;

   /**
    * The boolean only separates this overload from the other one and is not stored.
    */
   public ServiceTask(Object owner, Object payload, boolean swapped, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   public ServiceTask(Object payload, Object owner, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

   /**
    * Runs once a binder arrives, with payload a ConnectionCallback and owner the IBinder. It turns
    * the binder into the service interface, notifies listeners, links the death recipient, then
    * runs the tasks that were queued meanwhile.
    */
   private final void onServiceConnected() {
      ConnectionCallback callback = (ConnectionCallback)this.payload;
      ServiceConnectionManager manager = (ServiceConnectionManager)callback.manager;
      manager.service = (IInterface)((BinderConverter)manager.binderConverter).asInterface((IBinder)this.owner);
      Log.i("ServiceConnMgrImpl", "notifyOnConnected");
      for (HsdpClient client : (CopyOnWriteArrayList<HsdpClient>)(CopyOnWriteArrayList)manager.listeners) {
         client.getClass();
         Log.i("HsdpClientImpl", "HSDP bound service connected");
      }

      // Level 4 is Log.INFO, so this message is written only when the tag is loggable at info.
      if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
         Log.i("ServiceConnMgrImpl", "linkToDeath");
      }

      try {
         IInterface service = (IInterface)manager.service;
         if (service == null) {
            throw null;
         }

         // A RemoteException from linkToDeath is only logged, so the queued tasks below still run.
         service.asBinder().linkToDeath((BinderDeathListener)manager.deathRecipient, 0);
      } catch (RemoteException e) {
         Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
      }

      ServiceConnectionManager current = (ServiceConnectionManager)callback.manager;
      // Cleared before the drain, so the flag already reads false while the pending tasks run.
      current.connecting = false;
      // Run the tasks queued while the service was not yet connected
      synchronized((ArrayList)current.pendingTasks) {
         for (Runnable task : (ArrayList<Runnable>)current.pendingTasks) {
            task.run();
         }

         ((ArrayList)current.pendingTasks).clear();
      }
   }

   @Override
   public final void run() {
      switch(this.kind) {
      // Kind 0: payload is a finished Future. Its value goes to onSuccess. An ExecutionException
      // is unwrapped to its cause, or passed whole when the cause is null. Runtime exceptions and
      // Errors go to onFailure. onSuccess runs after the try, so one it throws is not reported
      // through onFailure.
      case (byte)0: {
         ResultCallback callback = (ResultCallback)this.owner;
         Object result;
         Throwable failure;
         try {
            if (false) {
               throw (ExecutionException)null;
            }

            result = FutureUtils.getDone((Future)this.payload);
         } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause == null) {
               callback.onFailure(e);
               return;
            }

            callback.onFailure(cause);
            return;
         } catch (RuntimeException e) {
            failure = e;
            callback.onFailure(failure);
            return;
         } catch (Error e) {
            failure = e;
            callback.onFailure(failure);
            return;
         }

         callback.onSuccess(result);
         return;
      }
      case (byte)1:
         ((RecreationCallbacks)this.payload).token = this.owner;
         return;
      // Kind 2 stops the activity named by the token on the activity thread through reflected
      // methods, preferring the variant that also takes a reason string.
      case (byte)2: {
         Object token = this.owner;
         Object activityThread = this.payload;
         try {
            Method stopWithReason = Recreator.stopWithReasonMethod;
            if (stopWithReason != null) {
               stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
            } else {
               Recreator.stopMethod.invoke(activityThread, token, Boolean.FALSE);
            }
         } catch (RuntimeException e) {
            // Only a RuntimeException of exactly that class whose message starts with "Unable to
            // stop" is rethrown. Subclasses, other messages and every other Throwable are logged
            // and swallowed.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
               throw e;
            }
         } catch (Throwable e) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
         }
         return;
      }
      // Kind 3 plays a 500 ms shrinking circular reveal and skips detached views. Example: left
      // 100, right 300, top 0, bottom 400 gives centre (200, 200) and a start radius of max(200,
      // 400) = 400, which shrinks to 0.
      case (byte)3: {
         View view = (View)this.payload;
         if (view.isAttachedToWindow()) {
            int left = view.getLeft();
            int centerX = (view.getRight() + left) / 2;
            int top = view.getTop();
            Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, (view.getBottom() + top) / 2, (float)Math.max(view.getWidth(), view.getHeight()), 0.0F);
            animator.setDuration(500L);
            animator.start();
            animator.addListener(new RevealAnimatorListener((RevealTarget)this.owner, (byte)2));
         }
         return;
      }
      // Kind 4 appends a batch's actions to the dispatcher queue and reports each non-null pending
      // action to the listener. It clears both dispatch flags before processQueue and
      // notifyListeners run, and calls the batch's optional callback last.
      case (byte)4: {
         ActionDispatcher dispatcher = (ActionDispatcher)this.owner;
         List queue = dispatcher.queue;
         ActionBatch batch = (ActionBatch)this.payload;
         queue.addAll(batch.actions);
         for (Action action : (List<Action>)batch.pendingActions) {
            if (action != null) {
               dispatcher.listener.onAction(action);
            }
         }

         dispatcher.dispatching = false;
         dispatcher.scheduled = false;
         dispatcher.processQueue();
         dispatcher.notifyListeners();
         DispatchCallback callback = batch.callback;
         if (callback != null) {
            callback.onDispatch();
         }
         return;
      }
      // Kind 5 waits uninterruptibly for the source future. It passes the value or the failure
      // cause to the owner's completer, if one is set, and cancels the owner without interrupting
      // if the source was cancelled. The finally block drops the source reference in every case.
      case (byte)5:
         try {
            if (false) {
               throw (ExecutionException)null;
            }

            CompleterFuture future = (ChainedFuture)this.owner;
            Object result = FutureUtils.getUninterruptibly((ListenableFuture)this.payload);
            androidx.concurrent.futures.b completer = future.completer;
            if (completer != null) {
               completer.b(result);
            }
         } catch (CancellationException e) {
            ((ChainedFuture)this.owner).cancel(false);
         } catch (ExecutionException e) {
            CompleterFuture future = (ChainedFuture)this.owner;
            Throwable cause = e.getCause();
            androidx.concurrent.futures.b completer = future.completer;
            if (completer != null) {
               completer.d(cause);
            }
         } finally {
            ((ChainedFuture)this.owner).source = null;
         }
         return;
      // Kind 6 starts paired change animations. The old view moves by (toX - fromX, toY - fromY),
      // so fromX 10 and toX 50 give translationX 40, while fading to 0. The new view returns to
      // zero translation and full alpha. Both holders are listed as running before their
      // animations start.
      case (byte)6: {
         ItemChangeAnimator animatorOwner = (ItemChangeAnimator)this.owner;
         ArrayList changes = (ArrayList)this.payload;
         for (ItemChange change : (ArrayList<ItemChange>)changes) {
            ArrayList running = animatorOwner.runningChanges;
            androidx.recyclerview.widget.w oldHolder = change.oldHolder;
            View oldView;
            if (oldHolder == null) {
               oldView = null;
            } else {
               oldView = oldHolder.itemView;
            }

            androidx.recyclerview.widget.w newHolder = change.newHolder;
            View newView;
            if (newHolder != null) {
               newView = newHolder.itemView;
            } else {
               newView = null;
            }

            if (oldView != null) {
               ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(animatorOwner.changeDuration);
               running.add(change.oldHolder);
               oldAnimation.translationX((float)(change.toX - change.fromX));
               oldAnimation.translationY((float)(change.toY - change.fromY));
               oldAnimation.alpha(0.0F).setListener(new ChangeAnimationListener(animatorOwner, change, oldAnimation, oldView, (byte)0)).start();
            }

            if (newView != null) {
               ViewPropertyAnimator newAnimation = newView.animate();
               running.add(change.newHolder);
               newAnimation.translationX(0.0F).translationY(0.0F).setDuration(animatorOwner.changeDuration).alpha(1.0F).setListener(new ChangeAnimationListener(animatorOwner, change, newAnimation, newView, (byte)1)).start();
            }
         }

         changes.clear();
         animatorOwner.pendingChangeLists.remove(changes);
         return;
      }
      case (byte)7:
         try {
            if (((Encryption)this.owner).decrypt((String)this.payload) == null) {
               new Exception("Decrypt return null, it normally occurs when you send a null data");
               throw null;
            }

            throw null;
         } catch (Exception e) {
            throw null;
         }
      // Kind 8 runs the payload as an executor job. With preventNetwork set, StrictMode
      // penaltyDeath kills the process on any network access from this thread. Throwables from the
      // job are logged at level 6 (ERROR) when that is enabled, and never escape run.
      case (byte)8: {
         ExecutorThreadFactory factory = (ExecutorThreadFactory)this.owner;
         if (factory.preventNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
         }

         try {
            ((Runnable)this.payload).run();
         } catch (Throwable e) {
            factory.throwableStrategy.getClass();
            if (Log.isLoggable("GlideExecutor", 6)) {
               Log.e("GlideExecutor", "Request threw uncaught throwable", e);
            }
         }
         return;
      }
      // Kind 9 is a worker loop that keeps running tasks polled from the LimitedDispatcher on the
      // current thread. A task's exception goes to the coroutine exception handler and does not
      // stop the loop, and the loop returns as soon as polling finds nothing.
      case (byte)9: {
         int runCount = 0;
         try {
            while(true) {
               try {
                  ((Runnable)this.payload).run();
               } catch (Throwable e) {
                  CollectionsUtil.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
               }

               Runnable next = ((LimitedDispatcher)this.owner).pollTask();
               if (next == null) {
                  return;
               }

               this.payload = next;
               // Yield to the underlying dispatcher after 16 tasks in a row
               if (++runCount >= 16) {
                  LimitedDispatcher limited = (LimitedDispatcher)this.owner;
                  if (BitrateUtils.isDispatchNeeded(limited.dispatcher, limited)) {
                     LimitedDispatcher current = (LimitedDispatcher)this.owner;
                     BitrateUtils.dispatch(current.dispatcher, current, this);
                     return;
                  }
               }
            }
         } catch (Throwable e) {
            // A throw from polling or re-dispatch lowers the running-worker count under the lock
            // before being rethrown, so the count still matches the live workers.
            LimitedDispatcher limited = (LimitedDispatcher)this.owner;
            synchronized(limited.lock) {
               LimitedDispatcher.runningWorkersUpdater.decrementAndGet(limited);
            }

            throw e;
         }
      }
      // Kind 10 hands the loader result to dispatchOnCancelled if the runner was cancelled,
      // otherwise to dispatchOnLoadComplete. The status becomes FINISHED only after that callback
      // returns.
      case (byte)10: {
         PendingTaskRunner runner = (PendingTaskRunner)this.owner;
         Object data = this.payload;
         boolean cancelled = runner.cancelled.get();
         TaskLoader loader = runner.task;
         if (cancelled) {
            loader.dispatchOnCancelled(runner, data);
         } else {
            loader.dispatchOnLoadComplete(runner, data);
         }

         runner.status = ModernAsyncTask$Status.FINISHED;
         return;
      }
      // Kind 11 marks the polling transport PAUSED at once. It then runs the pause task directly
      // if the transport is idle, or waits for pollComplete, drain or both.
      case (byte)11: {
         PollingTransport transport = (PollingTransport)this.owner;
         transport.readyState = Transport$ReadyState.PAUSED;
         TransportTask onPause = new TransportTask(this, transport, false, (byte)11);
         if (transport.polling || !transport.writable) {
            // One-element array shared by both listeners as a count of outstanding waits: 1 when
            // only polling or only writing is in progress, 2 when both are.
            int[] total = new int[]{0};
            if (transport.polling) {
               PollingTransport.LOGGER.fine("we are currently polling - waiting to pause");
               total[0]++;
               transport.once("pollComplete", new PauseListener(total, onPause, (byte)0));
            }

            if (!transport.writable) {
               PollingTransport.LOGGER.fine("we are currently writing - waiting to pause");
               total[0]++;
               transport.once("drain", new PauseListener(total, onPause, (byte)1));
            }
         } else {
            onPause.run();
         }
         return;
      }
      // Kind 12 reports an xhr post failure as an error event. The first argument becomes the
      // cause only if it is an Exception; a missing or other argument gives a null cause.
      case (byte)12: {
         Object[] args = (Object[])this.payload;
         Exception error = null;
         if (args.length > 0) {
            Object first = args[0];
            if (first instanceof Exception) {
               error = (Exception)first;
            }
         }

         EventEmitter transport = ((XhrListener)this.owner).transport;
         Logger logger = XhrRequest.LOGGER;
         transport.emit("error", new EngineIOException("xhr post error", error));
         return;
      }
      // Same as kind 12, but for a failed poll request.
      case (byte)13: {
         Object[] args = (Object[])this.payload;
         Exception error = null;
         if (args.length > 0) {
            Object first = args[0];
            if (first instanceof Exception) {
               error = (Exception)first;
            }
         }

         EventEmitter transport = ((XhrListener)this.owner).transport;
         Logger logger = XhrRequest.LOGGER;
         transport.emit("error", new EngineIOException("xhr poll error", error));
         return;
      }
      case (byte)14:
         ((CancellableContinuation2)this.owner).resumeUndispatched((HandlerDispatcher)this.payload);
         return;
      case (byte)15: {
         io.socket.engineio.client.d socket = (io.socket.engineio.client.d)this.owner;
         byte[] data = (byte[])this.payload;
         socket.getClass();
         // Kind 15 wraps raw bytes in a binary message packet and passes it to the socket's P0.
         socket.P0(new EnginePacket("message", data));
         return;
      }
      case (byte)16: {
         Object[] args = (Object[])this.payload;
         int last = args.length - 1;
         Object ack = null;
         // A trailing acknowledgement callback is split off from the arguments
         if (args.length > 0 && args[last] instanceof AckCallback) {
            // Example: for args [a, b, ack], last is 2, so trimmed becomes [a, b] and ack is split
            // off. An empty array skips this block and leaves ack null.
            Object[] trimmed = new Object[last];
            for (int i = 0; i < last; i++) {
               trimmed[i] = args[i];
            }

            ack = (AckCallback)args[last];
            args = trimmed;
         }

         io.socket.client.f socket = (io.socket.client.f)this.owner;
         EventLoop.exec(new TaskRunnable(socket, args, ack, (byte)4));
         return;
      }
      // Kind 17 bridges a completed ListenableFuture into a continuation. A cancelled future
      // cancels it, a value resumes it, and an execution failure resumes it with the unwrapped
      // cause. A failure without a cause throws KotlinNullPointerException instead, with its stack
      // trace trimmed.
      case (byte)17: {
         Future future = (ListenableFuture)this.payload;
         boolean cancelled = future.isCancelled();
         CancellableContinuation2 continuation = (CancellableContinuation2)this.owner;
         if (cancelled) {
            continuation.cancel(null);
         } else {
            try {
               if (false) {
                  throw (ExecutionException)null;
               }

               continuation.resumeWith(CompletionSetter.getResult(future));
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               if (cause == null) {
                  KotlinNullPointerException npe = new KotlinNullPointerException();
                  HttpFlagsUtil.trimStackTrace(npe, HttpFlagsUtil.class.getName());
                  throw npe;
               }

               continuation.resumeWith(new Result.Failure(cause));
            }
         }
         return;
      }
      // Kind 18 opens the websocket transport. Headers are emitted first, then the state becomes
      // OPEN and writable before the open event, so open listeners find the transport already
      // writable.
      case (byte)18: {
         WebSocketTransport transport = ((SocketEventListener)this.owner).transport;
         transport.emit("responseHeaders", (Map)this.payload);
         transport.readyState = Transport$ReadyState.OPEN;
         transport.writable = true;
         transport.emit("open");
         return;
      }
      // Kind 19 re-emits a binary websocket frame as a single message packet event.
      case (byte)19: {
         EventEmitter transport = ((SocketEventListener)this.owner).transport;
         Object[] args = new Object[1];
         byte[] bytes = ((ByteString)this.payload).u();
         Logger logger = WebSocketTransport.LOGGER;
         Map packets = io.socket.engineio.parser.a.a;
         args[0] = new EnginePacket("message", bytes);
         transport.emit("packet", args);
         return;
      }
      // Kinds 20 and 21 call the registered listener while holding the holder's lock, so code
      // taking that same lock cannot swap the listener mid-call; a null listener makes the call a
      // no-op.
      case (byte)20:
         synchronized(((ListenerHolder)this.owner).lock) {
            CompleteListener listener = (CompleteListener)((ListenerHolder)this.owner).listener;
            if (listener != null) {
               listener.onComplete((TaskImpl)this.payload);
            }
         }
         return;
      case (byte)21:
         synchronized(((ListenerHolder)this.owner).lock) {
            SuccessListener listener = (SuccessListener)((ListenerHolder)this.owner).listener;
            if (listener != null) {
               TaskImpl task = (TaskImpl)this.payload;
               Object result;
               // The result is read under the task's own lock. If the task holds an exception, a
               // RuntimeException wrapping it is thrown and onSuccess is skipped.
               synchronized(task.lock) {
                  Exception exception = task.exception;
                  if (exception != null) {
                     throw new RuntimeException(exception);
                  }

                  result = task.result;
               }

               listener.onSuccess(result);
            }
         }
         return;
      case (byte)22:
         ((HsdpClient)((ClientRequest)this.payload).client).requests.remove((String)this.owner);
         return;
      // Kind 23 hides the loading panel. The view is removed from the WindowManager only while it
      // still has a parent, removal errors are logged, and the panel drops its view reference
      // either way.
      case (byte)23: {
         LoadingPanel panel = (LoadingPanel)this.payload;
         View view = (View)this.owner;
         Log.i("HsdpLoadingPanel", "hideLoading");

         try {
            if (view.getParent() != null) {
               ((WindowManager)panel.windowManager).removeView(view);
            }
         } catch (RuntimeException e) {
            Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
         }

         panel.view = null;
         return;
      }
      case (byte)24:
         this.onServiceConnected();
         return;
      // Kinds 25 and up, and negative bytes, end a session on the bound service. The Bundle is
      // written into a parcel and sent as transaction code 3. Nothing is sent while the service is
      // not connected, and a RemoteException is logged, not thrown.
      default: {
         HpoaClient client = (HpoaClient)this.payload;
         Bundle extras = (Bundle)this.owner;

         try {
            ServiceConnectionManager manager = client.connectionManager;
            if (manager == null) {
               throw null;
            }

            HpoaService service = (HpoaService)(IInterface)manager.service;
            if (service != null) {
               zza proxy = (HpoaServiceProxy)service;
               Parcel parcel = proxy.zza();
               zzc.zzc(parcel, extras);
               proxy.zzb(3, parcel);
            }
         } catch (RemoteException e) {
            Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
         }
         return;
      }
      }
   }

   @Override
   public String toString() {
      // Only kind 0 gets a custom label, the class's simple name, a comma, then the callback;
      // every other kind uses Object's default.
      switch(this.kind) {
      case (byte)0:
         return (new StringBuilder(ServiceTask.class.getSimpleName())).append(",").append((ResultCallback)this.owner).toString();
      default:
         return super.toString();
      }
   }
}
