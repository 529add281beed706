/*
 * Subclass of CroppedLuminanceSource that passes width, height and data unchanged to its
 * constructor.
 */
package unnamed;

public final class ByteArraySegment extends CroppedLuminanceSource {
    public ByteArraySegment(int width, int height, byte[] data) {
        super(width, height, data);
    }
}
