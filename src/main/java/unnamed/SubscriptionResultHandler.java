/*
 * Handles activity results from Huawei in-app purchase flows started by a subscription dialog.
 * Outcomes go to callbacks held by the view model's HuaweiPurchaseModule. Mode 0 reads only the
 * response code from the result intent. Any other mode parses a purchase result; on success it
 * logs a "purchase" analytics event and hands the subscription id and purchase token to a
 * callback. Any throwable, including checked JSON exceptions, escapes unchanged through rethrow.
 */
package unnamed;

import com.talrono.vpns.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.talrono.vpns.core.purchases.HuaweiPurchaseModule;
import com.talrono.vpns.ui.dialog.subscription.SubscriptionDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import timber.log.Timber;

public final class SubscriptionResultHandler implements ActivityResultCallback<ActivityResult> {
    public final byte mode;
    public final SubscriptionDialogFragment fragment;

    public SubscriptionResultHandler(SubscriptionDialogFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        try {
                byte mode = this.mode;
                SubscriptionDialogFragment fragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                switch (mode) {
                    case 0: {
                        result.getClass();
                        HuaweiPurchaseModule module = fragment.provideViewModel().getHuaweiPurchaseModule();
                        module.getClass();
                        Intent data = result.getData();
                        // A result without an intent is ignored and no callback runs.
                        if (data != null) {
                            // Code 0 invokes deviceReadyDone with no arguments; any other code
                            // passes the intent's response message to deviceReadyError.
                            if (IapClientHelper.parseRespCodeFromIntent(data) == 0) {
                                Function0<Unit> prefillCallback = module.getDeviceReadyDone();
                                if (prefillCallback != null) {
                                    prefillCallback.invoke();
                                }
                            } else {
                                Function1<Object, Unit> failureCallback = module.getDeviceReadyError();
                                if (failureCallback != null) {
                                    failureCallback.invoke(IapClientHelper.parseRespMessageFromIntent(data));
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        result.getClass();
                        HuaweiPurchaseModule module = fragment.provideViewModel().getHuaweiPurchaseModule();
                        Context context = module.getContext();
                        Intent data = result.getData();
                        if (data != null) {
                            PurchaseResultInfo info = Iap.getIapClient(context).parsePurchaseResultInfoFromIntent(data);
                            int returnCode = info.getReturnCode();
                            // Only codes 0 and 60000 get their own handling. Codes -1, 1, 60051
                            // and every other code all end by passing getErrMsg to purchaseError,
                            // through one branch or another.
                            if (returnCode != -1) {
                                if (returnCode == 0) {
                                    Pair[] pairs = new Pair[1];
                                    String inAppPurchaseData = info.getInAppPurchaseData();
                                    Timber.Forest.d("Huawei inAppPurchaseData received");
                                    // getString throws JSONException when a key is absent, so the
                                    // analytics event and the callback only happen when both
                                    // fields exist.
                                    JSONObject object = new JSONObject(inAppPurchaseData);
                                    String subscriptionId = object.getString("subscriptionId");
                                    String purchaseToken = object.getString("purchaseToken");
                                    ContextHolder holder = module.getContextHolder();
                                    String methodName = "Huawei IAP " + subscriptionId;
                                    FirebaseAnalytics analytics = (FirebaseAnalytics) holder.analytics.getValue();
                                    // The "method" parameter is "Huawei IAP " plus the
                                    // subscription id, e.g. "Huawei IAP abc" for id "abc".
                                    pairs[0] = new Pair("method", methodName);
                                    Bundle bundle = BundleKt.bundleOf(pairs);
                                    analytics.logEvent("purchase", bundle);
                                    Function2<Object, Object, Unit> callback = module.getPurchaseDone();
                                    if (callback != null) {
                                        subscriptionId.getClass();
                                        purchaseToken.getClass();
                                        callback.invoke(subscriptionId, purchaseToken);
                                    }
                                    break;
                                } else if (returnCode != 1) {
                                    if (returnCode == 60000) {
                                        Function1<Object, Unit> failureCallback = module.getPurchaseError();
                                        if (failureCallback != null) {
                                            // Reports a string resource from the context instead
                                            // of the result's own error message.
                                            failureCallback.invoke(context.getString(R.string.purchase_cancelled));
                                        }
                                        break;
                                    } else if (returnCode != 60051) {
                                        Function1<Object, Unit> failureCallback = module.getPurchaseError();
                                        if (failureCallback != null) {
                                            failureCallback.invoke(info.getErrMsg());
                                        }
                                        break;
                                    }
                                }
                            }
                            // -1, 1 and 60051 report the error message
                            Function1<Object, Unit> failureCallback = module.getPurchaseError();
                            if (failureCallback != null) {
                                failureCallback.invoke(info.getErrMsg());
                            }
                        }
                        break;
                    }
                }
            } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, propagates without
     * wrapping. The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
