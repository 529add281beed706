/*
 * Lazily computes a value from a single string, using the kind byte to choose among several
 * parsers and providers.
 */
package unnamed;

import com.revenuecat.purchases.ads.ConfiguredAdRewardsProvider;
import com.revenuecat.purchases.common.checkpoints.CheckpointsConfigProvider;
import com.revenuecat.purchases.common.workflows.WorkflowsConfigProvider;
import com.revenuecat.purchases.utils.PreviewOfferingParser;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

public final class ValueSupplier2 implements Function0 {
    public final byte kind;
    public final String value;

    public ValueSupplier2(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String str = this.value;
        // Kinds 0 to 6 each map to one target. Every other value, including negatives, falls to
        // WorkflowsConfigProvider.c. Kind 6 and the default use different WorkflowsConfigProvider
        // methods, so swapping them changes the result.
        switch (kind) {
            case 0:
                return AndroidUpdateAdQualitySessionToken.a(str);
            case 1:
                return CheckpointsConfigProvider.a(str);
            case 2:
                return ConfiguredAdRewardsProvider.a(str);
            case 3:
                // Kind 3 is the only branch that builds an object directly: a NamedEntry holding
                // the string and two null fields.
                return new NamedEntry(str, null, null);
            case 4:
                return PreviewOfferingParser.a(str);
            case 5:
                return WebViewAdPlayer.i(str);
            case 6:
                return WorkflowsConfigProvider.e(str);
            default:
                return WorkflowsConfigProvider.c(str);
        }
    }
}
