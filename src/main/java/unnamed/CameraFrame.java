/*
 * Wraps a raw image buffer together with crop, inversion and offset data, and checks that the byte
 * array covers the stated resolution.
 */
package unnamed;

import android.graphics.Rect;

public final class CameraFrame {
	public Rect cropRect;
	public boolean inverted;
	public final ImageBuffer source;
	public final int offsetX;
	public final int offsetY;

	/**
	 * offsetY comes before offsetX in the parameters.
	 */
	public CameraFrame(byte[] data, int width, int height, int offsetY, int offsetX) {
		this.source = new ImageBuffer(data, width, height);
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		// The buffer must hold at least width * height bytes
		if (width * height > data.length) {
			// Example: 640 by 480 needs 307200 bytes, and a shorter array throws after the buffer
			// has already been built.
			StringBuilder message = StringBuilders.joinPair(width, height, "Image data does not match the resolution. ", "x", " > ");
			Unreachable.throwWithValue(data.length, message);
			throw null;
		}
	}
}
