/*
 * Maps ads_mobile_sdk.gt1 ordinals to switch labels 1 and 2; each slot is set in its own guarded
 * step, and a slot left unset stays zero.
 */
package unnamed;

public abstract class AdSdkSwitchMap {
    public static final int[] $SwitchMap$ads_mobile_sdk$gt1;

    static {
        int[] ordinals = new int[ads_mobile_sdk.gt1.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ads_mobile_sdk.gt1 nativeType = ads_mobile_sdk.gt1.NATIVE;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads_mobile_sdk$gt1 = ordinals;
    }
}
