/*
 * Bundles a byte array with its media type, label, optional tags, offset, length and flags; width,
 * height and extra stay writable, the rest are fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Payload {
    public Integer width;
    public Integer height;
    public Object extra;

    public final byte[] data;
    public final String mediaType;
    public final List tags;
    public final String label;
    public final int offset;
    public final int length;
    public final int flags;

    /**
     * Parameters list length before offset, the reverse of the field order.
     */
    public Payload(byte[] data, String mediaType, ArrayList tags, String label, int length, int offset, int flags) {
        this.data = data;
        this.mediaType = mediaType;
        this.tags = tags;
        this.label = label;
        this.offset = offset;
        this.length = length;
        this.flags = flags;
    }

    public Payload(byte[] data, String mediaType, String label) {
        // Defaults: no tags, length and offset of -1, flags 0.
        this(data, mediaType, null, label, -1, -1, 0);
    }
}
