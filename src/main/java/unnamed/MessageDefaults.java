/*
 * Holds one shared dn1 built once at class load from cs3.d, cs3.MESSAGE and the result of h6.o().
 */
package unnamed;

public abstract class MessageDefaults {
    public static final ads_mobile_sdk.dn1 defaultSpec;

    static {
        ads_mobile_sdk.yr3 fieldType = ads_mobile_sdk.cs3.d;
        ads_mobile_sdk.as3 messageType = ads_mobile_sdk.cs3.MESSAGE;
        ads_mobile_sdk.h6 defaultInstance = ads_mobile_sdk.h6.o();
        defaultSpec = new ads_mobile_sdk.dn1(fieldType, messageType, defaultInstance);
    }
}
