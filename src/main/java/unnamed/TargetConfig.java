/*
 * Declares the camera option keys for a target's name, typed String, and for its class, typed
 * Class.
 */
package unnamed;
import androidx.camera.core.impl.ReadableConfig;

public interface TargetConfig extends ReadableConfig {

    CameraOption OPTION_TARGET_NAME = new CameraOption("camerax.core.target.name", String.class, null);

    CameraOption OPTION_TARGET_CLASS = new CameraOption("camerax.core.target.class", Class.class, null);
}
