/*
 * Stand-in for RevenueCat's server (the purchases SDK's backend, reached through Purchases.proxyURL,
 * which the test start points at this stand-in): every app user is a subscriber with nothing
 * bought (no entitlements, subscriptions or purchases) and there are no offerings, so the SDK
 * answers "unpaid" and its offerings call fails with its own configuration error. It keeps no
 * state; attributes are taken and dropped.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

final class RevenueCat {
    private RevenueCat() {
    }

    /** GET v1/subscribers/{appUserId} (customer info) and v1/subscribers/{appUserId}/offerings. */
    static Object get(BackendServer.Req r) {
        String[] parts = r.path.split("/");
        if (parts.length == 4 && parts[3].equals("offerings")) {
            return BackendServer.obj("current_offering_id", null, "offerings", new Object[0]);
        }
        if (parts.length != 3) throw new BackendServer.ApiError(404, 404, "Not found: /" + r.path);
        return subscriber(URLDecoder.decode(parts[2], StandardCharsets.UTF_8));
    }

    private static JsonObject subscriber(String appUserId) {
        Instant now = Instant.now();
        JsonObject subscriber = BackendServer.obj("original_app_user_id", appUserId, "original_application_version", null,
                "original_purchase_date", null, "first_seen", now.toString(), "last_seen", now.toString(),
                "management_url", null, "entitlements", new JsonObject(), "subscriptions", new JsonObject(),
                "non_subscriptions", new JsonObject(), "other_purchases", new JsonObject());
        return BackendServer.obj("request_date", now.toString(), "request_date_ms", now.toEpochMilli(), "subscriber", subscriber);
    }

    /**
     * POST v1/subscribers/{appUserId}/attributes: taken, nothing kept. POST v1/subscribers/identify
     * (the SDK's logIn): the customer info of new_app_user_id, again with nothing bought.
     */
    static Object post(BackendServer.Req r) {
        if (r.path.equals("v1/subscribers/identify")) return subscriber(r.str("new_app_user_id"));
        if (!r.path.endsWith("/attributes")) throw new BackendServer.ApiError(404, 404, "Not found: /" + r.path);
        return new JsonObject();
    }

    /** GET v1/product_entitlement_mapping: no products, so nothing maps to an entitlement. */
    static Object productEntitlementMapping(BackendServer.Req r) {
        return BackendServer.obj("product_entitlement_mapping", new JsonObject());
    }
}
