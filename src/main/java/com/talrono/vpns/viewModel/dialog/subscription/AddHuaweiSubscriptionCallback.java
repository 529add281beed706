/*
 * Callback with two string arguments that starts adding a Huawei subscription through the
 * subscription dialog view model.
 */
package com.talrono.vpns.viewModel.dialog.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddHuaweiSubscriptionCallback implements Function2<Object, Object, Unit> {

    public final SubscriptionDialogViewModel viewModel;

    public AddHuaweiSubscriptionCallback(SubscriptionDialogViewModel subscriptionDialogViewModel) {
        this.viewModel = subscriptionDialogViewModel;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Both strings must be non-null; getClass throws NullPointerException before anything
        // starts.
        str.getClass();
        str2.getClass();
        SubscriptionDialogViewModel subscriptionDialogViewModel = this.viewModel;
        subscriptionDialogViewModel.getClass();
        // addHuaweiSubscription takes the second argument first and then the first, so for
        // invoke("x", "y") it receives "y" and then "x".
        subscriptionDialogViewModel.addHuaweiSubscription(str2, str);
        return Unit.INSTANCE;
    }
}
