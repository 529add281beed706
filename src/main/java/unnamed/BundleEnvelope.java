/*
 * Bundles a string tag, an EnvelopeDescriptor and a Bundle of extras into one unchecked object.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEnvelope {
    public final Bundle extras;
    public final EnvelopeDescriptor descriptor;
    public final String tag;

    public BundleEnvelope(String str, EnvelopeDescriptor descriptor, Bundle bundle) {
        this.tag = str;
        this.descriptor = descriptor;
        this.extras = bundle;
    }
}
