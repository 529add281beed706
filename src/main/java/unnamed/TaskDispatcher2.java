/*
 * Runs one of many unrelated small tasks, chosen by a byte id, against a single stored payload, so
 * one object type can stand in for many parameterless callbacks. The constructor fixes both id and
 * payload, and every later call to invoke reads them without changing them. invoke casts the
 * payload to the type its branch expects, then either returns a computed value or runs a side
 * effect and returns the shared value wk5.a. A payload of the wrong type for its id fails with
 * ClassCastException. Every throwable raised inside a branch leaves invoke unchanged through the
 * unchecked rethrow helper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle$State;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import com.ironsource.Mb;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.PostPendingTransactionsHelper;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.networking.HTTPResult;
import com.revenuecat.purchases.common.verification.IntermediateSignatureHelper;
import com.revenuecat.purchases.common.verification.SignatureVerifier;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.paywalls.FontLoader;
import com.revenuecat.purchases.storage.DefaultFileCache;
import com.talrono.vpns.core.network.authenticator.JwtTokenAuthenticator;
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment;
import com.talrono.vpns.viewModel.fragment.account.ForgotPasswordViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import okhttp3.logging.HttpLoggingInterceptor;

import zendesk.classic.messaging.MessagingActivity;

public final class TaskDispatcher2 implements q12 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have a case, and any other value reaches the
     * default branch, which returns the payload itself.
     */
    public final byte id;
    /**
     * Must be the exact type the chosen branch casts to. Branch 7, for example, needs a g12 and
     * branch 13 a JwtTokenAuthenticator.
     */
    public final Object payload;

    /**
     * Fixes the id at 29, which has no case of its own, so invoke hands back this payload
     * unchanged every time it is called.
     */
    public TaskDispatcher2(Serializable payload) {
        this.id = 29;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Any throwable from the branches, including checked ones such as InterruptedException
        // from branch 4, is caught below and rethrown as the same object.
        try {
            byte taskId = this.id;
            // Branches that only perform a side effect return this shared value instead of a
            // result of their own.
            wk5 unit = wk5.a;
            switch (taskId) {
                case 0:
                    return CustomerInfoHelper.m((ReceiveCustomerInfoCallback) this.payload);
                case 1:
                    return DefaultFileCache.a((DefaultFileCache) this.payload);
                case 2:
                    return DiagnosticsTracker.a((DiagnosticsTracker) this.payload);
                case 3:
                    ((DnsSettingFragment) this.payload).getViewModel().reload();
                    return unit;
                case 4:
                    ((LatchHolder) this.payload).latch.await();
                    return unit;
                case 5:
                    return FontLoader.a((FontLoader) this.payload);
                case 6:
                    ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.payload;
                    // Clears any earlier email error before the loading flag turns on, so an old
                    // error is not left showing during the new request.
                    viewModel.emailError.i(null);
                    viewModel.loadingState.i(true);
                    return unit;
                case 7:
                    g12 helperFactory = (g12) this.payload;
                    Context helperContext = helperFactory.c;
                    String databaseName = helperFactory.d;
                    Object openHelper;
                    // The name is turned into an absolute path under the no-backup files directory
                    // only when it is non-null and the flag is set. Otherwise the raw name is
                    // passed through unchanged, including a null name.
                    if (databaseName != null && helperFactory.f) {
                        File databaseFile = new File(Objects.requireNonNull(helperContext.getNoBackupFilesDir()), databaseName);
                        openHelper = new androidx.sqlite.db.framework.a(
                            helperContext,
                            databaseFile.getAbsolutePath(),
                            new TaskWrapper((byte) 29),
                            helperFactory.e,
                            helperFactory.g
                        );
                    } else {
                        openHelper = new androidx.sqlite.db.framework.a(
                            helperContext,
                            helperFactory.d,
                            new TaskWrapper((byte) 29),
                            helperFactory.e,
                            helperFactory.g
                        );
                    }

                    SQLiteOpenHelper sqliteHelper = (SQLiteOpenHelper) openHelper;
                    // Write-ahead logging is set on the new helper before it is returned, so the
                    // caller never receives a helper without this setting applied.
                    sqliteHelper.setWriteAheadLoggingEnabled(helperFactory.i);
                    return sqliteHelper;
                case 8:
                    CameraFeature feature = (CameraFeature) this.payload;
                    int featureLevel;
                    // Maps the enum ordinal straight to the same number: ordinal 3 gives 3. Any
                    // ordinal above 4 goes to Unreachable.noBranch, and null is returned only if
                    // that call returns normally.
                    switch (feature.getFeatureType().ordinal()) {
                        case 0:
                            featureLevel = 0;
                            break;
                        case 1:
                            featureLevel = 1;
                            break;
                        case 2:
                            featureLevel = 2;
                            break;
                        case 3:
                            featureLevel = 3;
                            break;
                        case 4:
                            featureLevel = 4;
                            break;
                        default:
                            Unreachable.noBranch();
                            return null;
                    }

                    // The int is autoboxed to Integer, because invoke returns Object.
                    return featureLevel;
                case 9:
                    return HTTPResult.a((HTTPResult) this.payload);
                case 10:
                    return Http2Connection.o((Http2Connection) this.payload);
                case 11:
                    return IntermediateSignatureHelper.a((SignatureVerifier) this.payload);
                case 12:
                    RoomDatabase database = ((androidx.room.a) this.payload).a;
                    // True when the database is not in compatibility mode, or when it is in that
                    // mode but already open. Only a compatibility-mode database that is still
                    // closed yields false.
                    return !database.inCompatibilityMode() || database.isOpenInternal$room_runtime();
                case 13:
                    JwtTokenAuthenticator authenticator = (JwtTokenAuthenticator) this.payload;
                    // OkHttp tries these specs in order, so modern TLS settings are tried first
                    // and the compatible set serves as the fallback.
                    ConnectionSpec[] specs = new ConnectionSpec[]{ConnectionSpec.MODERN_TLS,
                        ConnectionSpec.COMPATIBLE_TLS};
                    // Application interceptors run in the order they are added: the
                    // authenticator's interceptor first, then its client interceptor, then the
                    // logging interceptor. Logging therefore sees each request after the other two
                    // have changed it. Connection failures are not retried automatically.
                    OkHttpClient.Builder builder = (new OkHttpClient.Builder())
                        .connectionSpecs(yl0.G(specs))
                        .addInterceptor(authenticator.interceptor)
                        .retryOnConnectionFailure(false)
                        .proxySelector(authenticator.proxySelector)
                        .addInterceptor(authenticator.clientInterceptor);
                    // The logging level is not set here. HttpLogConfig.configureLogging decides it
                    // before the interceptor is added last.
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1, null);
                    HttpLogConfig.configureLogging(loggingInterceptor);
                    builder = builder.addInterceptor(loggingInterceptor);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // 6000 ms gives a 6-second limit for each of connect, read and write. A call
                    // timeout of 0 means OkHttp puts no limit on the whole call.
                    builder = builder.connectTimeout(6000L, timeUnit);
                    builder = builder.readTimeout(6000L, timeUnit);
                    builder = builder.writeTimeout(6000L, timeUnit);
                    return builder.callTimeout(0L, timeUnit).build();
                case 14:
                    Object ref = ((ClassRefHolder) this.payload).ref;
                    // Any ref that is not a KotlinClassRef, including null, gives null instead of
                    // a Java declaration.
                    KotlinClassRef classRef = ref instanceof KotlinClassRef ? (KotlinClassRef) ref : null;
                    return classRef != null ? classRef.findJavaDeclaration() : null;
                case 15:
                    return new FusedFlowDelegate(((FlowHolder) this.payload).flow);
                case 16:
                    return Mb.O0((Mb) this.payload);
                case 17:
                    MessagingActivity activity = (MessagingActivity) this.payload;
                    String[] values = MessagingActivity.q;
                    return activity.e;
                case 18:
                    rm3 entry = (rm3) this.payload;
                    // The checks run in a fixed order. An entry not yet marked as added fails with
                    // the back-stack message, an added but destroyed entry fails with the
                    // destroyed message, and only other entries reach the view model lookup.
                    if (entry.k) {
                        if (entry.m.i != Lifecycle$State.DESTROYED) {
                            ys5 factory = (ys5) entry.n.getValue();
                            rw0 extras = no5.e(entry);
                            er4 provider = new er4(entry.getViewModelStore(), factory, extras);
                            // The key is the fixed prefix plus the model's class name, so every
                            // lookup on the same ViewModelStore returns the same zo4 instance.
                            // Local and anonymous classes have no name here and are rejected.
                            jt2 modelClass = bf4.a.b(zo4.class);
                            String className = modelClass.r();
                            if (className == null) {
                                u66.f("Local and anonymous classes can not be ViewModels");
                            } else {
                                return ((zo4) provider.d("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className,
                                    modelClass)).b;
                            }
                        } else {
                            gk6.c(
                                "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                            );
                        }
                    } else {
                        gk6.c(
                            "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
                        );
                    }

                    // Reached only when one of the error helpers above returns instead of
                    // throwing.
                    return null;
                case 19:
                    NavHostFragment fragment = (NavHostFragment) this.payload;
                    // A null context means the fragment is not attached, and control goes straight
                    // to the error at the end of this branch.
                    Context context = fragment.getContext();
                    if (context != null) {
                        jn3 navController = new jn3(context);
                        wm3 controllerImpl = navController.b_3;
                        mz1 lifecycleObserver = controllerImpl.q;
                        lp3 navigatorProvider = controllerImpl.r;
                        // The shared lifecycle observer moves from the previous owner to this
                        // fragment only when the owner changes, so it is never registered twice on
                        // the same lifecycle.
                        if (!fragment.equals(controllerImpl.m)) {
                            w33 owner = controllerImpl.m;
                            if (owner != null) {
                                g33 lifecycle = owner.getLifecycle();
                                if (lifecycle != null) {
                                    lifecycle.removeObserver(lifecycleObserver);
                                }
                            }

                            controllerImpl.m = fragment;
                            fragment.getLifecycle().addObserver(lifecycleObserver);
                        }

                        at5 viewModelStore = fragment.getViewModelStore();
                        // The ViewModelStore wrapper is created only once. It is refused when the
                        // collection checked here already holds entries, which matches the message
                        // that the store must be set before setGraph.
                        if (controllerImpl.n == null) {
                            if (!controllerImpl.f.isEmpty()) {
                                gk6.c("ViewModelStore should be set before setGraph call");
                                return null;
                            }

                            controllerImpl.n = new TaggedWrapper(new hs4(viewModelStore), (byte) 0);
                        }

                        // Registers navigators bound to the fragment's child FragmentManager. The
                        // second one also needs the container id worked out below.
                        navigatorProvider.a(new lb1(
                            Objects.requireNonNull(fragment.requireContext()),
                            Objects.requireNonNull(fragment.getChildFragmentManager())
                        ));
                        // Fall back to the default container id when the fragment has none
                        int containerId = fragment.getId() != 0 && fragment.getId() != -1 ? fragment.getId() : 2131362737;
                        // Both 0 and -1 (View.NO_ID) count as having no id, so either value falls
                        // back to the fixed resource id.
                        navigatorProvider.a(new oz1(
                            Objects.requireNonNull(fragment.requireContext()),
                            Objects.requireNonNull(fragment.getChildFragmentManager()),
                            containerId
                        ));
                        // A bundle exists under this key only if an earlier instance saved state,
                        // for example after recreation. On a first start this restore block is
                        // skipped.
                        Bundle savedState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                        if (savedState != null) {
                            // Sets the app's class loader so that Parcelables nested in the bundle
                            // can be unmarshalled.
                            savedState.setClassLoader(context.getClassLoader());
                            LinkedHashMap backStackStates = controllerImpl.l;
                            Bundle navigatorState = null;
                            // A missing key leaves navigator state null, but a key that is present
                            // with a null bundle is treated as an error.
                            if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    my4.K("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            }

                            controllerImpl.d = navigatorState;
                            Bundle[] backStack = null;
                            if (savedState.containsKey("android-support-nav:controller:backStack")) {
                                List backStackList = fi5.g0(
                                    savedState,
                                    "android-support-nav:controller:backStack"
                                );
                                backStack = (Bundle[]) backStackList.toArray(new Bundle[0]);
                            }

                            controllerImpl.e = backStack;
                            // The map is cleared before it is refilled, so restored states never
                            // mix with entries from before.
                            backStackStates.clear();
                            // Both arrays must be present. Entries are paired by index, and an
                            // empty string is stored as null: destIds [5, 7] with ids ["a", ""]
                            // gives 5→"a" and 7→null. The loop runs over destIds, so a shorter id
                            // list throws IndexOutOfBoundsException.
                            if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                                && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (destIds == null) {
                                    my4.K("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }

                                List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (backStackIds == null) {
                                    my4.K("android-support-nav:controller:backStackIds");
                                    throw null;
                                }

                                for (int index = 0, count = destIds.length; index < count; ++index) {
                                    controllerImpl.k.put(
                                        destIds[index],
                                        gj2.f(backStackIds.get(index), "") ? null : (String) backStackIds.get(index)
                                    );
                                }
                            }

                            if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                                List stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (stateIds == null) {
                                    my4.K("android-support-nav:controller:backStackStates");
                                    throw null;
                                }

                                Iterator stateIdIterator = stateIds.iterator();

                                while (stateIdIterator.hasNext()) {
                                    String stateId = (String) stateIdIterator.next();
                                    // Each state id keeps its list under its own key suffix. Ids
                                    // with no saved list are skipped, and the bundles are wrapped
                                    // in saved order.
                                    if (savedState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        List states = fi5.g0(
                                            savedState,
                                            "android-support-nav:controller:backStackStates:" + stateId
                                        );
                                        pl entryStates = new pl(states.size());
                                        Iterator stateIterator = states.iterator();

                                        while (stateIterator.hasNext()) {
                                            Bundle state = (Bundle) stateIterator.next();
                                            entryStates.addLast(new sm3(state));
                                        }

                                        backStackStates.put(stateId, entryStates);
                                    }
                                }
                            }

                            // The two reads with opposite defaults tell a missing key apart from a
                            // stored false. Missing key: false then true, so the value is null and
                            // becomes false. Stored false: false both times, kept. Stored true:
                            // kept.
                            Boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkHandled = null;
                            }

                            deepLinkHandled = deepLinkHandled != null ? deepLinkHandled : false;
                            navController.e = deepLinkHandled.booleanValue();
                        }

                        // Registering after the restore means the next save writes the
                        // controller's state under the same key that was just read.
                        fragment.getSavedStateRegistry().b(
                            "android-support-nav:fragment:navControllerState",
                            new SavedStateRegistrar(navController, (byte) 2)
                        );
                        // A graph id restored from saved state is used in preference to one from
                        // the fragment arguments.
                        Bundle graphState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            fragment.e = graphState.getInt("android-support-nav:fragment:graphId");
                        }

                        fragment.getSavedStateRegistry().b(
                            "android-support-nav:fragment:graphId",
                            new SavedStateRegistrar(fragment, (byte) 3)
                        );
                        int graphId = fragment.e;
                        i03 inflater = navController.h;
                        // A saved graph id is inflated without start arguments. Otherwise the id
                        // and start arguments come from the fragment arguments, and when both ids
                        // are 0 no graph is set.
                        if (graphId != 0) {
                            controllerImpl.q(((kn3) inflater.getValue()).b(graphId), null);
                        } else {
                            Bundle arguments = fragment.getArguments();
                            int argumentGraphId = 0;
                            if (arguments != null) {
                                argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                            }

                            Bundle startDestinationArgs = null;
                            if (arguments != null) {
                                startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                            }

                            if (argumentGraphId != 0) {
                                controllerImpl.q(((kn3) inflater.getValue()).b(argumentGraphId), startDestinationArgs);
                            }
                        }

                        return navController;
                    }

                    gk6.c("NavController cannot be created before the fragment is attached");
                    return null;
                case 20:
                    return new StoreOwnerAdapter((StoreOwner) this.payload);
                case 21:
                    androidx.room.coroutines.c pool = (androidx.room.coroutines.c) this.payload;
                    return pool.c.open(pool.d);
                case 22:
                    CameraInfoRequest request = ((RequestHolder) this.payload).request;
                    EmptyResult result = new EmptyResult();
                    String name = request.config.name;
                    return result;
                case 23:
                    b24 serializer = (b24) this.payload;
                    tr4 descriptor = c30.d(
                        "kotlinx.serialization.Polymorphic",
                        a24.w,
                        new rr4[0],
                        new ActionFunction(serializer, (byte) 9)
                    );
                    return new js0(descriptor, serializer.a_4);
                case 24:
                    return PostPendingTransactionsHelper.f((r12) this.payload);
                case 25:
                    ((IdProvider) this.payload).getClass();
                    // Produces a fresh random UUID as a 36-character string in 8-4-4-4-12 hex
                    // form. The getClass calls throw NullPointerException on a null payload or
                    // UUID.
                    UUID uuid = UUID.randomUUID();
                    uuid.getClass();
                    return uuid.toString();
                case 26:
                    return PruneWorkRunnableKt.a((WorkDatabase) this.payload);
                case 27:
                    return RealWebSocket.b((RealWebSocket) this.payload);
                case 28:
                    return RealWebSocket.a((WebSocketWriter) this.payload);
                default:
                    // Ids 29 and above, including the one fixed by the single-argument
                    // constructor, return the payload unchanged.
                    return (Serializable) this.payload;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this outer throw is never reached. It only lets
            // the catch block end with a throw statement.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lets the caller choose any branch. The payload must match the type that branch casts to.
     */
    public TaskDispatcher2(Object payload, byte id) {
        this.id = id;
        this.payload = payload;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates with its type and stack trace unchanged.
        throw (T) throwable;
    }
}
