/*
 * The Huawei-flow callbacks of the subscription dialog view model, one R8 class told apart by kind:
 * with no arguments (kind 0) it asks the view model to prefill its data with devices that lack
 * Google Play; kind 2 takes a failure (an exception or a message) and reports it; kind 3 takes the
 * purchase-intent result and the activity and hands the store's payment screen to the dialog, which
 * launches it through its result launcher (unnamed.SubscriptionResultHandler gets the answer).
 */
package com.talrono.vpns.viewModel.dialog.subscription;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.entity.PurchaseIntentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrefillNoGooglePlayCallback implements Function0<Unit>, Function1<Object, Unit>,
        Function2<Object, Object, Unit>, OnFailureListener {

    public final SubscriptionDialogViewModel viewModel;
    public final byte kind;

    public PrefillNoGooglePlayCallback(SubscriptionDialogViewModel subscriptionDialogViewModel) {
        this(subscriptionDialogViewModel, (byte) 0);
    }

    public PrefillNoGooglePlayCallback(SubscriptionDialogViewModel subscriptionDialogViewModel, byte kind) {
        this.viewModel = subscriptionDialogViewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        SubscriptionDialogViewModel subscriptionDialogViewModel = this.viewModel;
        // The work is started on the view model's scope, so invoke returns at once without
        // waiting.
        subscriptionDialogViewModel.prefillWithNoGooglePlayDevices();
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object error) {
        viewModel.hideLoading();
        viewModel.showMessage(error instanceof Throwable ? String.valueOf(((Throwable) error).getMessage()) : String.valueOf(error));
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Exception exception) {
        invoke(exception);
    }

    @Override
    public final Unit invoke(Object result, Object activity) {
        viewModel.getConsumableEvent().postValue(((PurchaseIntentResult) result).getStatus().getResolutionIntent());
        return Unit.INSTANCE;
    }
}
