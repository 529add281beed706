/*
 * Subclass of ads_mobile_sdk.xo that adds no behaviour of its own: its one constructor passes all
 * twelve arguments, in order, straight to the superclass constructor.
 */
package unnamed;

import java.util.Optional;

public final class AdRequestConfig extends ads_mobile_sdk.xo {
    public AdRequestConfig(String name, ads_mobile_sdk.a2 adapter, ads_mobile_sdk.xv config, ads_mobile_sdk.kh3 component, Optional optional, ads_mobile_sdk.z2 handler, ads_mobile_sdk.ph0 provider, AdSettings settings, ads_mobile_sdk.se2 signals, ads_mobile_sdk.jz2 tracker, ads_mobile_sdk.ve2 reporter, AdConfigSource adConfigSource) {
        super(name, adapter, config, component, optional, handler, provider, settings, signals, tracker, reporter, adConfigSource);
    }
}
