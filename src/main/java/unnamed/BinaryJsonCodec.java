/*
 * Splits a JSON tree into a binary-free JSON structure plus a list of byte arrays, and joins them
 * back. extractBinary copies the tree, replacing each byte[] with a placeholder object that
 * records the array's index in the list; restoreBinary walks a tree in place and swaps each
 * placeholder for the array at that index. Both sides must use the same array order for the
 * indexes to line up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BinaryJsonCodec {
    public static final Logger logger = Logger.getLogger(BinaryJsonCodec.class.getName());

    /**
     * Builds new JSONArray and JSONObject copies instead of changing the input; values that are
     * not byte[], JSONArray or JSONObject come back unchanged. A JSONException at any depth makes
     * the whole result null.
     */
    public static Object extractBinary(Object obj, ArrayList<byte[]> arrayList) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof byte[]) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("_placeholder", true);
                // The index is the list size before the add, so it equals the array's position:
                // with an empty list the first byte[] gets num 0 and the second num 1.
                jSONObject.put("num", arrayList.size());
                arrayList.add((byte[]) obj);
                return jSONObject;
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
        }
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = new JSONArray();
            JSONArray jSONArray2 = (JSONArray) obj;
            int length = jSONArray2.length();
            for (int i = 0; i < length; i++) {
                try {
                    jSONArray.put(i, extractBinary(jSONArray2.get(i), arrayList));
                } catch (JSONException e2) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e2);
                    return null;
                }
            }
            return jSONArray;
        }
        if (!(obj instanceof JSONObject)) {
            return obj;
        }
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = (JSONObject) obj;
        Iterator<String> keys = jSONObject3.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                jSONObject2.put(next, extractBinary(jSONObject3.get(next), arrayList));
            } catch (JSONException e3) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e3);
                return null;
            }
        }
        return jSONObject2;
    }

    /**
     * Unlike extractBinary, this rewrites the given JSONArray and JSONObject in place and returns
     * the same instances.
     */
    public static Object restoreBinary(Object obj, byte[][] bArr) {
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    jSONArray.put(i, restoreBinary(jSONArray.get(i), bArr));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return jSONArray;
        }
        if (!(obj instanceof JSONObject)) {
            return obj;
        }
        JSONObject jSONObject = (JSONObject) obj;
        // Objects without a true _placeholder flag are ordinary and are walked key by key.
        if (!jSONObject.optBoolean("_placeholder")) {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    jSONObject.put(next, restoreBinary(jSONObject.get(next), bArr));
                } catch (JSONException e2) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e2);
                    return null;
                }
            }
            return jSONObject;
        }
        // A missing num gives -1, and any index outside bArr yields null instead of throwing; for
        // example num 2 with two arrays returns null.
        int optInt = jSONObject.optInt("num", -1);
        if (optInt >= 0 && optInt < bArr.length) {
            return bArr[optInt];
        }
        return null;
    }
}
