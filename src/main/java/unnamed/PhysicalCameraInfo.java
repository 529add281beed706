/*
 * Gives a camera-info view of either a logical camera or one of its physical cameras, chosen by id
 * when the object is built. When a physical entry was found, sensor rotation, zoom ratio, camera
 * state, lens facing and hardware level come from it, and it reports no physical cameras of its
 * own. Otherwise those calls go to the delegate. Flash, preview stabilization, ZSL support and
 * quirks are always answered for the logical camera.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PhysicalCameraInfo extends ForwardingCameraInfo implements Unwrappable {

    public final CameraInfoImpl mCameraInfo;

    public final CameraConfigOptions mConfig;

    public final String mPhysicalCameraId;

    public final BasicCameraInfo mPhysicalCameraInfo;

    /**
     * config.validate() runs before the id lookup. A null physicalCameraId gives the logical view.
     * A non-null id must equal the cameraId of an entry from getPhysicalCameraInfos, and the first
     * match wins. If nothing matches, checkArgument fails with a message naming both the physical
     * id and the logical camera id.
     */
    public PhysicalCameraInfo(final CameraInfoImpl cameraInfo,
            final String physicalCameraId, final CameraConfigOptions config) {
        super(cameraInfo);
        mCameraInfo = cameraInfo;
        mConfig = config;

        config.validate();
        mPhysicalCameraId = physicalCameraId;

        if (physicalCameraId != null) {
            BasicCameraInfo physicalCameraInfoFound = null;

            final Set<BasicCameraInfo> physicalCameraInfos = cameraInfo.getPhysicalCameraInfos();
            for (final BasicCameraInfo physicalCameraInfo : physicalCameraInfos) {
                if (physicalCameraId.equals(physicalCameraInfo.getCameraState().cameraId)) {
                    physicalCameraInfoFound = physicalCameraInfo;
                    break;
                }
            }
            Checks.checkArgument(physicalCameraInfoFound != null,
                    "Physical camera id " + physicalCameraId + " not found in logical camera "
                            + cameraInfo.getCameraId());
            mPhysicalCameraInfo = physicalCameraInfoFound;
        } else {
            mPhysicalCameraInfo = null;
        }

        ((Boolean) config.getOption(CameraConfigOptions.FLAG_OPTION, false)).getClass();
        ((Boolean) config.getOption(CameraConfigOptions.SECONDARY_FLAG_OPTION, false)).getClass();
    }

    @Override
    public final int getSensorRotation(final int relativeRotation) {
        return mPhysicalCameraInfo != null ? mPhysicalCameraInfo.getSensorRotation(relativeRotation)
                : delegate.getSensorRotation(relativeRotation);
    }

    @Override
    public final float getZoomRatio() {
        return mPhysicalCameraInfo != null ? mPhysicalCameraInfo.getZoomRatio()
                : delegate.getZoomRatio();
    }

    @Override
    public final boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }

    @Override
    public final Object unwrap(final Class valueClass) {
        if (mPhysicalCameraInfo != null) {
            if (mPhysicalCameraInfo instanceof Unwrappable) {
                return ((Unwrappable) mPhysicalCameraInfo).unwrap(valueClass);
            }
        } else {
            if (mCameraInfo instanceof Unwrappable) {
                return ((Unwrappable) mCameraInfo).unwrap(valueClass);
            }
        }
        return null;
    }

    @Override
    public final CameraStateSnapshot getCameraState() {
        return mPhysicalCameraInfo != null ? mPhysicalCameraInfo.getCameraState() : delegate.getCameraState();
    }

    @Override
    public final int getLensFacing() {
        return mPhysicalCameraInfo != null ? mPhysicalCameraInfo.getLensFacing() : delegate.getLensFacing();
    }

    @Override
    public final Set getPhysicalCameraInfos() {
        // A physical view returns an empty set even though the logical camera behind it has
        // physical cameras.
        return mPhysicalCameraInfo != null ? Collections.emptySet() : delegate.getPhysicalCameraInfos();
    }

    @Override
    public final int getHardwareLevel() {
        return mPhysicalCameraInfo != null ? mPhysicalCameraInfo.getHardwareLevel() : delegate.getHardwareLevel();
    }

    @Override
    public final boolean isZslSupported() {
        return mCameraInfo.isZslSupported();
    }

    @Override
    public final boolean isPreviewStabilizationSupported() {
        return delegate.isPreviewStabilizationSupported();
    }

    @Override
    public final ActivationGroup getCameraQuirks() {
        return mCameraInfo.getCameraQuirks();
    }

    @Override
    public final CameraInfoImpl getOriginalCameraInfo() {
        return mCameraInfo;
    }
}
