/*
 * Packs many unrelated one-argument callbacks into one class. kind picks the branch of invoke that
 * runs, function holds the captured object that branch works on, and the invoke argument is its
 * input. Each constructor fixes kind, so the stored object must be of the type its branch casts
 * to, or invoke fails with ClassCastException. Branches that act by side effect return
 * UnitResult.INSTANCE, and the rest return a value computed from the captured object and the
 * argument.
 */
package unnamed;

import android.content.Intent;
import android.hardware.camera2.CaptureResult;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.android.billingclient.api.BillingClient;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.SyncPurchasesHelper;
import com.revenuecat.purchases.google.usecase.QueryPurchaseHistoryUseCase;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;
import com.revenuecat.purchases.interfaces.GetPackagesForPurchaseCallback;
import com.revenuecat.purchases.interfaces.GetStorefrontCallback;
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager;
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesPoster;
import com.talrono.vpns.R;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.security.PlayIntegrityProvider;
import com.talrono.vpns.ui.fragment.support.SupportTabFragment;
import com.talrono.vpns.ui.fragment.tabContainer.SubscriptionAccountTabContainerFragment;
import com.talrono.vpns.viewModel.MainActivityViewModel;
import com.talrono.vpns.viewModel.fragment.support.SupportTabViewModel;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptyList;

import timber.log.Timber;

import zendesk.chat.Chat;
import zendesk.chat.Providers;
import zendesk.chat.PushNotificationsProvider;

public final class ActionFunction implements Consumer1 {
    /**
     * Selects a branch from 0 to 28; any other value falls to the default branch, which treats
     * function as a SyncCallback.
     */
    public final byte kind;
    public final Object function;

    /**
     * kind 17 acts as a constant function, returning the captured value whatever argument is
     * passed.
     */
    public ActionFunction(Serializable serializable) {
        this.kind = 17;
        this.function = serializable;
    }

    public ActionFunction(Object obj, byte kind) {
        this.kind = kind;
        this.function = obj;
    }

    /**
     * kind 4 calls f(null) on the stored mutex when invoked; owner is not kept.
     */
    public ActionFunction(kotlinx.coroutines.sync.a mutex, LockOwner owner) {
        this.kind = 4;
        this.function = mutex;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj2 = this.function;
        switch (i) {
            case 0:
                // Ignores the argument and returns field m of the captured object.
                return ((androidx.camera.core.b) obj2).m;
            case 1:
                return LifecycleEventObserver.a((LifecycleEventObserver) obj2, (Throwable) obj);
            case 2:
                MainActivityViewModel mainViewModel = (MainActivityViewModel) obj2;
                String token = (String) obj;
                AppPreferences appPreferences = mainViewModel.preferences;
                // The token is saved and pushed to the chat push provider only when it differs
                // from the stored one, and only if both providers and the push provider are
                // non-null; the log line below runs either way.
                if (!ValueChecks.areEqual(appPreferences.getFcmToken(), token)) {
                    appPreferences.setFcmToken(token);
                    Providers providers = Chat.INSTANCE.providers();
                    if (providers != null) {
                        PushNotificationsProvider pushNotificationsProvider = providers.pushNotificationsProvider();
                        if (pushNotificationsProvider != null) {
                            pushNotificationsProvider.registerPushToken(token, new PushTokenCallback());
                        }
                    }
                }
                Timber.Forest.a("FCM Token = ".concat(token));
                return unit;
            case 3:
                return ((MatchGroups) obj2).getMatchGroup((Integer) obj);
            case 4:
                ((kotlinx.coroutines.sync.a) obj2).f(null);
                return unit;
            case 5:
                AnnotationHolder holder = (AnnotationHolder) obj2;
                DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) obj;
                List annotations = (List) holder.annotations;
                // Copies the holder's annotations onto the descriptor being built.
                buildClassSerialDescriptor.annotations = annotations;
                return unit;
            case 6:
                return Offering.b((PresentedOfferingContext) obj2, (PresentedOfferingContext) obj);
            case 7:
                ((PlayIntegrityProvider) obj2).tokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) obj;
                return unit;
            case 8:
                // Formats the element at the given index as name, colon and serial name; index 0
                // with name "id" and serial name "kotlin.Int" yields "id: kotlin.Int".
                return ((TypeDescriptor) obj2).getElementName(((Integer) obj).intValue()) + ": " + ((TypeDescriptor) obj2).getElementDescriptor(((Integer) obj).intValue()).getSerialName();
            case 9:
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) obj2;
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
                // The built descriptor gets two elements: "type", described by the string
                // descriptor, and "value", a contextual descriptor named from the base class; a
                // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.addElement(buildSerialDescriptor, "type", StringSerializers.descriptor, 12);
                DescriptorBuilder.addElement(buildSerialDescriptor, "value", DeviceFlags.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", DescriptorKinds.CONTEXTUAL, new TypeDescriptor[0]), 12);
                EmptyList list = serializer.annotations;
                buildSerialDescriptor.annotations = list;
                return unit;
            case 10:
                ((androidx.camera.camera2.pipe.core.b) obj2).e.addLast(obj);
                return unit;
            case 11:
                ActionRow actionRow = (ActionRow) obj2;
                actionRow.onClickAction.invoke();
                return unit;
            case 12:
                ((RingDeque) ((CameraFactoryAdapterBuilder) obj2).cameraIds).addLast(obj);
                return unit;
            case 13:
                // This branch and branches 14 to 16, 23 to 25 and the default pass the captured
                // callback or use case and the argument to a static helper and return its result
                // unchanged.
                return PurchasesOrchestrator.F0((GetStorefrontCallback) obj2, (PurchasesError) obj);
            case 14:
                return PurchasesOrchestrator.X((GetPackagesForPurchaseCallback) obj2, (PurchasesError) obj);
            case 15:
                return QueryPurchaseHistoryUseCase.b((QueryPurchaseHistoryUseCase) obj2, (BillingClient) obj);
            case 16:
                return QueryPurchasesByTypeUseCase.c((QueryPurchasesByTypeUseCase) obj2, (BillingClient) obj);
            case 17:
                return obj2;
            case 18:
                Map map = (Map) obj2;
                CaptureMetadata result = (CaptureMetadata) obj;
                // Starts true and turns false at the first entry for which kotlin.collections.a.m0
                // rejects the result's value for that key, stopping the scan; an empty map yields
                // true.
                boolean z = true;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List values = (List) entry.getValue();
                    if (!kotlin.collections.a.m0((Iterable) values, result.captureValues.get(key))) {
                        z = false;
                        break;
                    }
                }
                return Boolean.valueOf(z);
            case 19:
                StateHolder stateHolder = (StateHolder) obj2;
                StateSnapshot snapshot = (StateSnapshot) obj;
                // Replaces the holder's snapshot with the argument.
                stateHolder.snapshot = snapshot;
                return unit;
            case 20:
                RoomDatabase roomDatabase = (RoomDatabase) obj2;
                DatabaseConfig configuration = (DatabaseConfig) obj;
                // Builds the database's open helper from the configuration passed in.
                return roomDatabase.createOpenHelper(configuration);
            case 21:
                ActionFunction onTransaction = (ActionFunction) obj2;
                SqlStatement sqlStatement = (SqlStatement) obj;
                // Wraps the statement in a GuardedStatement before passing it to the nested
                // callback.
                onTransaction.invoke(new GuardedStatement(sqlStatement, (byte) 0));
                return unit;
            case 22:
                StatementArguments arguments = (StatementArguments) obj2;
                SqlStatement statement = (SqlStatement) obj;
                // Parameters are 1-based, and the argument arrays use the same index, so slot 0 is
                // never read. Type codes are 1 null, 2 long, 3 double, 4 text and 5 blob, and any
                // other code leaves that parameter unbound. With argCount 2, types[1] = 2 and
                // types[2] = 4, a long is bound at 1 and text at 2. A count of 0 or less binds
                // nothing.
                int count = arguments.argCount;
                if (1 <= count) {
                    int index = 1;
                    while (true) {
                        int type = arguments.types[index];
                        if (type == 1) {
                            statement.bindNull(index);
                        } else if (type == 2) {
                            statement.bindLong(index, arguments.longValues[index]);
                        } else if (type == 3) {
                            statement.bindDouble(index, arguments.doubleValues[index]);
                        } else if (type == 4) {
                            String text = arguments.textValues[index];
                            // A missing text or blob ends binding at this index and returns null;
                            // parameters bound earlier stay bound.
                            if (text == null) {
                                ErrorLogger.fail("Required value was null.");
                                return null;
                            }
                            statement.bindText(index, text);
                        } else if (type == 5) {
                            byte[] blob = arguments.blobValues[index];
                            if (blob == null) {
                                ErrorLogger.fail("Required value was null.");
                                return null;
                            }
                            statement.bindBlob(index, blob);
                        }
                        // Checking before incrementing makes the loop cover exactly 1 through
                        // count.
                        if (index == count) {
                            break;
                        }
                        index++;
                    }
                }
                return unit;
            case 23:
                return StatusRunnable.e((UUID) obj2, (WorkDatabase) obj);
            case 24:
                return SubscriberAttributesManager.a((CompletionCallback) obj2, (Map) obj);
            case 25:
                return SubscriberAttributesPoster.a((PostErrorCallback) obj2, (PurchasesError) obj);
            case 26:
                BaseBindingFragment containerFragment = (SubscriptionAccountTabContainerFragment) obj2;
                Integer num = (Integer) obj;
                ViewBindingBase binding = containerFragment.binding;
                NavigationController controller = CoroutineBridge.findController(((TabContainerBinding) binding).navHost);
                NavigationState state = controller.state;
                // The graph is rebuilt when num is non-null and differs from the current start
                // destination id, so a repeated value leaves the navigation state as it is.
                int currentStart = state.getGraph().startDestination.id;
                if (num != null && currentStart != num.intValue()) {
                    NavigationGraph graph = ((GraphInflater) controller.graphInflater.getValue()).inflate(R.navigation.navigation_graph_messenger);
                    int intValue = num;
                    graph.startDestination.setId(intValue);
                    // Setting the new graph replaces the controller's current graph with one whose
                    // start is the requested destination.
                    state.setGraph(graph, null);
                }
                return unit;
            case 27:
                ViewHolderBinding uiAction = (ViewHolderBinding) obj2;
                Boolean enabled = (Boolean) obj;
                // The Boolean is unboxed, so a null argument throws NullPointerException.
                uiAction.targetView.setEnabled(enabled);
                return unit;
            case 28:
                SupportTabFragment supportFragment = (SupportTabFragment) obj2;
                SupportTabViewModel supportViewModel = (SupportTabViewModel) supportFragment.viewModel.getValue();
                NewsThreadRepository newsThreadRepository = supportViewModel.newsThreadRepository;
                String src = supportViewModel.getContext().getString(R.string.telegram_bot);
                // getClass() throws NullPointerException if the repository is null, before the
                // static createIntent call that does not use the instance.
                newsThreadRepository.getClass();
                Intent intent = NewsThreadRepository.createIntent(src);
                // The intent is built from the R.string.telegram_bot string and emitted for
                // observers of intentEvents to launch.
                supportViewModel.intentEvents.emit(intent);
                return unit;
            default:
                return SyncPurchasesHelper.a((SyncCallback) obj2, (PurchasesError) obj);
        }
    }
}
