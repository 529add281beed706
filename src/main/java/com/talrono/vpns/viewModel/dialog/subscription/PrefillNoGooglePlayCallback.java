/*
 * Callback with no arguments that asks the subscription dialog view model to prefill its data with
 * devices that lack Google Play.
 */
package com.talrono.vpns.viewModel.dialog.subscription;

import unnamed.cd1;
import unnamed.n31;
import unnamed.q12;
import unnamed.tm;
import unnamed.uk0;
import unnamed.wk5;
import unnamed.xa3;
import unnamed.z31;

public final class PrefillNoGooglePlayCallback implements q12 {

    public final SubscriptionDialogViewModel viewModel;

    public PrefillNoGooglePlayCallback(SubscriptionDialogViewModel subscriptionDialogViewModel) {
        this.viewModel = subscriptionDialogViewModel;
    }

    @Override
    public final Object invoke() {
        SubscriptionDialogViewModel subscriptionDialogViewModel = this.viewModel;
        uk0 scope = tm.A(subscriptionDialogViewModel);
        z31 ioDispatcher = cd1.a;
        // The work is started through xa3.C on the view model's scope with n31.f, so invoke
        // returns wk5.a at once without waiting.
        xa3.C(scope, n31.f, null, new SubscriptionDialogViewModel$prefillWithNoGooglePlayDevices$1(subscriptionDialogViewModel, null), 2);
        return wk5.a;
    }
}
