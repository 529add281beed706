/*
 * Holds two class-keyed maps of encoders: one for whole objects and one for single values. Setup
 * code adds entries to them, and a class is kept in at most one of the two maps. String, Boolean
 * and Date start with shared value encoders. Any other type falls back to the shared object
 * fallback encoder.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderSetup {
    public static final FallbackEncoder OBJECT_FALLBACK_ENCODER = new FallbackEncoder((byte) 0);
    /**
     * STRING_ENCODER and BOOLEAN_ENCODER are the same encoder class, told apart only by the byte
     * passed in.
     */
    public static final PrimitiveValueEncoder STRING_ENCODER = new PrimitiveValueEncoder((byte) 0);
    public static final PrimitiveValueEncoder BOOLEAN_ENCODER = new PrimitiveValueEncoder((byte) 1);
    public static final DateValueEncoder DATE_ENCODER = new DateValueEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = OBJECT_FALLBACK_ENCODER;
    /**
     * Starts false, and nothing shown here changes it.
     */
    public boolean enabled = false;

    /**
     * Each built-in value encoder is added with a matching removal from objectEncoders. This
     * mirrors registerEncoder, so a class never sits in both maps. The objectEncoders map is still
     * empty at this point, so those removals change nothing yet.
     */
    public EncoderRegistry() {
        HashMap stringMap = this.valueEncoders;
        Class stringClass = String.class;
        stringMap.put(stringClass, STRING_ENCODER);
        this.objectEncoders.remove(stringClass);
        HashMap booleanMap = this.valueEncoders;
        Class booleanClass = Boolean.class;
        booleanMap.put(booleanClass, BOOLEAN_ENCODER);
        this.objectEncoders.remove(booleanClass);
        HashMap dateMap = this.valueEncoders;
        Class dateClass = Date.class;
        dateMap.put(dateClass, DATE_ENCODER);
        this.objectEncoders.remove(dateClass);
    }

    // A type registered here loses any value encoder it had.
    public final EncoderSetup registerEncoder(Class cls, Encoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        // Returns the registry itself, so registrations can be chained.
        return this;
    }
}
