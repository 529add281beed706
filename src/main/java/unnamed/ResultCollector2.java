/*
 * Collector for two flows that feed one camera-pipe owner. Kind 0 filters camera status events
 * down to the configured camera before passing them to owner.d, and any other kind turns each
 * emitted unit value into a CameraPrioritiesChanged event. Both paths return the unit marker on
 * normal completion.
 */
package unnamed;

public final class ResultCollector2 implements EventCollector {
    public final byte kind;
    public final androidx.camera.camera2.pipe.compat.h owner;

    public ResultCollector2(androidx.camera.camera2.pipe.compat.h owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        byte kind = this.kind;
        UnitMarker unit = UnitMarker.INSTANCE;
        androidx.camera.camera2.pipe.compat.h owner = this.owner;
        switch (kind) {
            case 0:
                {
                    CameraStatusEvent event = (CameraStatusEvent) value;
                    CameraConfig2 config = owner.b_3;
                    // Only events for the configured camera are forwarded.
                    if (event instanceof CameraAvailableEvent) {
                        // An available event for another camera id goes to Checks.check and
                        // returns null instead of the unit marker.
                        if (((CameraAvailableEvent) event).cameraId.equals(config.cameraId)) owner.d(event);
                        else {
                            Checks.check("Check failed.");
                            return null;
                        }
                    } else if (event instanceof CameraUnavailableEvent) {
                        // The unavailable event's id is compared with equalsNullable, while the
                        // available branch calls equals on its own id.
                        if (HttpFlagsUtil.equalsNullable(((CameraUnavailableEvent) event).cameraId, config.cameraId)) owner.d(event);
                        else {
                            Checks.check("Check failed.");
                            return null;
                        }
                    }
                    // Status events of any other type are not forwarded and still return the unit
                    // marker.
                    return unit;
                }
            default:
                {
                    UnitMarker result = (UnitMarker) value;
                    int ignored = androidx.camera.camera2.pipe.compat.h.H;
                    // The emitted value only signals a change; every emission sends the same
                    // singleton event.
                    owner.d(CameraPrioritiesChanged.INSTANCE);
                    return unit;
                }
        }
    }
}
