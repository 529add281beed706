/*
 * Session callback that null-checks five constructor arguments and keeps only the camera info
 * request and the value supplier. It passes two SessionTask instances bound to itself, types 0 and
 * 1, to kotlin.a.a. Its session event handler does nothing.
 */
package unnamed;

public final class CameraSessionController implements SessionCallback {
	public final CameraInfoRequest cacheRef;
	public final ValueSupplier timeSource;

	public CameraSessionController(CameraContext cameraContext, androidx.camera.camera2.impl.b cameraImpl, ExecutorHolder executorHolder, ConfigProvider configProvider, ho5 surfaceConfig, StateMachine stateMachine, jo5 captureRequestOptions, CameraInfoRequest cameraInfoRequest, ValueSupplier valueSupplier, qn5 zoomState, androidx.camera.camera2.impl.c cameraImplExtra) {
		// getClass() throws NullPointerException on null, so these five arguments are required;
		// the rest are neither checked nor stored.
		surfaceConfig.getClass();
		stateMachine.getClass();
		cameraInfoRequest.getClass();
		valueSupplier.getClass();
		zoomState.getClass();
		this.cacheRef = cameraInfoRequest;
		this.timeSource = valueSupplier;
		kotlin.a.a(new SessionTask(this, (byte) 0));
		kotlin.a.a(new SessionTask(this, (byte) 1));
	}

	@Override
	public final void onSessionEvent(int i) {
	}
}
