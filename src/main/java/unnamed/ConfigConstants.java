/*
 * Holds two static selector instances, both built with the value 13 once, when the class loads.
 */
package unnamed;

public final class ConfigConstants {
    public static final SelectorLambda primaryCodec;
    public static final SelectorAction secondaryCodec;

    static {
        primaryCodec = new SelectorLambda((byte) 13);
        secondaryCodec = new SelectorAction((byte) 13);
    }
}
