/*
 * Packs two captured objects and a tag byte into one callback object that implements many
 * unrelated listener and task interfaces. Each interface method casts primary and secondary to the
 * types it expects and forwards to them, or does a small piece of work with them. Where several
 * interfaces share one method signature, the method switches on tag to pick a branch. An instance
 * therefore only works through the interface its constructor arguments were built for; using it
 * through any other interface fails with ClassCastException. No state exists beyond the three
 * final fields, so every call reads the same pair of objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.net.http.UrlResponseInfo;
import android.os.CancellationSignal;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.util.GLUtils$InputFormat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.work.DirectExecutor;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAudioAd;
import com.revenuecat.purchases.google.usecase.GetBillingConfigUseCase;
import com.talrono.vpns.core.helper.PermissionsHelper;
import com.talrono.vpns.viewModel.dialog.subscription.EnvReadyAction;

import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;

import timber.log.Timber;

public final class TaggedCallback implements
        IoTask, InsetsApplier, OnFailureListener, SurfaceInfoListener, OnCompleteListener, BillingConfigResponseListener,
        SuccessListener, ComponentCreator, InstreamAudioAd.a, CompleterResolver, EventForwarder, StateForwarder,
        ActivityResultHandler, DnsQuery.Factory, Continuation, ThrowingRunnable, Task2,
        yads.e6, com.my.target.y1.a, com.my.target.g.a {

    /**
     * Selects the branch in methods that switch on it; any value without an explicit case falls to
     * that switch's default branch.
     */
    public final byte tag;

    /**
     * First captured object; its runtime type depends on which interface method this instance is
     * used through, and no method checks it for null before casting.
     */
    public final Object primary;

    public final Object secondary;

    /**
     * Argument order is primary, secondary, then tag, which differs from the field declaration
     * order.
     */
    public TaggedCallback(Object primary, Object secondary, byte tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Recomputes padding and margins from the stored original values plus the current insets
     * rather than from the view's present values, so repeated inset passes do not stack.
     */
    @Override
    public RootWindowInsets applyInsetsToView(View view, RootWindowInsets jz) {
        InsetsImpl insets = jz.impl;
        InsetterConfig viewConfig = (InsetterConfig) primary;
        ViewPaddingState defaultPadding = (ViewPaddingState) secondary;
        // Stores a copy of the incoming insets on the config first, so the config is updated even
        // if the margin branch later returns null.
        viewConfig.insets = new RootWindowInsets(jz);
        if (Log.isLoggable("Insetter", Log.DEBUG)) {
            Log.d("Insetter", "applyInsetsToView. View: " + view + ". Insets: " + jz
                    + ". State: " + defaultPadding);
        }
        // Each side of the resolved limits is a value passed to insets.getInsets, and zero leaves
        // that side as the view currently has it. Example: original top padding 8, limit top
        // nonzero and its inset top 24, so top becomes 32 on every pass, while left, right and
        // bottom keep the view's present padding.
        final SizeLimits paddingLimit = ((SizeLimits) viewConfig.paddingLimits).resolve(viewConfig.id);
        // OR-ing the four sides gives zero only when all of them are zero, and then setPadding is
        // skipped entirely.
        if ((paddingLimit.left | paddingLimit.top | paddingLimit.right | paddingLimit.bottom) != 0) {
            final ViewDimensions padding = defaultPadding.padding;
            final int left = paddingLimit.left == 0 ? view.getPaddingLeft() : padding.left + insets.getInsets(paddingLimit.left).left;
            final int top = paddingLimit.top == 0 ? view.getPaddingTop() : padding.top + insets.getInsets(paddingLimit.top).top;
            final int right = paddingLimit.right == 0 ? view.getPaddingRight() : padding.right + insets.getInsets(paddingLimit.right).right;
            final int bottom = paddingLimit.bottom == 0 ? view.getPaddingBottom() : padding.bottom + insets.getInsets(paddingLimit.bottom).bottom;
            view.setPadding(left, top, right, bottom);
        }

        final SizeLimits marginLimit = ((SizeLimits) viewConfig.marginLimits).resolve(viewConfig.id);
        if ((marginLimit.left | marginLimit.top | marginLimit.right | marginLimit.bottom) != 0) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Margins can only be set through MarginLayoutParams; otherwise an error is logged and
            // null is returned instead of the insets, after the padding may already have been
            // applied.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                ErrorLogger.logError("Margin window insets handling requested but View's LayoutParams do not extend"
                        + " MarginLayoutParams");
                return null;
            }
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            final ViewDimensions margin = defaultPadding.margins;
            final int left = marginLimit.left == 0 ? marginLayoutParams.leftMargin : margin.left + insets.getInsets(marginLimit.left).left;
            final int top = marginLimit.top == 0 ? marginLayoutParams.topMargin : margin.top + insets.getInsets(marginLimit.top).top;
            final int right = marginLimit.right == 0 ? marginLayoutParams.rightMargin : margin.right + insets.getInsets(marginLimit.right).right;
            final int bottom = marginLimit.bottom == 0 ? marginLayoutParams.bottomMargin : margin.bottom + insets.getInsets(marginLimit.bottom).bottom;

            // Layout params are reassigned only when some margin actually changed, so an unchanged
            // result does not request a new layout.
            if (left != marginLayoutParams.leftMargin
                    || top != marginLayoutParams.topMargin
                    || right != marginLayoutParams.rightMargin
                    || bottom != marginLayoutParams.bottomMargin) {
                marginLayoutParams.setMargins(left, top, right, bottom);
                view.setLayoutParams(layoutParams);
            }
        }

        // Returns the same insets object that came in.
        return jz;
    }

    /**
     * Passes both captured objects and all four arguments to a static method; no other work
     * happens here.
     */
    @Override
    public void a(com.my.target.b9 ad, int i, com.my.target.w2 section, View view) {
        com.my.target.d2.a((com.my.target.d2) primary, (com.my.target.d2.b) secondary, ad, i, section, view);
    }

    @Override
    public void updateInputFormat(SurfaceOutputInfo str) {
        StreamSharing streamSharing = (StreamSharing) primary;
        GLUtils$InputFormat inputFormat;
        // YUV is chosen only when the config option is enabled and the surface output also reports
        // YUV; every other combination uses DEFAULT.
        if (((StreamConfig) secondary).options.isEnabled()
                && str.isYuv) {
            inputFormat = GLUtils$InputFormat.YUV;
        } else {
            inputFormat = GLUtils$InputFormat.DEFAULT;
        }
        GlRenderer glRenderer = streamSharing.renderer;
        // The renderer's initialized flag and its GL thread are checked before any renderer state
        // is touched.
        Preconditions2.checkInitialized(true, glRenderer.initialized);
        Preconditions2.checkGlThread(glRenderer.glThread);
        // configureProgram runs only when the format actually changes, so repeated notifications
        // with the same format do nothing.
        if (glRenderer.inputFormat != inputFormat) {
            glRenderer.inputFormat = inputFormat;
            glRenderer.configureProgram(glRenderer.textureId);
        }
    }

    /**
     * Maps keyManager.kind to a primitive class and asks the registry for that primitive built
     * from the source's factory. Kinds 0 to 4 are mapped explicitly; any other value, negatives
     * included, yields VerifyPrimitive. GeneralSecurityException from the registry propagates to
     * the caller.
     */
    public Object getPrimitive(PrimitiveSource source) throws GeneralSecurityException {
        PrimitiveRegistry wrapper = (PrimitiveRegistry) primary;
        KeyTypeInfo keyManager = (KeyTypeInfo) secondary;
        CounterFactory factory = source.getFactory();
        Class primitiveClass;

        switch (keyManager.kind) {
            case 0:  primitiveClass = AeadPrimitive.class; break;
            case 1:  primitiveClass = DeterministicAeadPrimitive.class; break;
            case 2:  primitiveClass = HybridPrimitive.class; break;
            case 3:  primitiveClass = MacPrimitive.class; break;
            case 4:  primitiveClass = SignPrimitive.class; break;
            default: primitiveClass = VerifyPrimitive.class; break;
        }

        return wrapper.getPrimitive(factory, primitiveClass);
    }

    @Override
    public Object execute() {
        // Tag 24 deletes events by id; every other tag records drop counts.
        switch (tag) {
            case 24:
                ArrayList arrayList = (ArrayList) secondary;
                EventDatabase database = (EventDatabase) ((EventStoreHolder) primary).eventStore;
                database.getClass();
                // An empty id list issues no statement at all.
                if (arrayList.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in ";
                    String str2 = EventDatabase.toIdList(arrayList);
                    // toIdList's output is appended directly after the IN keyword, so it has to
                    // supply the complete parenthesised list itself.
                    database.getDatabase().compileStatement(str.concat(str2)).execute();
                }
                return null;
            default:
                // Each entry pairs a name with a count, and every entry is recorded as dropped
                // with reason INVALID_PAYLOD. Example: an entry "x" with count 3 becomes
                // recordDropped(3, INVALID_PAYLOD, "x").
                for (Map.Entry<String, Integer> entry :
                        (Set<Map.Entry<String, Integer>>)((HashMap<String, Integer>) secondary).entrySet()) {
                    EventDatabase save = (EventDatabase) ((EventStoreHolder) primary).statsStore;
                    long key = entry.getValue().intValue();
                    String value = entry.getKey();
                    save.recordDropped(key, LogEventDropped$Reason.INVALID_PAYLOD, value);
                }
                return null;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // In every branch, the returned object serves as the adapter's debug label for the future.
        switch (tag) {
            case 22:
                StreamConfig streamConfig = (StreamConfig) primary;
                AtomicReference completerRef = (AtomicReference) secondary;
                // Publishes the completer through the shared reference, so code holding that
                // reference can complete the future later.
                completerRef.set(completer);
                return "SurfaceRequest-surface-recreation(" + streamConfig.hashCode() + ")";
            case 23:
                TextureViewSurfaceHost surfaceHost = (TextureViewSurfaceHost) primary;
                Surface surface = (Surface) secondary;
                CameraXLogger.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface is handed over on the main executor, and CompleterConsumer with tag
                // 5 receives the outcome together with this completer.
                surfaceHost.surfaceRequest.provideSurface(surface, TaskDispatcher.mainExecutor(), new CompleterConsumer(completer, (byte) 5));

                return "provideSurface[request=" + surfaceHost.surfaceRequest + " surface=" + surface + "]";
            default:
                Executor executor = (Executor) primary;
                NoArgFunction resolver = (NoArgFunction) secondary;
                AtomicBoolean cancelled = new AtomicBoolean(false);

                // One flag is shared by both tasks: cancelling the future sets it through
                // FlagSetterTask, and the same flag is passed to CancellableTask.
                FlagSetterTask successFuture = new FlagSetterTask(cancelled, (byte) 1);
                // DirectExecutor runs the listener on the cancelling thread, so the flag is set as
                // soon as the future is cancelled.
                completer.addCancellationListener(successFuture, DirectExecutor.INSTANCE);

                CancellableTask task = new CancellableTask(cancelled, completer, resolver, (byte) 1);
                // The resolver runs on the given executor, never on the caller's thread.
                executor.execute(task);

                return UnitValue.instance;
        }
    }

    @Override
    public void onEventReceived(ForwardedEvent event) {
        // The incoming event is not passed on; the forwarder receives the captured primary object,
        // as a TaggedWrapper for tag 15 and as a LoggedEvent for every other tag.
        switch (tag) {
            case 15:
                TaggedWrapper b = (TaggedWrapper) primary;
                EventForwarder forwarder2 = (EventForwarder) secondary;
                forwarder2.onEventReceived(b);
                break;
            default:
                LoggedEvent log = (LoggedEvent) primary;
                EventForwarder forwarder = (EventForwarder) secondary;
                forwarder.onEventReceived(log);
                break;
        }
    }

    @Override
    public DnsQuery newQuery(Question question) {
        // Forwards the question with both captured objects to a static method on RealDnsCache.
        return RealDnsCache.b((RealDnsCache) primary, (DnsQuery.Factory) secondary, question);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to Boolean, so a launcher that returns any other type throws
        // ClassCastException here.
        PermissionsHelper.onCameraPermissionResult(
                (NoArgFunction)primary,
                (NoArgFunction)secondary,
                (Boolean)obj
        );
    }

    @Override
    public void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig) {
        // Forwards the billing result and config unchanged to the use case's static helper,
        // together with the captured AtomicBoolean.
        GetBillingConfigUseCase.b((AtomicBoolean) primary, (GetBillingConfigUseCase) secondary, billingResult, billingConfig);
    }

    @Override
    public void onComplete(Task task) {
        FirebaseMessagingService messagingService = (FirebaseMessagingService) primary;
        Intent intent = (Intent) secondary;
        // Runs on completion whatever the task's outcome; the task itself is never inspected.
        messagingService.a(intent);
    }

    @Override
    public void onFailure(Exception exception) {
        TaskHolder taskHolder = (TaskHolder) primary;
        CancellationSignal cancellationSignal = (CancellationSignal) secondary;
        // getClass() serves only as a null check, throwing NullPointerException for a null
        // exception. The local tag below shadows the tag field and holds a string.
        exception.getClass();
        String tag;
        // Only an ApiException whose status code is in interruptedStatusCodes maps to the
        // interrupted tag. Every other failure, non-API exceptions included, maps to
        // no-credentials; for example, an ApiException with a code outside that set yields
        // NoCredentialException.
        if (exception instanceof ApiException
                && CredentialStatusCodes.interruptedStatusCodes.contains(((ApiException)exception).getStatusCode())) {
            tag = "GET_INTERRUPTED";
        } else {
            tag = "GET_NO_CREDENTIALS";
        }

        // The message is the fixed prefix with the exception's message appended by StringHelpers.
        String errorMessage = StringHelpers.appendMessage(exception,
                new StringBuilder("During begin sign in, failure response from one tap: "));

        GetCredentialException resultException;
        switch (tag) {
            case "GET_NO_CREDENTIALS":
                resultException = new NoCredentialException(errorMessage);
                break;
            case "GET_CANCELED_TAG":
                resultException = new GetCredentialCancellationException(errorMessage);
                break;
            case "GET_INTERRUPTED":
                resultException = new GetCredentialInterruptedException(errorMessage);
                break;
            default:
                resultException = new GetCredentialUnknownException(errorMessage);
                break;
        }

        CredentialProviderPlayServicesImpl.Companion.getClass();

        // When isCancelled reports true for the signal, the failure is dropped and nothing is
        // dispatched.
        if (CancellationChecks.isCancelled(cancellationSignal)) {
            return;
        }

        // The error reaches the holder through its own executor via FailureDispatchTask, never on
        // the calling thread.
        Executor executor = taskHolder.getExecutor();
        FailureDispatchTask runnable = new FailureDispatchTask(taskHolder, resultException, (byte) 0);
        executor.execute(runnable);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (tag) {
            case 9:
                OneArgFunction callback = (OneArgFunction) primary;
                FragmentActivity activity = (FragmentActivity) secondary;
                PurchaseIntentResult intentResult = (PurchaseIntentResult) obj;

                // getClass() on the status acts as a null check before it is used.
                Status status = intentResult.getStatus();
                status.getClass();

                // Only a status that reports a resolution leads to any action; otherwise this
                // branch does nothing.
                if (status.hasResolution()) {
                    try {
                        if (status.getResolution() != null) {
                            // A pending resolution is launched from the activity, with 1246 as the
                            // request code.
                            status.startResolutionForResult(activity, 1246);
                        } else {
                            Intent resolutionIntent = status.getResolutionIntent();
                            resolutionIntent.getClass();
                            // Without a pending resolution, the resolution intent goes to the
                            // callback, after a null check on the intent.
                            callback.invoke(resolutionIntent);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // A SendIntentException is logged with Timber and swallowed, and no
                        // callback runs.
                        Timber.Forest.e(e);
                    }
                }
                break;
            default:
                EnvReadyAction callback2 = (EnvReadyAction) primary;
                OneArgFunction errorCallback = (OneArgFunction) secondary;
                IsEnvReadyResult result = (IsEnvReadyResult) obj;

                // Status code 0 runs callback2 with no argument; any other code passes the
                // result's error message to errorCallback.
                if (result.getStatus().getStatusCode() == 0) {
                    callback2.invoke();
                } else {
                    errorCallback.invoke(result.getErrMsg());
                }
                break;
        }
    }

    @Override
    public Object createComponent(ComponentParams componentParams) {
        switch (tag) {
            case 3:
                String str = (String) primary;
                ComponentDefinition registration = (ComponentDefinition) secondary;
                try {
                    // The factory call runs inside a trace section named by primary, and finally
                    // ends that section even when the factory throws, so begin and end stay
                    // paired.
                    Trace.beginSection(str);
                    return registration.factory.createComponent(componentParams);
                } finally {
                    Trace.endSection();
                }
            case 7:
                QualifierKey blockingExecutor = (QualifierKey) primary;
                QualifierKey uiExecutor = (QualifierKey) secondary;
                // Both executors are looked up by their qualifier keys, and the AppInstance is
                // looked up by its class.
                return new BackgroundService((AppInstance) componentParams.get(AppInstance.class),
                        (Executor) componentParams.getQualified(blockingExecutor),
                        (Executor) componentParams.getQualified(uiExecutor));
            default:
                String name = (String) primary;
                PlatformInfoSource heartBeatInfo = (PlatformInfoSource) secondary;

                Context context = (Context) componentParams.get(Context.class);
                String installerPackageName;

                // Although named installerPackageName, this variable holds whichever value kind
                // selects. A missing ApplicationInfo or a null installer gives an empty string.
                switch (heartBeatInfo.kind) {
                    case 19: // targetSdkVersion
                        ApplicationInfo info = context.getApplicationInfo();
                        installerPackageName = info == null ? "" : String.valueOf(info.targetSdkVersion);
                        break;
                    case 20: // minSdkVersion
                        ApplicationInfo info2 = context.getApplicationInfo();
                        installerPackageName = info2 == null ? "" : String.valueOf(info2.minSdkVersion);
                        break;
                    case 21:
                        // Features are checked in a fixed order, so a device reporting both
                        // television and watch yields "tv"; a device reporting none of the four
                        // yields an empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            installerPackageName = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            installerPackageName = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            installerPackageName = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            installerPackageName = "embedded";
                        } else {
                            installerPackageName = "";
                        }
                        break;
                    default:
                        String s = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        installerPackageName = (s == null) ? "" : FirebaseCommonRegistrar.a(s);
                        break;
                }
                return new LibraryVersionEntry(name, installerPackageName);
        }
    }

    @Override
    public void runThrowing() throws IOException {
        ChannelUrlConnection urlConnection = (ChannelUrlConnection) primary;
        ByteBuffer byteBuffer = (ByteBuffer) secondary;
        // A missing input channel is treated exactly like end of stream, -1.
        int numBytesRead = -1;
        ReadableByteChannel inputChannel = urlConnection.inputChannel;
        if (inputChannel != null) {
            // readCount counts only the reads that are actually attempted.
            urlConnection.readCount++;
            numBytesRead = inputChannel.read(byteBuffer);
        }
        CallbackDispatcher executor = urlConnection.callbackDispatcher;
        // Any result other than -1, including 0, dispatches onReadCompleted with the same buffer.
        if (numBytesRead != -1) {
            UrlResponse request = urlConnection.response;
            executor.getClass();
            CallbackTask onReadCompleted = new CallbackTask(executor, request, byteBuffer, (byte) 7);
            executor.dispatch(onReadCompleted, "onReadCompleted");
        } else {
            Channel inputChannel2 = urlConnection.inputChannel;
            if (inputChannel2 != null) {
                inputChannel2.close();
            }
            // At end of stream the channel is closed, and only the caller that moves state from 5
            // to 7 schedules the disconnect and dispatches the terminal success, so both fire at
            // most once.
            if (urlConnection.state.compareAndSet(5, 7)) {
                ConnectionTask disconnectIfNeeded = new ConnectionTask(urlConnection, (byte) 2);
                urlConnection.schedule(disconnectIfNeeded, "fireDisconnect");
                UrlResponse request2 = urlConnection.response;
                executor.getClass();
                ResponseCallbackTask fireSucceeded = new ResponseCallbackTask(executor, request2, (byte) 1);
                executor.dispatchTerminal(fireSucceeded, "onSucceeded");
            }
        }
    }

    @Override
    public Object then(Task task) {
        PendingRequestTracker mapEngine = (PendingRequestTracker) primary;
        String language = (String) secondary;
        // Removes the pending entry for this key while holding the tracker's lock, then returns
        // the incoming task unchanged as the continuation's result.
        synchronized (mapEngine) {
            ((LookupMap) mapEngine.pendingRequests).remove(language);
            return task;
        }
    }

    public void a()
    {
        // Forwards both captured objects to a static method; no other work happens here.
        yads.c73.a((yads.c6) primary, (yads.c73) secondary);
    }

    @Override
    public void a(String id, float position, IAdLoadingError error, InstreamAudioAd ad)
    {
        // Forwards the ad, its listener and all four arguments to a static method on
        // InstreamAudioAd.
        InstreamAudioAd.b((InstreamAudioAd) primary, (InstreamAudioAd.InstreamAudioAdListener) secondary, id, position, error, ad);
    }

    @Override
    public void forwardState(PlayerState state)
    {
        StateForwarder first = (StateForwarder) primary;
        StateForwarder second = (StateForwarder) secondary;
        // The same state goes to primary first and then to secondary; if the first call throws,
        // the second never runs.
        first.forwardState(state);
        second.forwardState(state);
    }

    @Override
    public void b()
    {
        // Forwards both captured objects to a static method; no other work happens here.
        com.my.target.eb.a((com.my.target.eb) primary, (com.my.target.b) secondary);
    }

    @Override
    public Object run() throws IOException
    {
        switch (tag)
        {
            case 0:
                ConnectionOpener opener = (ConnectionOpener) primary;
                URL url = (URL) secondary;
                // Tag 0 opens a connection for the URL through the opener's network.
                return opener.network.openConnection(url);
            default:
                ResponseCallbackHolder holder = (ResponseCallbackHolder) primary;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) secondary;

                // Every other tag wraps the platform response info, reports onResponseStarted to
                // the holder's callback with its request, and returns null.
                ResponseInfoWrapper entryV2 = ResponseInfoWrapper.wrap(urlResponseInfo);
                holder.callback.onResponseStarted(holder.request, entryV2);

                return null;
        }
    }
}
