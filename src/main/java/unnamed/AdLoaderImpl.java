/*
 * Exposes jp_2 as a concrete final class. Every dependency goes to the base constructor unchanged
 * and in the same order, and the class adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderImpl extends ads_mobile_sdk.jp_2 {
    public AdLoaderImpl(Context context, CoroutineScope coroutineScope, AdLoaderConfig config, ads_mobile_sdk.kj0 adComponent, AdLoaderServices services, ads_mobile_sdk.qr0 adStorage, ads_mobile_sdk.av2 adTracker, ads_mobile_sdk.g0 adLogger, ads_mobile_sdk.a2 adListener) {
        super(context, coroutineScope, config, adComponent, services, adStorage, adTracker, adLogger, adListener);
    }
}
