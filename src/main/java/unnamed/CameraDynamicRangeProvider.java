/*
 * Reports a camera's dynamic range profiles, the full supported set, and the supported set for a
 * given range spec.
 */
package unnamed;

import androidx.camera.core.DynamicRange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface CameraDynamicRangeProvider {
    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedSet();

    Set getSupportedSetFor(DynamicRange range);
}
