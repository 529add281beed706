/*
 * Holds the Android context, a ContextHolder and callback fields set from outside, and starts
 * Huawei product loading as a suspending call. loadHuaweiProducts runs the
 * HuaweiPurchaseModule$loadHuaweiProducts$2 block through xa3.K on n31.f.
 */
package com.talrono.vpns.core.purchases;

import android.content.Context;

import com.talrono.vpns.viewModel.dialog.subscription.AddHuaweiSubscriptionCallback;
import com.talrono.vpns.viewModel.dialog.subscription.PrefillNoGooglePlayCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ContextHolder;
import unnamed.ProductDetailsHolder;
import unnamed.PurchaseFlow;
import unnamed.PurchaseListener;
import unnamed.cd1;
import unnamed.n31;
import unnamed.rs0;
import unnamed.wk5;
import unnamed.xa3;
import unnamed.z31;

public final class HuaweiPurchaseModule {

    public final Context context;
    public final ContextHolder contextHolder;
    public PrefillNoGooglePlayCallback subscriptionManager;
    public AddHuaweiSubscriptionCallback subscriptionDialog;
    public PurchaseFlow purchaseFlow;
    public PurchaseFlow productsFlow;

    public HuaweiPurchaseModule(Context context, ContextHolder contextHolder) {
        this.context = context;
        this.contextHolder = contextHolder;
    }

    public final Object loadHuaweiProducts(ProductDetailsHolder productDetails, PurchaseListener purchaseListener, rs0 continuation) {
        z31 dispatcher = cd1.a;

        Object obj = xa3.K(n31.f, new HuaweiPurchaseModule$loadHuaweiProducts$2(this, productDetails, purchaseListener, null), continuation);
        // The block's own result is discarded: the caller gets the suspension marker while work is
        // pending, otherwise always wk5.a.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : wk5.a;
    }
}
