/*
 * Runnable with seven untyped slots whose meaning depends on which constructor filled them. Type 1
 * forwards all of them to the static com.my.target.a0.a.b. Type 0 runs one image analysis pass: it
 * checks that the target is still attached and builds an OutputFrame with sensor info, timestamp,
 * rotation and matrix. It then calls the analyzer and settles the future completer with null or
 * with the failure. On failure or detachment, the second frame is closed unless it is the same
 * object as the source frame.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.core.os.OperationCanceledException;

import java.util.Map;

public final class AnalysisTask implements Runnable {
	public final byte type;
	public final Object callback;
	public final Object completer;
	public final Object matrix;
	public final Object other;
	public final Object source;
	public final Object target;
	public final Object bounds;

	public AnalysisTask(AnalysisTarget target, FrameProxy source, Matrix matrix, FrameProxy other, Rect bounds, FrameAnalyzer callback, androidx.concurrent.futures.b completer) {
		this.type = 0;
		this.target = target;
		this.source = source;
		this.matrix = matrix;
		this.other = other;
		this.bounds = bounds;
		this.callback = callback;
		this.completer = completer;
	}

	/**
	 * The field names do not match what this constructor stores in them (a Map in matrix, a String
	 * in source), so run must cast each slot back in exactly this order.
	 */
	public AnalysisTask(com.my.target.a0.a target, com.my.target.ah callback, com.my.target.j1 completer, com.my.target.kc bounds, com.my.target.n other, String source, Map matrix) {
		this.type = 1;
		this.target = target;
		this.source = source;
		this.other = other;
		this.matrix = matrix;
		this.bounds = bounds;
		this.callback = callback;
		this.completer = completer;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				AnalysisTarget analysisTarget = (AnalysisTarget) this.target;
				FrameProxy frameProxy = (FrameProxy) this.source;
				Matrix matrix = (Matrix) this.matrix;
				FrameProxy frameProxy2 = (FrameProxy) this.other;
				Rect rect = (Rect) this.bounds;
				FrameAnalyzer frameAnalyzer = (FrameAnalyzer) this.callback;
				androidx.concurrent.futures.b futureCompleter = (androidx.concurrent.futures.b) this.completer;
				if (analysisTarget.attached) {
					SensorInfo sensorInfo = frameProxy.getFrame().getSensorInfo();
					long timestamp = frameProxy.getFrame().getTimestamp();
					// A mirrored target records rotation 0 instead of its own rotationDegrees; for
					// example, a target at 270 records 270 unmirrored and 0 when mirrored.
					int i = analysisTarget.mirrored ? 0 : analysisTarget.rotationDegrees;
					int rotationDegrees = frameProxy.getFrame().getRotationDegrees();
					ot imageInfo = new ot(sensorInfo, timestamp, i, matrix, rotationDegrees);
					OutputFrame outputFrame = new OutputFrame(frameProxy2, null, imageInfo);
					// An empty rect is skipped. Otherwise a copy is clipped to the output frame and
					// becomes its crop rect: (-10,-10,50,50) on a 40x30 frame becomes (0,0,40,30),
					// and a rect lying fully outside becomes empty.
					if (!rect.isEmpty()) {
						Rect rect2 = new Rect(rect);
						if (!rect2.intersect(0, 0, outputFrame.width, outputFrame.height)) {
							rect2.setEmpty();
						}
						Object obj = outputFrame.lock;
						synchronized (obj) {
							outputFrame.cropRect = rect2;
						}
					}
					try {
						frameAnalyzer.analyze(outputFrame);
						// On success no frame is closed here.
						futureCompleter.b(null);
						return;
					} catch (Exception e) {
						// Only a separate second frame is closed, so the source frame is never
						// closed on this path.
						if (frameProxy2 != frameProxy) {
							frameProxy2.close();
						}
						futureCompleter.d(e);
						return;
					}
				}
				// A detached target skips analysis entirely and fails the future with
				// OperationCanceledException.
				if (frameProxy2 != frameProxy) {
					frameProxy2.close();
				}
				futureCompleter.d(new OperationCanceledException("ImageAnalysis is detached"));
				return;
			default:
				com.my.target.a0.a.b((com.my.target.a0.a) this.target, (com.my.target.ah) this.callback, (com.my.target.j1) this.completer, (com.my.target.kc) this.bounds, (com.my.target.n) this.other, (String) this.source, (Map) this.matrix);
				return;
		}
	}
}
