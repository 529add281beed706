/*
 * Builds a jp_2 by passing all nine constructor arguments, in the same order, straight to the
 * superclass constructor.
 */
package unnamed;

import android.content.Context;

import ads_mobile_sdk.a2;
import ads_mobile_sdk.av2;
import ads_mobile_sdk.g0;
import ads_mobile_sdk.jp_2;
import ads_mobile_sdk.kj0;
import ads_mobile_sdk.qr0;

public final class AdLoaderFactory extends jp_2 {
    public AdLoaderFactory(Context context, AdLoaderScope scope, AdLoaderDependency loaderDependency, kj0 sdkDependency, AdLoaderService loaderService, qr0 sdkService, av2 sdkProvider, g0 sdkComponent, a2 sdkHandle) {
        // Every argument is forwarded unchanged, so this class adds no state or behaviour of its
        // own.
        super(context, scope, loaderDependency, sdkDependency, loaderService, sdkService, sdkProvider, sdkComponent, sdkHandle);
    }
}
