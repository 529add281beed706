/*
 * Stand-in for libXray.LibXray, the gomobile binding of the native Xray core, because that engine
 * is not served here. It runs no proxy: it checks the JSON request envelope that XrayApi sends
 * (apiVersion, method, payload) and answers in the reply shape XrayApi reads
 * ({"success": true, "data": {...}} or {"success": false, "error": "..."}). runXray accepts a
 * payload whose xrayJson string holds a JSON object and only records that a config was given;
 * stopXray clears that record and succeeds whether or not one was given; xrayVersion names this
 * stand-in. resetDNS has no resolver to reset.
 */
package libXray;

import org.json.JSONException;
import org.json.JSONObject;

public final class LibXray {

    /** The request envelope version XrayApi speaks. */
    private static final int API_VERSION = 3;
    private static final String VERSION = "0.0.0-standin";

    /** The config given by the last runXray that stopXray has not cleared, or null. */
    private static volatile String runningConfig;

    private LibXray() {
    }

    public static String invoke(String request) {
        JSONObject envelope;
        try {
            envelope = new JSONObject(request);
        } catch (JSONException | NullPointerException e) {
            return failure("request is not a JSON object");
        }
        if (envelope.optInt("apiVersion", -1) != API_VERSION) {
            return failure("unsupported apiVersion: " + envelope.opt("apiVersion"));
        }
        JSONObject payload = envelope.optJSONObject("payload");
        if (payload == null) {
            return failure("payload is not a JSON object");
        }
        String method = envelope.optString("method");
        try {
            switch (method) {
                case "runXray":
                    Object xrayJson = payload.opt("xrayJson");
                    if (!(xrayJson instanceof String)) {
                        return failure("xrayJson is not a string");
                    }
                    try {
                        new JSONObject((String) xrayJson);
                    } catch (JSONException e) {
                        return failure("xrayJson is not a JSON object: " + e.getMessage());
                    }
                    runningConfig = (String) xrayJson;
                    return success(new JSONObject());
                case "stopXray":
                    runningConfig = null;
                    return success(new JSONObject());
                case "xrayVersion":
                    return success(new JSONObject().put("version", VERSION));
                default:
                    return failure("unknown method: " + method);
            }
        } catch (JSONException e) {
            return failure(e.getMessage());
        }
    }

    public static void resetDNS() {
    }

    private static String success(JSONObject data) throws JSONException {
        return new JSONObject().put("success", true).put("data", data).toString();
    }

    private static String failure(String error) {
        try {
            return new JSONObject().put("success", false).put("error", String.valueOf(error)).toString();
        } catch (JSONException e) {
            return "{\"success\":false}";
        }
    }
}
