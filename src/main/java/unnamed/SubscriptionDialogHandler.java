/*
 * Handles every callback of the subscription dialog through one function object. The byte given to
 * the constructor picks the branch in invoke, and obj is cast to that event's payload: a product,
 * a clicked View, a list, a Pair, an Intent, a Spanned text or a Uri. Most branches work through
 * the fragment's view model, either setting values on its fields or starting purchase work. The
 * rest act on the fragment's adapter, binding, result launchers or dismissal. Every branch returns
 * UnitValue.INSTANCE, so callers get only side effects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.iap.Iap;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.Period;
import com.talrono.vpns.core.entity.model.PurchaseModel;
import com.talrono.vpns.core.purchases.HmsPurchaseClient;
import com.talrono.vpns.enums.SubscriptionType;
import com.talrono.vpns.ui.dialog.subscription.SubscriptionDialogFragment;
import com.talrono.vpns.viewModel.dialog.subscription.PurchaseReadyHandler;
import com.talrono.vpns.viewModel.dialog.subscription.SubscriptionDialogViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * Each instance serves a single event, because type is fixed at construction and the same fragment
 * is used on every call.
 */
public final class SubscriptionDialogHandler implements UnaryFunction {
    /**
     * Values 0 to 11 each have their own case in invoke, and any other value falls to the default
     * branch, which opens a Uri.
     */
    public final byte type;
    public final SubscriptionDialogFragment fragment;

    public SubscriptionDialogHandler(SubscriptionDialogFragment fragment, byte b) {
        this.type = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.type;
        String label = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        final SubscriptionDialogFragment fragment = this.fragment;
        // Each kind handles a different event of the subscription dialog
        switch (kind) {
            // A product row was picked. Bought products are ignored. Otherwise every product is
            // deselected and the first one with the same product id is selected, so at most one
            // product stays selected.
            case 0:
                PurchaseModel result2 = (PurchaseModel) obj;
                // getClass throws NullPointerException on a null product before any selection is
                // changed.
                result2.getClass();
                final SubscriptionDialogViewModel viewModel = fragment.getViewModel();
                final ArrayList<PurchaseModel> arrayList = viewModel.products;
                if (!result2.isBought()) {
                    for (PurchaseModel purchaseModel : arrayList) {
                        purchaseModel.setSelected(false);
                    }
                    for (final Object object : arrayList) {
                        // Products are matched by product id, compared with null allowed, not by
                        // identity, so the tapped model may be a different object from the list
                        // entry.
                        if (HttpFlagsUtil.equalsNullable(((PurchaseModel) object).getProductId(), result2.getProductId())) {
                            result = object;
                            break;
                        }
                    }
                    PurchaseModel purchaseModel2 = (PurchaseModel) result;
                    if (purchaseModel2 != null) {
                        purchaseModel2.setSelected(true);
                    }
                    // The purchase button is enabled only when a match was found and it is not
                    // bought. With no match it stays disabled.
                    viewModel.purchaseButtonEnabled.setValue(purchaseModel2 != null ? purchaseModel2.isBought() ^ true : false);
                    // Reports the whole list as changed, as a range starting at 0 with size
                    // entries. For example, 4 products give (0, 4), the same Pair shape that case
                    // 5 passes to notifyItemRangeChanged.
                    viewModel.itemsChanged.setValue(new Pair<>(0, Integer.valueOf(arrayList.size())));
                    return unit;
                }
                return unit;
            // Restore button: shows loading first, then asks the shared Purchases instance to
            // restore purchases. The callback holds the view model so it can react to the result.
            case 1:
                ((View) obj).getClass();
                final BaseViewModel viewModel2 = fragment.getViewModel();
                viewModel2.showLoading();
                Purchases sharedInstance = Purchases.Companion.getSharedInstance();
                sharedInstance.restorePurchases(new RestoreResultCallback(viewModel2, (byte) 2));
                return unit;
            // Purchase button: finds the first selected product. If none is selected, nothing is
            // posted.
            case 2:
                ((View) obj).getClass();
                final SubscriptionDialogViewModel viewModel3 = fragment.getViewModel();
                Iterator<PurchaseModel> iterator = viewModel3.products.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((PurchaseModel) next).isSelected()) {
                            result = next;
                            break;
                        }
                    } else {
                        result = null;
                        break;
                    }
                }
                final PurchaseModel selected = (PurchaseModel) result;
                if (selected != null) {
                    // The chosen product is stored on the view model before the confirmation is
                    // posted.
                    viewModel3.selectedProduct = selected;
                    SubscriptionTypeCompanion companion = SubscriptionType.Companion;
                    final String productId = selected.getProductId();
                    companion.getClass();
                    SubscriptionType subscriptionType = SubscriptionTypeCompanion.fromProductId(productId);
                    final String identifier = selected.getIdentifier();
                    Period period = selected.getPeriod();
                    final Integer valueOf = period != null ? Integer.valueOf(period.getValue()) : null;
                    // label stays null when the product id maps to no SubscriptionType.
                    if (subscriptionType != null) {
                        final int stringRes = subscriptionType.titleRes;
                        label = viewModel3.getContext().getString(stringRes);
                    }
                    // Joins the period value and the title. For example, a period value of 3 and a
                    // title "Months" give "3 Months".
                    final String text = valueOf + " " + label;
                    final String formattedPrice = selected.getFormattedPrice();
                    // A null formatted price throws here, before anything is posted.
                    formattedPrice.getClass();
                    viewModel3.postValue(
                            new PurchaseConfirmation(formattedPrice, text, identifier));
                }
                return unit;
            // Manage button: builds the Play Store subscriptions link for this app's package. The
            // sku of the first bought product is added when there is one. The intent is placed in
            // intentEvent rather than started here.
            case 3:
                ((View) obj).getClass();
                final SubscriptionDialogViewModel viewModel4 = fragment.getViewModel();
                final Context context = viewModel4.appContext;
                for (final Object object2 : viewModel4.products) {
                    if (((PurchaseModel) object2).isBought()) {
                        result = object2;
                        break;
                    }
                }
                final PurchaseModel selected2 = (PurchaseModel) result;
                Uri uri = (selected2 != null ? Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + selected2.getProductId() + "&package=" + context.getPackageName()) : Uri.parse("https://play.google.com/store/account/subscriptions?&package=" + context.getPackageName()));
                uri.getClass();
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                viewModel4.intentEvent.setValue(intent);
                return unit;
            // New product list: hands the list to the adapter unchanged.
            case 4:
                final List data = (List) obj;
                fragment.adapter.submitList(data);
                return unit;
            // The Pair holds a start position and an item count, for example (0, 4).
            case 5:
                final Pair pair = (Pair) obj;
                fragment.adapter.notifyItemRangeChanged(
                        ((Number) pair.getFirst()).intValue(),
                        ((Number) pair.getSecond()).intValue());
                return unit;
            // Closes the dialog, and the payload is ignored.
            case 6:
                fragment.dismiss();
                return unit;
            // Sets up HMS purchasing. The ready and error handlers are stored on the purchase
            // client before the environment check starts. The success listener gets the ready and
            // error handlers, and the failure listener gets the failure and error callbacks plus
            // the activity.
            case 7:
                final SubscriptionDialogViewModel viewModel5 = fragment.getViewModel();
                final FragmentActivity requireActivity = fragment.requireActivity();
                requireActivity.getClass();
                final HmsPurchaseClient purchaseClient = viewModel5.purchaseModule;
                PurchaseReadyHandler readyHandler = new PurchaseReadyHandler(viewModel5);
                final SubscriptionViewModelCallback errorCallback = new SubscriptionViewModelCallback(viewModel5, (byte) 0);
                final SubscriptionViewModelCallback failureCallback = new SubscriptionViewModelCallback(viewModel5, (byte) 1);
                // The handlers are assigned before isEnvReady is called, so they are in place
                // whichever listener fires.
                purchaseClient.readyHandler = readyHandler;
                purchaseClient.errorHandler = errorCallback;
                Iap.getIapClient(requireActivity).isEnvReady().addOnSuccessListener(new TaskSuccessHandler(readyHandler, errorCallback, (byte) 10))
                        .addOnFailureListener(new TaskFailureHandler(failureCallback, errorCallback, requireActivity, (byte) 6));
                return unit;
            // Cases 8 and 10 pass the intent to one of the fragment's two result launchers, with
            // null as the second argument.
            case 8:
                final Intent intent2 = (Intent) obj;
                final AbstractEventHandler abstractEventHandler = fragment.resultLauncher;
                intent2.getClass();
                abstractEventHandler.handle(intent2, null);
                return unit;
            // Retry button: the View is only null-checked, and then the view model's onRetry runs.
            case 9:
                ((View) obj).getClass();
                fragment.getViewModel().onRetry();
                return unit;
            case 10:
                final Intent intent3 = (Intent) obj;
                final AbstractEventHandler abstractEventHandler2 = fragment.resultLauncher2;
                intent3.getClass();
                abstractEventHandler2.handle(intent3, null);
                return unit;
            // Shows the description text. getClass throws if the fragment's binding is null.
            case 11:
                final Spanned text2 = (Spanned) obj;
                final SubscriptionDialogBinding binding = (SubscriptionDialogBinding) fragment.binding;
                binding.getClass();
                binding.descriptionView.setText(text2);
                return unit;
            // Opens the Uri in a custom tab. The title-visibility extra is set to 1 on the
            // builder's intent before buildIntent, so the built intent carries it.
            default:
                Uri uri2 = (Uri) obj;
                CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder();
                Object obj2 = customTabsBuilder.intent;
                ((Intent) obj2).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                customTabsBuilder.buildIntent().launchUrl(fragment.requireContext(), uri2);
                return unit;
        }
    }
}
