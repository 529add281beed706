/*
 * Callback with two string arguments that starts adding a Huawei subscription through the
 * subscription dialog view model.
 */
package com.talrono.vpns.viewModel.dialog.subscription;

import unnamed.cd1;
import unnamed.n31;
import unnamed.t12;
import unnamed.tm;
import unnamed.uk0;
import unnamed.wk5;
import unnamed.xa3;
import unnamed.z31;

public final class AddHuaweiSubscriptionCallback implements t12 {

    public final SubscriptionDialogViewModel viewModel;

    public AddHuaweiSubscriptionCallback(SubscriptionDialogViewModel subscriptionDialogViewModel) {
        this.viewModel = subscriptionDialogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Both strings must be non-null; getClass throws NullPointerException before anything
        // starts.
        str.getClass();
        str2.getClass();
        SubscriptionDialogViewModel subscriptionDialogViewModel = this.viewModel;
        subscriptionDialogViewModel.getClass();
        uk0 scope = tm.A(subscriptionDialogViewModel);
        z31 ioDispatcher = cd1.a;
        // The block takes the second argument first and then the first, so for invoke("x", "y") it
        // receives "y" and then "x".
        xa3.C(scope, n31.f, null, new SubscriptionDialogViewModel$addHuaweiSubscription$1(subscriptionDialogViewModel, str2, str, null), 2);
        return wk5.a;
    }
}
