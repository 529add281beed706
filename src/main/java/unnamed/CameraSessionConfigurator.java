/*
 * Opens a constrained high-speed capture session from a map of surfaces, then maps each stream
 * output to its surface. Every map value is handed to the device first. If that fails, the
 * callback is notified and FAILURE is returned. On success, each stream in the graph whose id has
 * a surface in the map adds one entry per output, keyed by output id.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

public final class CameraSessionConfigurator implements SessionFactory {
    public final StreamGraph streamGraph;

    public CameraSessionConfigurator(StreamGraph streamGraph, androidx.camera.camera2.pipe.core.c threads) {
        // The threads argument is only checked for null and is never stored.
        threads.getClass();
        this.streamGraph = streamGraph;
    }

    @Override
    public final CaptureSessionResult createSession(CameraDeviceWrapper device, Map map, androidx.camera.camera2.pipe.compat.r callback) {
        callback.getClass();
        // The list is presized to the map size and filled in the map's iteration order, with every
        // value cast to Surface.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add((Surface) entry.getValue());
        }
        if (!device.createConstrainedHighSpeedCaptureSession(arrayList, callback)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + device + " for " + callback + "!");
            // The callback is told about the failure before FAILURE is returned, so no partial
            // result is built.
            callback.a();
            return CaptureSessionResults.FAILURE;
        }
        MapBuilder mapBuilder = new MapBuilder();
        for (StreamGroup streamGroup : (ArrayList<StreamGroup>) this.streamGraph.streams) {
            Surface surface = (Surface) map.get(new PipelineKey(streamGroup.id));
            // Streams with no surface in the map are skipped, so their outputs get no entry at
            // all.
            if (surface == null) {
                continue;
            }
            for (OutputInfo outputInfo : (ArrayList<OutputInfo>) streamGroup.outputs) {
                // If two streams share an output id, the later stream's surface replaces the
                // earlier one.
                mapBuilder.put(new SizeKey(outputInfo.id), surface);
            }
        }
        return new CaptureSessionSurfaces(kotlin.collections.b.a1(), mapBuilder.d());
    }
}
