/*
 * Callbacks for capture start on a surface, completion of a sequence with its result, and abort.
 */
package unnamed;

public interface FrameGraphListener {
    void onCaptureStarted(SurfaceHandle surface);

    void onSequenceComplete(
            int surfaceId, SurfaceHandle surface, androidx.camera.camera2.pipe.graph.a result);

    void onAbort();
}
