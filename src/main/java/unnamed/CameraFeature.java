/*
 * Base for camera features that report their feature type. Loading the class creates several
 * helper objects in its static block, and each constructor passes a FeatureFunction of kind 8 to
 * kotlin.a.a. isSupported accepts every camera and device unless a subclass overrides it.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

public abstract class CameraFeature {
  static {
    new FeatureDefaults();
    new FeatureCatalog();
    Object shared = FeatureConstants.shared;
    StabilizationOption stabilization = VideoStabilization.c;
    new FeatureConstants();
    new FeatureSettings();
  }

  public CameraFeature() {
    kotlin.a.a(new FeatureFunction(this, (byte) 8));
  }

  public boolean isSupported(CameraInfoImpl cameraInfoInternal, DeviceInfo deviceInfo) {
    return true;
  }

  public abstract FeatureTypeInternal getFeatureType();
}
