/*
 * Multiplexes unrelated deferred jobs behind one Runnable: a header fling animation, an
 * inline-execution guard, a delayed crash report send, an off-thread call whose result is posted
 * back, a socket query emit, a typing-stopped notice, and two Binder calls. Each constructor fills
 * first, second and third in its own order, so which object sits in which slot depends on the
 * constructor used, and run casts the slots per kind. The no-argument constructor leaves every
 * slot null, so all three must be assigned before run.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.playcore_hsdp.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import org.chromium.net.InlineExecutionProhibitedException;
import org.json.JSONArray;

// Runs one of several deferred tasks, chosen by kind, on the three stored operands.
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public TaskRunnable() {
        kind = 3;
    }

    /**
     * Kind 1: first holds the wrapped task and second the thread passed in, which run compares
     * against the thread actually executing.
     */
    public TaskRunnable(Thread t, Runnable r) {
        kind = 1;
        first = r;
        second = t;
    }

    /**
     * Rotated order: obj lands in third, obj2 in first and obj3 in second, so callers pass the
     * third-slot operand first.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, byte b) {
        kind = b;
        third = obj;
        first = obj2;
        second = obj3;
    }

    /**
     * Stores the operands in argument order, unlike the constructor above.
     */
    public TaskRunnable(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        kind = b;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                View view = (View) this.second;
                HeaderBehavior headerBehavior = (HeaderBehavior) this.third;
                // A null view or a null scroller ends the loop with no further callback.
                if (view != null) {
                    OverScroller overScroller = headerBehavior.scroller;
                    if (overScroller != null) {
                        // While the fling is unfinished, computeScrollOffset advances getCurrY.
                        // The header is moved there and this same object is reposted for the next
                        // animation frame, so the loop runs until the scroller finishes.
                        if (overScroller.computeScrollOffset()) {
                            headerBehavior.setHeaderTopBottomOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        // Once the fling is over, the view and behavior must be an AppBarLayout
                        // and its BaseBehavior for these casts to hold. F runs first, and only
                        // when the layout's m flag is set is e applied to f of C's result.
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) headerBehavior;
                        baseBehavior.F(coordinatorLayout, appBarLayout);
                        if (appBarLayout.m) {
                            appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Running on the submitting thread means the executor ran the task inline.
                if (Thread.currentThread() == ((Thread) this.second)) {
                    // The exception is stored in third instead of being thrown, and the task in
                    // first is not run in that case.
                    this.third = new InlineExecutionProhibitedException();
                    return;
                } else {
                    ((Runnable) this.first).run();
                    return;
                }
            case 2:
                CrashReport crashReport = (CrashReport) this.first;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                final ReportSender reportSender = (ReportSender) this.third;
                // retryState.counter is reset to zero right after the report is enqueued and
                // before the delay is worked out.
                reportSender.enqueue(crashReport, taskCompletionSource);
                ((AtomicInteger) reportSender.retryState.counter).set(0);
                final Object[] formatArgs = new Object[1];
                // The delay in ms is min(3600000, multiplier^currentAttempt * 60000 / baseDelay).
                // For example, with baseDelay 60, multiplier 2 and attempt 3, the interval is 1000
                // and the delay is 2^3 * 1000 = 8000 ms, logged as "Delay for: 8.00 s for report:
                // <id>". A baseDelay of 0 makes the interval Infinity, which the cap turns into
                // one hour when the power is positive.
                double interval = 60000.0d / reportSender.baseDelay;
                double min = Math.min(3600000.0d, Math.pow(reportSender.multiplier, reportSender.currentAttempt()) * interval);
                StringBuilder sb = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                formatArgs[0] = Double.valueOf(min / 1000.0d);
                sb.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ");
                sb.append(crashReport.reportId);
                final String message = sb.toString();
                // Level 3 is Log.DEBUG. The message is built either way but is only written when
                // the tag allows debug output.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks the running thread for the whole delay. An interrupt cuts the sleep
                    // short and is swallowed, so the thread's interrupt status stays cleared.
                    Thread.sleep((long) min);
                } catch (InterruptedException unused) {
                }
                return;
            case 3:
                Object result = null;
                try {
                    // An Exception from call is swallowed and leaves result null, so a failure and
                    // a genuine null result reach the handler alike.
                    result = ((CallableTask) this.first).call();
                } catch (Exception unused2) {
                }
                ((Handler) this.third).post(new ResultDispatcher((TaskSource) this.second, result, (byte) 14));
                return;
            case 4:
                // The array is "query" followed by each argument; null arguments give just
                // ["query"].
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("query");
                Object[] queryArgs = (Object[]) this.first;
                if (queryArgs != null) {
                    for (Object obj : queryArgs) {
                        jsonArray.put(obj);
                    }
                }
                Packet packet = new Packet(jsonArray, 2);
                // With an ack callback, the current e keys the callback in h, becomes packet.id,
                // and then e is incremented. For example, e = 5 stores the callback under 5, sets
                // the id to 5 and leaves e at 6. Without a callback, packet.id is not assigned and
                // e is unchanged.
                if (((AckCallback) this.second) != null) {
                    Object[] ackArgs = new Object[1];
                    int i = ((io.socket.client.f) this.third).e;
                    Logger logger = io.socket.client.f.n;
                    ackArgs[0] = Integer.valueOf(i);
                    logger.fine(String.format("emitting packet with ack id %d", ackArgs));
                    ((io.socket.client.f) this.third).h.put(i, (AckCallback) this.second);
                    packet.id = ((io.socket.client.f) this.third).e++;
                }
                // When d is set the packet goes straight to O0; otherwise it is appended to k.
                if (((io.socket.client.f) this.third).d) {
                    ((io.socket.client.f) this.third).O0(packet);
                    return;
                } else {
                    ((io.socket.client.f) this.third).k.add(packet);
                    return;
                }
            case 5:
                TypingListener typingListener = (TypingListener) this.first;
                TypingStatus typingStatus = (TypingStatus) this.second;
                // The event date comes from the status timestamp via UiHelper.currentDate, and
                // isTyping is cleared only after the listener returns.
                typingListener.onEvent(new TypingEvent("typing_stopped", UiHelper.currentDate(typingStatus.timestamp)));
                ChatInputController chatInputController = (ChatInputController) this.third;
                chatInputController.isTyping = false;
                return;
            case 6:
                Bundle bundle = (Bundle) this.second;
                SessionRequest sessionRequest = (SessionRequest) this.first;
                SessionCallback sessionCallback = (SessionCallback) this.third;
                try {
                    ServiceHolder serviceHolder = sessionRequest.holder;
                    // throw null raises NullPointerException, which the RemoteException catch does
                    // not handle, so a missing holder propagates to the caller. A null service
                    // returns quietly instead.
                    if (serviceHolder == null) {
                        throw null;
                    }
                    HpoaService hpoaService = (HpoaService) serviceHolder.service;
                    if (hpoaService != null) {
                        HpoaServiceProxy hpoaServiceProxy = (HpoaServiceProxy) hpoaService;
                        Parcel parcel = hpoaServiceProxy.zza();
                        // The bundle is written before the callback, and the transaction uses code
                        // 1.
                        zzc.zzc(parcel, bundle);
                        zzc.zzd(parcel, sessionCallback);
                        hpoaServiceProxy.zzb(1, parcel);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
                    return;
                }
            // Every kind not matched above, including 7 and up and negative bytes, runs the
            // prewarm call.
            default:
                PrewarmParams prewarmParams = (PrewarmParams) this.first;
                List list = (List) this.second;
                ads_mobile_sdk.o01 prewarmCallback = (ads_mobile_sdk.o01) this.third;
                try {
                    HsdpService hsdpService = (HsdpService) prewarmParams.serviceHolder.service;
                    if (hsdpService != null) {
                        String packageName = prewarmParams.context.getPackageName();
                        ArrayList arrayList = new ArrayList();
                        // Each entry becomes a PrewarmRequest built from its package name, a
                        // descriptor string made from the name, version and locale, and its
                        // priority. An empty list still sends the call.
                        for (PrewarmEntry prewarmEntry : (List<PrewarmEntry>) list) {
                            String str = prewarmEntry.packageName;
                            arrayList.add(new PrewarmRequest(str, PrewarmHelper.buildDescriptor(str, prewarmEntry.version, prewarmEntry.locale).toString(), prewarmEntry.priority));
                        }
                        PrewarmResultCallback prewarmResultCallback = new PrewarmResultCallback(prewarmParams, prewarmCallback);
                        HsdpServiceProxy hsdpServiceProxy = (HsdpServiceProxy) hsdpService;
                        Parcel parcel = hsdpServiceProxy.zza();
                        parcel.writeString(packageName);
                        parcel.writeTypedList(arrayList);
                        zzc.zzd(parcel, prewarmResultCallback);
                        hsdpServiceProxy.zzb(1, parcel);
                        return;
                    }
                    return;
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                    return;
                } catch (RemoteException e2) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e2);
                    return;
                }
        }
    }
}
