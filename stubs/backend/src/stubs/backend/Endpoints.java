/*
 * The backend stand-in's route table and in-memory state: users (guests by fingerprint, accounts
 * by e-mail), their devices, tariff, traffic, subscriptions and payments, favourites, DNS entries,
 * messages and read marks, referral points, and a catalogue of countries and nodes with the
 * connections made to them. Every handler works on that state; nothing is a canned reply.
 * Response shapes follow the client's DTOs in com.talrono.vpns.core.entity.response.
 *
 * Paths: literals in the client, the ones the net-security and net-core helpers chose for the
 * client's missing service interfaces, and a few guessed ones (each marked in the table below). A
 * path is matched as written and then without its version prefix, so v2/v7/v8 variants of one
 * path all reach it. Wire protocol (headers, key exchange, encryption, JWT, fingerprint): the
 * net-security helper's PROTOCOL.md; the client's API methods and DTOs: net-core's ENDPOINTS.md.
 */
package stubs.backend;

import static stubs.backend.BackendServer.map;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Text;

final class Endpoints {
    enum Auth { NONE, TOKEN, USER }

    interface Handler { Object handle(Req req); }

    record Route(String method, String path, Auth auth, Handler handler, boolean secure) {}

    private final BackendServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> unversioned = new HashMap<>();
    private final List<Route> prefixRoutes = new ArrayList<>();

    // ---- state ----
    static final long KB_GUEST = 512L * 1024, KB_FREE = 1024L * 1024, KB_AD_BONUS = 100L * 1024;
    static final int POINTS_1M = 100, POINTS_6M = 500, POINTS_12M = 900, POINTS_BONUS = 50;
    static final DateTimeFormatter ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static final class Device {
        int id; int type; String fingerprint; String name; String model; long lastActive; String pushToken;
    }
    static final class Sub {
        int id; String method; float price; long purchased; Long expires; String productId; boolean recurrent;
        boolean active() { return expires == null || expires > Instant.now().getEpochSecond(); }
    }
    static final class Payment {
        String id; int historyId; User user; String productId; String method; long amountMinor; String currency;
        String status = "pending"; long created; boolean recurrent;
    }
    static final class Dns {
        int id; String name; List<String> address; boolean active; boolean custom; int timestamp;
    }
    static final class Favorite { int id; String country; String mode; Boolean premium; String serverId; String fingerprint; }
    static final class Message { int id; String title; String body; String bodyHtml; long time; int type; }
    static final class User {
        long id; String email; String passwordHash; boolean guest; String inviteCode; String partnerCode;
        String name; String image; String socialKey; int coins; Instant createdAt = Instant.now();
        final Map<String, Device> devices = new LinkedHashMap<>();
        final List<Sub> subs = new ArrayList<>();
        final List<Favorite> favorites = new ArrayList<>();
        final List<Dns> dns = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final Set<Integer> read = new HashSet<>();
        final Set<String> refreshIds = new HashSet<>();
        String protocol = "reality"; boolean direct; long usedKb; long bonusKb; Instant periodStart = Instant.now();
    }
    static final class Node {
        String id; String country; String mode; String ip; int port; boolean premium; int connections;
        Instant downUntil = Instant.EPOCH; final String secret = Crypto.randomHex(16); final String shortId = Crypto.randomHex(4);
    }
    static final class Connection { User user; Node node; String clientId; long started; String deviceFp; }
    record Country(String code, boolean premium, String badge) {}
    record Code(String code, Instant expires, String purpose) {}

    private final AtomicLong userIds = new AtomicLong(1000);
    final AtomicInteger ids = new AtomicInteger(100);
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> guestsByFingerprint = new HashMap<>();
    private final Map<String, String> issuedFingerprints = new HashMap<>(); // fingerprint -> signature
    private final Map<String, Code> codes = new HashMap<>(); // purpose:email -> code
    private final Map<String, String> pendingRegistrations = new HashMap<>(); // email -> password hash
    private final Map<String, Long> pendingEmailChanges = new HashMap<>(); // new email -> user id
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, Connection> connections = new HashMap<>(); // user id + fingerprint -> connection
    private final Map<String, JsonObject> qrSessions = new HashMap<>(); // socketId -> {created, fingerprint, userId once scanned}
    private final List<JsonObject> unavailabilityReports = new ArrayList<>();
    private final List<Message> broadcast = new ArrayList<>();
    private final List<Country> countries = List.of(
            new Country("de", false, null), new Country("nl", false, null), new Country("fi", false, null),
            new Country("us", true, "fast"), new Country("gb", true, null), new Country("jp", true, "new"));
    private final List<String> modes = List.of("reality", "shadowsocks");
    private final Map<String, Node> nodes = new LinkedHashMap<>();

    Endpoints(BackendServer server) {
        this.server = server;
        int host = 10;
        for (Country c : countries) {
            for (String mode : modes) {
                for (int i = 1; i <= 2; i++) {
                    Node n = new Node();
                    n.id = c.code() + "-" + mode + "-" + i;
                    n.country = c.code();
                    n.mode = mode;
                    n.premium = c.premium();
                    n.ip = "203.0.113." + host++; // TEST-NET-3: documentation addresses, nothing answers there
                    n.port = mode.equals("reality") ? 443 : 8388;
                    nodes.put(n.id, n);
                }
            }
        }
        broadcast.add(message(1, "Welcome", "Thanks for installing the app. This message comes from the local backend stand-in.", 1));
        broadcast.add(message(2, "Maintenance", "Nodes in Finland restart every night at 03:00 UTC.", 2));

        // Marks: (code) the path is a literal in the client; (chosen) the client helpers chose it
        // (net-security: PROTOCOL.md, EndpointRules; net-core: ENDPOINTS.md);
        // (guessed) no client code names it yet.
        // key exchange (plain JSON); the three connection calls below come encrypted
        on("POST", "v8/keys/exchange", Auth.NONE, server::exchangeKeys);                     // chosen
        on("POST", "v8/keys/revoke", Auth.NONE, server::revokeKeys);                         // guessed
        // the public-IP lookup (Endpoints.IPIFY_URL): the caller's address as plain text
        on("GET", "ipify", Auth.NONE, r -> new Text("text/plain", r.remoteAddress));   // code
        // fingerprint and tokens
        on("POST", "v7/fingerprint", Auth.NONE, this::issueFingerprint);                     // code
        on("GET", "v7/servers/getFingerprint", Auth.NONE, this::issueFingerprint);           // code
        on("GET", "v2/servers/getFingerprint", Auth.NONE, this::issueFingerprint);           // code (FingerprintInterceptor)
        on("GET", "v8/users/guestToken", Auth.NONE, this::guestToken);                       // code
        on("GET", "v8/users/refreshToken", Auth.NONE, this::refreshToken);                   // code
        // sign-in, sign-up and recovery with an e-mail code
        on("POST", "v8/users/auth", Auth.NONE, this::login);                                 // code
        on("POST", "v8/users/auth/code", Auth.NONE, this::loginCode);                        // code
        on("POST", "v7/users/register", Auth.NONE, this::register);                          // chosen
        on("POST", "v7/users/registerConfirm", Auth.NONE, this::registerCode);               // chosen
        on("POST", "v7/users/recoveryPassword", Auth.NONE, this::recovery);                  // chosen
        on("POST", "v7/users/recoveryPasswordConfirm", Auth.NONE, this::recoveryCode);       // chosen
        on("POST", "v7/users/recoveryUpdatePassword", Auth.NONE, this::recoveryUpdate);      // chosen
        on("POST", "v7/users/resendCode", Auth.NONE, this::resendCode);                      // chosen
        on("POST", "v7/users/verifyCode", Auth.NONE, this::verifyCode);                      // chosen
        on("POST", "v8/users/service", Auth.NONE, this::socialService);                      // code
        on("POST", "v7/users/service/vk", Auth.NONE, this::socialService);                   // code
        // the user, tariff, devices, settings
        on("GET", "v8/users/getUser", Auth.TOKEN, r -> profile(r.user, null, null, r));      // code
        on("POST", "v7/users/getAccountInfo", Auth.USER, this::getAccountInfo);              // chosen
        on("POST", "v7/users/updateAccount", Auth.USER, this::updateAccount);                // chosen
        on("POST", "v7/users/changeEmail", Auth.USER, this::changeEmail);                    // chosen
        on("POST", "v7/users/confirmEmail", Auth.USER, this::confirmEmail);                  // chosen
        on("POST", "v7/users/confirmPhone", Auth.USER, this::confirmPhone);                  // chosen
        on("POST", "v7/users/removeUserDevice", Auth.USER, this::removeDevice);              // chosen
        on("GET", "v7/users/getVpnProtocols", Auth.TOKEN, r -> ok("list", protocols()));     // chosen
        on("POST", "v7/users/updateVpnProtocol", Auth.TOKEN, this::setProtocol);             // chosen
        on("POST", "v7/users/changeVpnDirect", Auth.TOKEN, this::setDirect);                 // chosen
        on("GET", "v7/users/country", Auth.TOKEN, this::country);                            // chosen
        on("POST", "v7/users/addAdvertising", Auth.TOKEN, this::addAdvertising);             // chosen
        on("DELETE", "v7/users/removeUserAccount", Auth.USER, this::removeAccount);          // chosen
        on("POST", "v7/users/updateToken", Auth.TOKEN, this::notificationToken);             // chosen
        on("POST", "v7/users/traffic", Auth.TOKEN, this::pushTraffic);                       // guessed
        // favourites: add/remove answer with the country list, favourites as their own group
        on("POST", "v7/users/addFavorites", Auth.TOKEN, this::addFavorite);                  // chosen
        on("POST", "v7/users/removeFavorites", Auth.TOKEN, this::removeFavorite);            // chosen
        on("GET", "v7/users/getFavorites", Auth.TOKEN, r -> ok("favorites", favorites(r.user))); // guessed
        // DNS
        on("POST", "v7/users/dnsChange", Auth.TOKEN, this::dnsChange);                       // chosen
        on("POST", "v7/users/dnsRemove", Auth.TOKEN, this::dnsRemove);                       // chosen
        on("POST", "v7/users/dnsCreate", Auth.TOKEN, this::dnsCreate);                       // chosen
        // messages
        on("GET", "v7/users/getMessages", Auth.TOKEN, this::getMessages);                    // code
        on("POST", "v7/users/markAsRead", Auth.TOKEN, this::readMessages);                   // chosen
        // countries, servers, connecting
        on("GET", "v8/countries/modes", Auth.TOKEN, this::countryModes);                     // code
        on("GET", "v7/servers/list", Auth.TOKEN, this::serverList);                          // guessed
        on("GET", "v7/endpoints", Auth.NONE, this::apiEndpoints);                            // guessed
        secure("POST", "v8/connection", Auth.TOKEN, this::connect);                          // code
        secure("POST", "v7/connection/personal", Auth.USER, this::connectPersonal);          // code
        secure("DELETE", "v7/connection/disconnect", Auth.TOKEN, this::disconnect);          // code
        on("POST", "v7/unavailability", Auth.TOKEN, this::unavailability);                   // code
        // content
        on("GET", "v7/servers/versions", Auth.NONE, this::versions);                         // code
        on("GET", "v7/users/whatsNew/check", Auth.TOKEN, this::whatsNew);                    // code
        on("GET", "v7/users/terms", Auth.NONE, r -> legal(r, "terms"));                      // code
        on("GET", "v7/users/privacy", Auth.NONE, r -> legal(r, "privacy"));                  // code
        on("GET", "v7/zendesk/token", Auth.TOKEN, this::zendeskToken);                       // code
        // subscriptions, payments, referral
        on("POST", "v7/users/subWataCreateLink", Auth.USER, r -> createPaymentLink(r, "WATA"));   // code
        on("POST", "v7/users/subUkassaCreate", Auth.USER, r -> createPaymentLink(r, "YOOKASSA")); // code
        on("GET", "v7/users/subHistory", Auth.USER, this::subHistory);                       // code
        on("POST", "v7/users/removeRecurrent", Auth.USER, this::removeRecurrent);            // code
        on("POST", "v7/users/addHuaweiSubscription", Auth.USER, this::addStoreSubscription); // code
        on("POST", "v7/users/addReferralSubscription", Auth.USER, this::addReferralSubscription); // code
        on("GET", "v7/users/getSubscription", Auth.USER, this::getSubscription);             // chosen
        on("POST", "v7/users/createSubscription", Auth.USER, this::createSubscription);      // guessed
        on("POST", "v7/users/checkReferralPartner", Auth.TOKEN, this::checkReferralPartner); // chosen
        on("POST", "v7/users/addReferralPartner", Auth.USER, this::addReferralPartner);      // chosen
        on("GET", "pay/*", Auth.NONE, this::paymentPage); // the payment provider's page a payment link opens
        // sign-in of another device by QR code
        on("POST", "scan-qr", Auth.USER, this::scanQr);                                      // code
        // RevenueCat's server (see RevenueCat): an unpaid subscriber, no offerings
        on("GET", "v1/subscribers/*", Auth.NONE, RevenueCat::get);
        on("POST", "v1/subscribers/*", Auth.NONE, RevenueCat::post);
        on("GET", "v1/product_entitlement_mapping", Auth.NONE, RevenueCat::productEntitlementMapping);
    }

    /** A call whose body must come encrypted (EndpointRules.isSecureEndpoint on the client). */
    private void secure(String method, String path, Auth auth, Handler handler) {
        add(new Route(method, path, auth, handler, true));
    }

    private void on(String method, String path, Auth auth, Handler handler) {
        add(new Route(method, path, auth, handler, false));
    }

    private void add(Route route) {
        String method = route.method(), path = route.path();
        if (path.endsWith("/*")) {
            prefixRoutes.add(route);
            return;
        }
        routes.put(method + " " + path, route);
        unversioned.putIfAbsent(method + " " + unversion(path), route);
    }

    private static String unversion(String path) {
        return path.replaceFirst("^v\\d+/", "");
    }

    Object dispatch(Req req) {
        String key = req.method + " " + req.path;
        Route route = routes.get(key);
        if (route == null) route = unversioned.get(req.method + " " + unversion(req.path));
        if (route == null) {
            for (Route r : prefixRoutes) {
                String prefix = r.path().substring(0, r.path().length() - 1);
                if (r.method().equals(req.method) && req.path.startsWith(prefix)) route = r;
            }
        }
        if (route == null) {
            boolean otherMethod = routes.values().stream().anyMatch(r ->
                    unversion(r.path()).equals(unversion(req.path)));
            throw otherMethod ? new ApiError(405, 405, "Method not allowed") : new ApiError(404, 404, "Not found: /" + req.path);
        }
        if (route.secure() && !req.encrypted) throw new ApiError(400, 400, "This call must be sent encrypted");
        synchronized (this) {
            if (route.auth() != Auth.NONE) authenticate(req, route.auth());
            return route.handler().handle(req);
        }
    }

    private void authenticate(Req req, Auth level) {
        JsonObject claims = server.verifyToken(req.header("Authorization"), "access");
        User user = users.get(Long.parseLong(claims.get("sub").getAsString()));
        if (user == null) throw new ApiError(401, 401, "User not found");
        String fp = claims.has("fp") ? claims.get("fp").getAsString() : null;
        if (!user.guest && fp != null && !user.devices.containsKey(fp)) throw new ApiError(401, 401, "Device was signed out");
        if (level == Auth.USER && user.guest) throw new ApiError(403, 403, "A registered account is required");
        Device d = fp == null ? null : user.devices.get(fp);
        if (d != null) d.lastActive = Instant.now().getEpochSecond();
        req.user = user;
        req.claims = claims;
    }

    // ---- fingerprint and tokens ----

    private Object issueFingerprint(Req r) {
        JsonElement canvas = r.body.get("canvas");
        String seed = canvas != null && canvas.isJsonObject() && canvas.getAsJsonObject().has("hash")
                ? canvas.getAsJsonObject().get("hash").getAsString() + "|" + r.str("platform") : Crypto.randomHex(16);
        // Same device description, same fingerprint (as long as the server's secret stays).
        String fingerprint = Crypto.hmacB64(server.jwtSecret, "fp|" + seed).substring(0, 32);
        String issuedAt = Instant.now().toString();
        String signature = Crypto.hmacB64(server.jwtSecret, fingerprint + "|" + issuedAt);
        issuedFingerprints.put(fingerprint, signature);
        return ok("fingerprint", fingerprint, "signature", signature, "issuedAt", issuedAt);
    }

    private String knownFingerprint(Req r) {
        String fp = r.fingerprint();
        if (fp == null || !issuedFingerprints.containsKey(fp)) {
            throw new ApiError(401, BackendServer.BAD_FINGERPRINT, "Unknown fingerprint, request a new one");
        }
        return fp;
    }

    private Object guestToken(Req r) {
        String fp = knownFingerprint(r);
        User guest = guestsByFingerprint.get(fp);
        if (guest == null) {
            guest = newUser(null, null);
            guest.guest = true;
            guestsByFingerprint.put(fp, guest);
            addDevice(guest, r, fp);
        }
        return session(guest, fp, r);
    }

    private Object refreshToken(Req r) {
        String fp = knownFingerprint(r);
        JsonObject claims = server.verifyToken(r.header("Authorization"), "refresh");
        User user = users.get(Long.parseLong(claims.get("sub").getAsString()));
        String jti = claims.get("jti").getAsString();
        if (user == null || !user.refreshIds.remove(jti)) throw new ApiError(401, 401, "Refresh token was revoked");
        String tokenFp = claims.has("fp") ? claims.get("fp").getAsString() : fp;
        if (!user.guest && !user.devices.containsKey(tokenFp)) throw new ApiError(401, 401, "Device was signed out");
        return session(user, tokenFp, r);
    }

    /** New access + refresh (+ service) tokens and the user: the ProfileUserResponse shape. */
    private JsonObject session(User user, String fp, Req r) {
        String jti = Crypto.randomHex(12);
        user.refreshIds.add(jti);
        String access = server.issueToken("access", user.id, fp, server.accessTtl, null);
        String refresh = server.issueToken("refresh", user.id, fp, server.refreshTtl, jti);
        String service = server.issueToken("service", user.id, fp, server.refreshTtl, null);
        return profile(user, access, refresh, r, "serviceToken", service);
    }

    private JsonObject profile(User user, String token, String refreshToken, Req r, Object... extra) {
        JsonObject o = ok("refreshToken", refreshToken, "token", token, "serviceToken", null,
                "userModel", userModel(user, r), "currentTime", Instant.now().toEpochMilli(), "isRegistered", !user.guest);
        for (int i = 0; i < extra.length; i += 2) o.add((String) extra[i], BackendServer.GSON.toJsonTree(extra[i + 1]));
        return o;
    }

    // ---- e-mail code flows ----

    private static String hash(String email, String password) {
        return Crypto.sha256Hex(email + "\n" + password);
    }

    private static String email(Req r) {
        String e = r.need("email").trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 400, "Invalid e-mail address");
        return e;
    }

    private void sendCode(String purpose, String email) {
        String code = String.format("%06d", Crypto.RANDOM.nextInt(1_000_000));
        codes.put(purpose + ":" + email, new Code(code, Instant.now().plus(Duration.ofMinutes(15)), purpose));
        BackendServer.log("mail to " + email + " (" + purpose + "): your code is " + code);
    }

    private void checkCode(String purpose, String email, Req r, boolean consume) {
        Code c = codes.get(purpose + ":" + email);
        String given = r.str("code");
        if (c == null || c.expires().isBefore(Instant.now())) throw new ApiError(400, 410, "The code has expired, request a new one");
        if (given == null || !given.trim().equals(c.code())) throw new ApiError(400, 400, "Wrong code");
        if (consume) codes.remove(purpose + ":" + email);
    }

    boolean hasPushToken(String token) {
        synchronized (this) {
            return users.values().stream().flatMap(u -> u.devices.values().stream()).anyMatch(d -> token.equals(d.pushToken));
        }
    }

    String lastEmailCode(String email) {
        synchronized (this) {
            String e = email.trim().toLowerCase(Locale.ROOT);
            return codes.entrySet().stream().filter(x -> x.getKey().endsWith(":" + e))
                    .max(Comparator.comparing(x -> x.getValue().expires())).map(x -> x.getValue().code()).orElse(null);
        }
    }

    private Object login(Req r) {
        String email = email(r);
        User user = byEmail.get(email);
        if (user == null || user.passwordHash == null || !user.passwordHash.equals(hash(email, r.need("password")))) {
            throw new ApiError(400, 401, "Wrong e-mail or password");
        }
        sendCode("auth", email);
        return ok("refreshToken", "", "token", "", "twoFactorAuth", true, "userModel", null);
    }

    private Object loginCode(Req r) {
        String email = email(r);
        User user = byEmail.get(email);
        if (user == null) throw new ApiError(404, 404, "No account with this e-mail");
        checkCode("auth", email, r, true);
        return signedIn(user, r);
    }

    private Object register(Req r) {
        String email = email(r);
        String password = r.need("password");
        if (password.length() < 6) throw new ApiError(400, 400, "The password is too short");
        if (byEmail.containsKey(email)) throw new ApiError(409, 409, "This e-mail is already registered");
        pendingRegistrations.put(email, hash(email, password));
        sendCode("register", email);
        return ok("errorCode", -1, "error", null, "message", "Code sent");
    }

    private Object registerCode(Req r) {
        String email = email(r);
        String pending = pendingRegistrations.get(email);
        if (pending == null) throw new ApiError(400, 400, "No registration in progress for this e-mail");
        if (byEmail.containsKey(email)) throw new ApiError(409, 409, "This e-mail is already registered");
        checkCode("register", email, r, true);
        pendingRegistrations.remove(email);
        User user = newUser(email, pending);
        String partner = r.str("partner");
        if (partner != null && !partner.isBlank()) linkPartner(user, partner, false);
        user.messages.add(message(ids.incrementAndGet(), "Account created", "Your account " + email + " is ready.", 1));
        return signedIn(user, r);
    }

    private Object recovery(Req r) {
        String email = email(r);
        if (!byEmail.containsKey(email)) throw new ApiError(404, 404, "No account with this e-mail");
        sendCode("recovery", email);
        return ok();
    }

    private Object recoveryCode(Req r) {
        checkCode("recovery", email(r), r, false);
        return ok();
    }

    private Object recoveryUpdate(Req r) {
        String email = email(r);
        User user = byEmail.get(email);
        if (user == null) throw new ApiError(404, 404, "No account with this e-mail");
        String password = r.need("password");
        if (password.length() < 6) throw new ApiError(400, 400, "The password is too short");
        checkCode("recovery", email, r, true);
        user.passwordHash = hash(email, password);
        user.refreshIds.clear(); // other sessions end with the old password
        return signedIn(user, r);
    }

    /** Sends the pending code for this e-mail again (sign-up, sign-in, recovery or e-mail change). */
    private Object resendCode(Req r) {
        String email = email(r);
        String purpose = codes.entrySet().stream().filter(x -> x.getKey().endsWith(":" + email))
                .max(Comparator.comparing(x -> x.getValue().expires())).map(x -> x.getValue().purpose())
                .orElseThrow(() -> new ApiError(404, 404, "No code was requested for this e-mail"));
        sendCode(purpose, email);
        return ok();
    }

    /** Checks a code (of any pending purpose for this e-mail) without using it up. */
    private Object verifyCode(Req r) {
        String email = email(r);
        List<Code> pending = codes.entrySet().stream().filter(x -> x.getKey().endsWith(":" + email)).map(Map.Entry::getValue).toList();
        if (pending.isEmpty()) throw new ApiError(404, 404, "No code was requested for this e-mail");
        for (Code c : pending) {
            if (!c.expires().isBefore(Instant.now()) && c.code().equals(String.valueOf(r.str("code")).trim())) return ok();
        }
        throw new ApiError(400, 400, "Wrong or expired code");
    }

    /** The signed-in user's profile, after checking their e-mail and password again. */
    private Object getAccountInfo(Req r) {
        String email = email(r);
        if (!email.equals(r.user.email) || !hash(email, r.need("password")).equals(r.user.passwordHash)) {
            throw new ApiError(400, 401, "Wrong e-mail or password");
        }
        return profile(r.user, null, null, r);
    }

    /** Sets a new password (the e-mail must be the account's; changeEmail changes it); other sessions end. */
    private Object updateAccount(Req r) {
        String email = email(r);
        if (!email.equals(r.user.email)) throw new ApiError(400, 400, "Change the e-mail with changeEmail");
        String password = r.need("password");
        if (password.length() < 6) throw new ApiError(400, 400, "The password is too short");
        r.user.passwordHash = hash(email, password);
        r.user.refreshIds.clear();
        return session(r.user, fp(r), r);
    }

    /** Sends a code to the new address; confirmEmail with that code moves the account there. */
    private Object changeEmail(Req r) {
        String email = email(r);
        if (byEmail.containsKey(email)) throw new ApiError(409, 409, "This e-mail is already registered");
        pendingEmailChanges.put(email, r.user.id);
        sendCode("email", email);
        return ok();
    }

    /** {email: the new address, password, code}. */
    private Object confirmEmail(Req r) {
        String email = email(r);
        Long owner = pendingEmailChanges.get(email);
        if (owner == null || owner != r.user.id) throw new ApiError(400, 400, "No e-mail change in progress for this address");
        if (byEmail.containsKey(email)) throw new ApiError(409, 409, "This e-mail is already registered");
        String password = r.need("password"); // the hash is salted with the e-mail, so it is made again
        if (r.user.passwordHash != null && !r.user.passwordHash.equals(hash(r.user.email, password))) {
            throw new ApiError(400, 401, "Wrong password");
        }
        checkCode("email", email, r, true);
        pendingEmailChanges.remove(email);
        byEmail.remove(r.user.email);
        r.user.passwordHash = hash(email, password);
        r.user.email = email;
        byEmail.put(email, r.user);
        return ok();
    }

    /** Accounts have no phone number here: there is nothing to confirm. */
    private Object confirmPhone(Req r) {
        throw new ApiError(400, 400, "Phone numbers are not supported");
    }

    /** Social sign-in: the provider's token names the account (the stand-in cannot ask the provider). */
    private Object socialService(Req r) {
        String token = r.need("token");
        String key = (r.str("uuid") != null ? "vk:" + r.str("uuid") : "svc" + r.str("service") + ":" + Crypto.sha256Hex(token).substring(0, 16));
        User user = users.values().stream().filter(u -> key.equals(u.socialKey)).findFirst().orElse(null);
        if (user == null) {
            user = newUser(null, null);
            user.socialKey = key;
            user.name = r.str("name");
            user.image = r.str("image");
            String partner = r.str("partner");
            if (partner != null && !partner.isBlank()) linkPartner(user, partner, false);
        }
        return signedIn(user, r);
    }

    private JsonObject signedIn(User user, Req r) {
        String fp = r.fingerprint();
        if (fp == null) fp = "nofp-" + Crypto.randomHex(8);
        addDevice(user, r, fp);
        return session(user, fp, r);
    }

    private User newUser(String email, String passwordHash) {
        User u = new User();
        u.id = userIds.incrementAndGet();
        u.email = email;
        u.passwordHash = passwordHash;
        u.inviteCode = Long.toString(u.id * 7919L + 104729L, 36).toUpperCase(Locale.ROOT);
        addDns(u, "Cloudflare", List.of("1.1.1.1", "1.0.0.1"), false).active = true;
        addDns(u, "Google", List.of("8.8.8.8", "8.8.4.4"), false);
        addDns(u, "AdGuard", List.of("94.140.14.14", "94.140.15.15"), false);
        users.put(u.id, u);
        if (email != null) byEmail.put(email, u);
        return u;
    }

    private void addDevice(User user, Req r, String fp) {
        Device d = user.devices.get(fp);
        if (d == null) {
            d = new Device();
            d.id = ids.incrementAndGet();
            d.fingerprint = fp;
            user.devices.put(fp, d);
        }
        String platform = r.header("Platform");
        d.type = platform != null && platform.matches("\\d") ? Integer.parseInt(platform) : -1;
        d.name = r.header("userDeviceName");
        d.model = r.header("userDevice");
        d.lastActive = Instant.now().getEpochSecond();
    }

    // ---- the user model ----

    static int maxDevices(User u) {
        return isPremium(u) ? 5 : 2;
    }

    static boolean isPremium(User u) {
        return u.subs.stream().anyMatch(Sub::active);
    }

    static String tariff(User u) {
        return isPremium(u) ? "premium" : u.guest ? "guest" : "free";
    }

    private void rollTrafficPeriod(User u) {
        if (Instant.now().isAfter(u.periodStart.plus(Duration.ofDays(30)))) {
            u.periodStart = Instant.now();
            u.usedKb = 0;
            u.bonusKb = 0;
        }
    }

    private long trafficLimit(User u) {
        return isPremium(u) ? 0 : (u.guest ? KB_GUEST : KB_FREE) + u.bonusKb;
    }

    private JsonObject traffic(User u) {
        rollTrafficPeriod(u);
        long limit = trafficLimit(u);
        long reset = u.periodStart.plus(Duration.ofDays(30)).getEpochSecond(); // difference: seconds left
        return obj("beginDate", u.periodStart.toEpochMilli(), "kbytes", u.usedKb, "limit", limit,
                "updateDate", Instant.now().toEpochMilli(), "remainder", limit == 0 ? null : Math.max(0, limit - u.usedKb),
                "difference", Math.max(0, reset - Instant.now().getEpochSecond()), "role", tariff(u));
    }

    private JsonObject userModel(User u, Req r) {
        JsonArray devices = new JsonArray();
        for (Device d : u.devices.values()) {
            devices.add(obj("id", d.id, "deviceType", d.type, "fingerprint", d.fingerprint, "userDeviceName", d.name,
                    "lastActiveTime", d.lastActive, "userDeviceModel", d.model));
        }
        JsonArray subs = new JsonArray();
        Long premiumUntil = null;
        for (Sub s : u.subs) {
            subs.add(subscription(s));
            if (s.active() && s.expires != null && (premiumUntil == null || s.expires > premiumUntil)) premiumUntil = s.expires;
        }
        return obj("authDevices", u.devices.size(), "limitDevices", maxDevices(u), "coins", u.coins, "devices", devices,
                "email", u.email, "id", u.id, "image", u.image, "inviteCode", u.guest ? null : u.inviteCode,
                "isPromoCodeEntered", u.partnerCode != null, "maxDevices", maxDevices(u), "name", u.name, "subs", subs,
                "time", premiumUntil, "isPremium", isPremium(u),
                "features", List.of(map("name", "adv_setttings_enabled", "enabled", !isPremium(u))),
                "unread", unread(u), "premiumOnDevice", null, "dns", dnsList(u), "direct", u.direct,
                "createdAt", ISO_MS.format(u.createdAt), "role", traffic(u));
    }

    private JsonObject subscription(Sub s) {
        long now = Instant.now().getEpochSecond();
        return obj("id", s.id, "paymentMethod", s.method, "subPrice", s.price, "purchaseDateTimeUnix", s.purchased,
                "expireDateTimeUnix", s.expires, "status", s.active(), "type", "premium", "tariff", s.productId,
                "recurrent", s.recurrent, "difference", s.expires == null ? null : Math.max(0, s.expires - now));
    }

    private Object removeDevice(Req r) {
        JsonArray idArray = r.body.has("id") && r.body.get("id").isJsonArray() ? r.body.getAsJsonArray("id") : new JsonArray();
        if (idArray.isEmpty()) throw new ApiError(400, 400, "Field 'id' is required");
        Set<Integer> wanted = new HashSet<>();
        for (JsonElement e : idArray) wanted.add(Integer.parseInt(e.getAsString()));
        boolean removed = r.user.devices.values().removeIf(d -> wanted.contains(d.id));
        if (!removed) throw new ApiError(404, 404, "No such device");
        connections.values().removeIf(c -> c.user == r.user && !r.user.devices.containsKey(c.deviceFp) && release(c));
        JsonObject user = userModel(r.user, r);
        return ok("authDevices", r.user.devices.size(), "devices", user.get("devices"), "maxDevices", maxDevices(r.user));
    }

    private List<Map<String, Object>> protocols() {
        return List.of(map("id", 1, "protocol", "reality", "name", "VLESS Reality"),
                map("id", 2, "protocol", "shadowsocks", "name", "Shadowsocks"));
    }

    private Object setProtocol(Req r) {
        String protocol = r.need("protocol").toLowerCase(Locale.ROOT).replace("shadow_socks", "shadowsocks");
        if (!modes.contains(protocol)) throw new ApiError(400, 400, "Unknown protocol " + protocol);
        r.user.protocol = protocol;
        return ok();
    }

    private Object setDirect(Req r) {
        if (!r.body.has("direct")) throw new ApiError(400, 400, "Field 'direct' is required");
        r.user.direct = r.bool("direct", false);
        return ok();
    }

    /** Country of the caller: an X-Country header (for tests), else by address (loopback: "ru"). */
    private Object country(Req r) {
        String c = r.header("X-Country");
        return obj("country", c != null ? c.toLowerCase(Locale.ROOT) : System.getProperty("backend.country", "ru"));
    }

    private Object notificationToken(Req r) {
        String token = r.need("notificationToken");
        String fp = r.claims.has("fp") ? r.claims.get("fp").getAsString() : null;
        Device d = fp == null ? null : r.user.devices.get(fp);
        if (d == null) throw new ApiError(400, 400, "No device for this session");
        d.pushToken = token;
        return ok();
    }

    /** A watched advert adds traffic for this period (free and guest tariffs). */
    private Object addAdvertising(Req r) {
        if (isPremium(r.user)) throw new ApiError(400, 400, "Premium has no traffic limit");
        rollTrafficPeriod(r.user);
        r.user.bonusKb += KB_AD_BONUS;
        return ok();
    }

    private Object pushTraffic(Req r) {
        if (!r.body.has("traffic")) throw new ApiError(400, 400, "Field 'traffic' is required");
        rollTrafficPeriod(r.user);
        r.user.usedKb += Math.max(0, r.body.get("traffic").getAsLong());
        long limit = trafficLimit(r.user);
        return ok("kbytes", r.user.usedKb, "limit", limit, "remainder", limit == 0 ? 0 : Math.max(0, limit - r.user.usedKb));
    }

    private Object removeAccount(Req r) {
        User u = r.user;
        users.remove(u.id);
        byEmail.remove(u.email);
        connections.values().removeIf(c -> c.user == u && release(c));
        return ok();
    }

    // ---- favourites ----

    private List<Map<String, Object>> favorites(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Favorite f : u.favorites) {
            boolean premium = f.premium != null ? f.premium : countries.stream().anyMatch(c -> c.code().equals(f.country) && c.premium());
            out.add(map("country", f.country, "fingerprint", f.fingerprint, "id", f.id, "premium", premium, "userId", u.id));
        }
        return out;
    }

    private Object addFavorite(Req r) {
        String country = r.need("country").toLowerCase(Locale.ROOT);
        String mode = r.need("mode").toLowerCase(Locale.ROOT);
        if (countries.stream().noneMatch(c -> c.code().equals(country))) throw new ApiError(404, 404, "Unknown country " + country);
        if (r.user.favorites.stream().anyMatch(f -> f.country.equals(country) && f.mode.equals(mode))) {
            throw new ApiError(409, 409, "Already in favourites");
        }
        Favorite f = new Favorite();
        f.id = ids.incrementAndGet();
        f.country = country;
        f.mode = mode;
        f.premium = r.body.has("premium") && !r.body.get("premium").isJsonNull() ? r.bool("premium", false) : null;
        f.serverId = r.str("serverId");
        f.fingerprint = r.claims.has("fp") ? r.claims.get("fp").getAsString() : "";
        r.user.favorites.add(f);
        return countryModes(r);
    }

    private Object removeFavorite(Req r) {
        String country = r.need("country").toLowerCase(Locale.ROOT);
        String mode = r.str("mode");
        boolean removed = r.user.favorites.removeIf(f -> f.country.equals(country) && (mode == null || f.mode.equalsIgnoreCase(mode)));
        if (!removed) throw new ApiError(404, 404, "Not in favourites");
        return countryModes(r);
    }

    // ---- DNS ----

    private Dns addDns(User u, String name, List<String> address, boolean custom) {
        Dns d = new Dns();
        d.id = ids.incrementAndGet();
        d.name = name;
        d.address = new ArrayList<>(address);
        d.custom = custom;
        d.timestamp = (int) Instant.now().getEpochSecond();
        u.dns.add(d);
        return d;
    }

    private List<Map<String, Object>> dnsList(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Dns d : u.dns) {
            out.add(map("active", d.active, "address", d.address, "customDns", d.custom, "id", d.id, "name", d.name, "timestamp", d.timestamp));
        }
        return out;
    }

    private static Set<Integer> idSet(Req r) {
        JsonElement e = r.body.get("id");
        if (e == null || !e.isJsonArray()) throw new ApiError(400, 400, "Field 'id' must be a list");
        Set<Integer> out = new HashSet<>();
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    /** Makes exactly the given entries active (an empty list means the system's DNS). */
    private Object dnsChange(Req r) {
        Set<Integer> wanted = idSet(r);
        for (int id : wanted) {
            if (r.user.dns.stream().noneMatch(d -> d.id == id)) throw new ApiError(404, 404, "No DNS entry " + id);
        }
        for (Dns d : r.user.dns) d.active = wanted.contains(d.id);
        return ok("dns", dnsList(r.user));
    }

    private Object dnsRemove(Req r) {
        Set<Integer> wanted = idSet(r);
        for (Dns d : r.user.dns) {
            if (wanted.contains(d.id) && !d.custom) throw new ApiError(400, 400, "Built-in DNS entries cannot be removed");
        }
        if (!r.user.dns.removeIf(d -> wanted.contains(d.id))) throw new ApiError(404, 404, "No such DNS entry");
        return dnsList(r.user); // a bare list, as dnsCreate
    }

    /** Answers with the bare list of entries (DnsCreateResponse is a list); an unnamed entry is named by its addresses. */
    private Object dnsCreate(Req r) {
        String name = r.str("name") == null ? "" : r.str("name").trim();
        JsonElement a = r.body.get("address");
        if (a == null || !a.isJsonArray() || a.getAsJsonArray().isEmpty()) throw new ApiError(400, 400, "Field 'address' must be a non-empty list");
        List<String> address = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray()) {
            String ip = e.getAsString().trim();
            if (!ip.matches("[0-9.]+|[0-9a-fA-F:]+") || !isIpLiteral(ip)) throw new ApiError(400, 400, "Not an IP address: " + ip);
            address.add(ip);
        }
        if (r.user.dns.stream().filter(d -> d.custom).count() >= 10) throw new ApiError(400, 400, "At most 10 own DNS entries");
        addDns(r.user, name.isEmpty() ? String.join(", ", address) : name, address, true);
        return dnsList(r.user);
    }

    private static boolean isIpLiteral(String ip) {
        try {
            InetAddress.getByName(ip); // literals only (checked above), so no lookup happens
            return !ip.contains(".") || ip.split("\\.").length == 4;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- messages ----

    private static Message message(int id, String title, String body, int type) {
        Message m = new Message();
        m.id = id;
        m.title = title;
        m.body = body;
        m.bodyHtml = "<p>" + body + "</p>";
        m.time = Instant.now().getEpochSecond();
        m.type = type;
        return m;
    }

    private List<Message> messagesOf(User u) {
        List<Message> all = new ArrayList<>(broadcast);
        all.addAll(u.messages);
        all.sort(Comparator.comparingLong((Message m) -> m.time).reversed().thenComparing(m -> -m.id));
        return all;
    }

    private int unread(User u) {
        return (int) messagesOf(u).stream().filter(m -> !u.read.contains(m.id)).count();
    }

    private Object getMessages(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Message m : messagesOf(r.user)) {
            out.add(map("body", m.body, "id", m.id, "read", r.user.read.contains(m.id), "time", m.time,
                    "title", m.title, "bodyHtml", m.bodyHtml, "type", m.type));
        }
        return ok("messages", out, "unread", unread(r.user));
    }

    private Object readMessages(Req r) {
        Set<Integer> wanted = idSet(r);
        Set<Integer> known = new HashSet<>();
        for (Message m : messagesOf(r.user)) known.add(m.id);
        if (!known.containsAll(wanted)) throw new ApiError(404, 404, "No such message");
        r.user.read.addAll(wanted);
        return ok("unread", unread(r.user));
    }

    // ---- countries, servers, connections ----

    private String catalogueHash() {
        StringBuilder sb = new StringBuilder();
        for (Node n : nodes.values()) sb.append(n.id).append(n.ip).append(';');
        return Crypto.sha256Hex(sb.toString()).substring(0, 16);
    }

    private boolean up(Node n) {
        return n.downUntil.isBefore(Instant.now());
    }

    /** Groups per mode; the user's favourites come first as their own group (groupId "favorites"). */
    private Object countryModes(Req r) {
        List<Map<String, Object>> groups = new ArrayList<>();
        if (!r.user.favorites.isEmpty()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Favorite f : r.user.favorites) {
                Country c = countries.stream().filter(x -> x.code().equals(f.country)).findFirst().orElseThrow();
                boolean enabled = nodes.values().stream().anyMatch(n -> n.country.equals(c.code()) && n.mode.equals(f.mode) && up(n));
                list.add(map("countryCode", c.code(), "isEnabled", enabled, "isPremium", c.premium(), "mode", f.mode, "badgeName", c.badge()));
            }
            groups.add(map("countries", list, "description", null, "groupId", "favorites", "groupName", "Favourites"));
        }
        for (String mode : modes) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Country c : countries) {
                boolean enabled = nodes.values().stream().anyMatch(n -> n.country.equals(c.code()) && n.mode.equals(mode) && up(n));
                list.add(map("countryCode", c.code(), "isEnabled", enabled, "isPremium", c.premium(), "mode", mode, "badgeName", c.badge()));
            }
            groups.add(map("countries", list, "description", mode.equals("reality") ? "VLESS with Reality, looks like HTTPS" : "Shadowsocks",
                    "groupId", mode, "groupName", mode.equals("reality") ? "Reality" : "Shadowsocks"));
        }
        return ok("groups", groups, "hash", catalogueHash());
    }

    /**
     * The "API Light" route list (ApiEndpointsResponse): this server is the only route, and the
     * hash is the one countries/modes carries, so the client sees its routes as current.
     */
    private Object apiEndpoints(Req r) {
        List<String> self = List.of(server.baseUrl());
        return ok("endpoints", self, "free", self, "premium", self, "portnok", List.of(), "hash", catalogueHash());
    }

    private Object serverList(Req r) {
        List<Map<String, Object>> free = new ArrayList<>(), premium = new ArrayList<>();
        for (Country c : countries) {
            List<Node> ns = nodes.values().stream().filter(n -> n.country.equals(c.code()) && up(n)).toList();
            Map<String, Object> item = map("country", c.code(), "nodes", ns.size(), "connections", ns.stream().mapToInt(n -> n.connections).sum());
            (c.premium() ? premium : free).add(item);
        }
        return ok("servers", free, "premiumServers", premium);
    }

    private boolean release(Connection c) {
        c.node.connections = Math.max(0, c.node.connections - 1);
        return true;
    }

    private Object connect(Req r) {
        String country = r.need("countryCode").toLowerCase(Locale.ROOT);
        String mode = r.need("mode").toLowerCase(Locale.ROOT).replace("shadow_socks", "shadowsocks");
        Country c = countries.stream().filter(x -> x.code().equals(country)).findFirst()
                .orElseThrow(() -> new ApiError(404, 404, "Unknown country " + country));
        if (!modes.contains(mode)) throw new ApiError(400, 400, "Unknown mode " + mode);
        if (c.premium() && !isPremium(r.user)) throw new ApiError(403, 402, "This country needs a premium subscription");
        long limit = trafficLimit(r.user);
        if (limit > 0 && r.user.usedKb >= limit) throw new ApiError(403, 429, "The traffic limit for this period is used up");
        if (!r.user.guest && r.user.devices.size() > maxDevices(r.user)) throw new ApiError(403, 403, "Too many devices on this account");
        Node node = nodes.values().stream().filter(n -> n.country.equals(country) && n.mode.equals(mode) && up(n))
                .min(Comparator.comparingInt(n -> n.connections))
                .orElseThrow(() -> new ApiError(409, 503, "No node available in " + country));
        return openConnection(r, node);
    }

    /** A personal (dedicated) node: the same one every time unless change is asked for. */
    private Object connectPersonal(Req r) {
        if (!isPremium(r.user)) throw new ApiError(403, 402, "A personal server needs a premium subscription");
        String fp = fp(r);
        Connection current = connections.get(r.user.id + "|" + fp);
        boolean change = r.bool("change", false);
        Node node;
        if (current != null && !change && up(current.node)) {
            node = current.node;
        } else {
            List<Node> candidates = nodes.values().stream()
                    .filter(n -> n.premium && n.mode.equals(r.user.protocol) && up(n) && (current == null || n != current.node)).toList();
            if (candidates.isEmpty()) throw new ApiError(409, 503, "No personal server available");
            node = candidates.get((int) ((r.user.id + (change ? Crypto.RANDOM.nextInt(97) : 0)) % candidates.size()));
        }
        return openConnection(r, node);
    }

    private String fp(Req r) {
        return r.claims.has("fp") ? r.claims.get("fp").getAsString() : "";
    }

    private JsonObject openConnection(Req r, Node node) {
        String key = r.user.id + "|" + fp(r);
        Connection old = connections.remove(key);
        if (old != null) release(old);
        Connection conn = new Connection();
        conn.user = r.user;
        conn.node = node;
        conn.deviceFp = fp(r);
        conn.clientId = UUID.nameUUIDFromBytes((node.secret + key).getBytes(StandardCharsets.UTF_8)).toString();
        conn.started = Instant.now().getEpochSecond();
        connections.put(key, conn);
        node.connections++;
        return obj("success", true, "config", xrayConfig(r.user, node, conn.clientId), "countryCode", node.country,
                "nodeId", node.id, "nodeIdForUser", node.country.toUpperCase(Locale.ROOT) + "-" + node.id.substring(node.id.lastIndexOf('-') + 1),
                "nodeIp", node.ip, "userCreatedAt", ISO_MS.format(r.user.createdAt), "date", ISO_MS.format(Instant.now()));
    }

    /** The node config handed to the client: an Xray config with one proxy outbound for this node. */
    private String xrayConfig(User u, Node node, String clientId) {
        JsonObject outbound;
        if (node.mode.equals("reality")) {
            outbound = obj("tag", "proxy", "protocol", "vless",
                    "settings", map("vnext", List.of(map("address", node.ip, "port", node.port,
                            "users", List.of(map("id", clientId, "encryption", "none", "flow", "xtls-rprx-vision"))))),
                    "streamSettings", map("network", "tcp", "security", "reality",
                            "realitySettings", map("serverName", "www.example.com", "fingerprint", "chrome",
                                    "publicKey", Crypto.hmacB64(node.secret.getBytes(StandardCharsets.UTF_8), "x25519").substring(0, 43),
                                    "shortId", node.shortId)));
        } else {
            outbound = obj("tag", "proxy", "protocol", "shadowsocks",
                    "settings", map("servers", List.of(map("address", node.ip, "port", node.port,
                            "method", "chacha20-ietf-poly1305", "password", clientId))));
        }
        List<String> dns = new ArrayList<>();
        for (Dns d : u.dns) if (d.active) dns.addAll(d.address);
        if (dns.isEmpty()) dns.add("localhost");
        JsonObject config = obj("log", map("loglevel", "warning"),
                "dns", map("servers", dns),
                "inbounds", List.of(map("tag", "socks", "port", 10808, "listen", "127.0.0.1", "protocol", "socks",
                        "settings", map("udp", true), "sniffing", map("enabled", true, "destOverride", List.of("http", "tls")))),
                "outbounds", List.of(outbound, map("tag", "direct", "protocol", "freedom"), map("tag", "block", "protocol", "blackhole")),
                "routing", map("domainStrategy", "IPIfNonMatch", "rules", List.of(map("type", "field", "ip", List.of("geoip:private"), "outboundTag", "direct"))));
        return config.toString();
    }

    private Object disconnect(Req r) {
        Connection c = connections.remove(r.user.id + "|" + fp(r));
        if (c == null) throw new ApiError(404, 404, "No open connection");
        release(c);
        return ok();
    }

    /** Reports from clients; three for one node within ten minutes take it out for ten minutes. */
    private Object unavailability(Req r) {
        String nodeId = r.need("nodeId");
        JsonObject report = obj("userId", r.user.id, "nodeId", nodeId, "country", r.str("userChosenCountry"),
                "reason", r.str("reason"), "time", Instant.now().getEpochSecond());
        unavailabilityReports.add(report);
        Node node = nodes.get(nodeId);
        if (node != null) {
            long since = Instant.now().minus(Duration.ofMinutes(10)).getEpochSecond();
            long recent = unavailabilityReports.stream().filter(x -> x.get("nodeId").getAsString().equals(nodeId)
                    && x.get("time").getAsLong() >= since).map(x -> x.get("userId").getAsLong()).distinct().count();
            if (recent >= 3) node.downUntil = Instant.now().plus(Duration.ofMinutes(10));
        }
        return ok();
    }

    // ---- content ----

    static final int LATEST_BUILD = 359, MIN_BUILD = 300;
    /** The build the versions answer names and the lowest build it lets run (tests may raise both). */
    volatile int latestBuild = LATEST_BUILD, minBuild = MIN_BUILD;

    private Object versions(Req r) {
        String build = r.header("build");
        int clientBuild = build != null && build.trim().matches("\\d+.*") ? Integer.parseInt(build.trim().split("\\D", 2)[0]) : LATEST_BUILD;
        return ok("build", String.valueOf(latestBuild), "version", "3.1.59", "url", server.baseUrl() + "download/app.apk",
                "isUpdateRequired", clientBuild < minBuild, "baseReferalUrl", server.baseUrl() + "invite/",
                "1mPoints", POINTS_1M, "6mPoints", POINTS_6M, "12mPoints", POINTS_12M, "pointsBonus", POINTS_BONUS,
                "1mPrice", price("vpns_1_month"), "6mPrice", price("vpns_6_month"), "12mPrice", price("vpns_12_month"),
                "blockedSites", List.of(), "sharedLinks", map("mainSiteUrl", server.baseUrl(), "appDownloadUrl", server.baseUrl() + "download/app.apk"));
    }

    private Object whatsNew(Req r) {
        String lang = r.language().startsWith("ru") ? "ru" : "en";
        String created = ISO_MS.format(Instant.parse("2026-11-01T00:00:00Z"));
        List<Map<String, Object>> news = new ArrayList<>();
        news.add(map("content", lang.equals("ru") ? "Новые серверы в Японии" : "New servers in Japan", "created_at", created,
                "enabled", true, "id", 1, "language", lang, "location", "main", "platform", 1, "role", tariff(r.user),
                "updated_at", created, "version", "3.1.59"));
        if (!isPremium(r.user)) {
            news.add(map("content", lang.equals("ru") ? "Приглашайте друзей и получайте баллы" : "Invite friends and earn points",
                    "created_at", created, "enabled", true, "id", 2, "language", lang, "location", "referral", "platform", 1,
                    "role", tariff(r.user), "updated_at", created, "version", "3.1.59"));
        }
        return ok("data", news);
    }

    private Object legal(Req r, String kind) {
        boolean ru = r.language().startsWith("ru");
        String text = switch (kind) {
            case "terms" -> ru ? "Условия использования (локальная заглушка сервера). Сервис предоставляется как есть."
                    : "Terms of use (local backend stand-in). The service is provided as is.";
            default -> ru ? "Политика конфиденциальности (локальная заглушка сервера). Данные хранятся только в памяти."
                    : "Privacy policy (local backend stand-in). Data is kept in memory only and lost on restart.";
        };
        // HTML the client renders with Html.fromHtml, sent as a JSON string: the client reads
        // NetworkResult<String> through its JSON converter (there is no plain-text converter).
        return "<p>" + text + "</p><p><a href=\"" + server.baseUrl() + "\">" + server.baseUrl() + "</a></p>";
    }

    /** A Zendesk messaging JWT for this user, signed with the stand-in's own key. */
    private Object zendeskToken(Req r) {
        long now = Instant.now().getEpochSecond();
        JsonObject claims = obj("external_id", String.valueOf(r.user.id), "name", r.user.name != null ? r.user.name : "User " + r.user.id,
                "email", r.user.email, "email_verified", r.user.email != null, "scope", "user", "iat", now, "exp", now + 3600,
                "jti", Crypto.randomHex(8));
        return obj("token", Crypto.signJwt(("zendesk|" + new String(server.jwtSecret, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), claims));
    }

    // ---- subscriptions, payments, referral ----

    /** Product ids are the store ones (vpns_1_month...); 1m/6m/12m and MONTH_1... are read too. */
    static String productId(String subType) {
        String s = subType.trim().toLowerCase(Locale.ROOT).replaceAll(":.*", "");
        if (s.matches("vpns_(1|6|12)_month")) return s;
        String n = s.replaceAll("\\D", "");
        if (n.equals("1") || n.equals("6") || n.equals("12")) return "vpns_" + n + "_month";
        if (s.contains("year")) return "vpns_12_month";
        throw new ApiError(400, 400, "Unknown subscription type " + subType);
    }

    static int months(String productId) {
        return Integer.parseInt(productId.replaceAll("\\D", ""));
    }

    static long price(String productId) {
        return switch (months(productId)) { case 1 -> 299; case 6 -> 1490; default -> 2490; };
    }

    private Sub grant(User u, String productId, String method, float price, boolean recurrent) {
        long now = Instant.now().getEpochSecond();
        long start = u.subs.stream().filter(Sub::active).map(s -> s.expires == null ? now : s.expires).max(Long::compare).orElse(now);
        Sub s = new Sub();
        s.id = ids.incrementAndGet();
        s.method = method;
        s.price = price;
        s.purchased = now;
        s.expires = start + months(productId) * 30L * 86400L;
        s.productId = productId;
        s.recurrent = recurrent;
        u.subs.add(s);
        u.messages.add(message(ids.incrementAndGet(), "Premium is on", "Your subscription " + productId + " is active.", 1));
        return s;
    }

    private Payment newPayment(User u, String productId, String method, boolean recurrent) {
        Payment p = new Payment();
        p.id = UUID.randomUUID().toString();
        p.historyId = ids.incrementAndGet();
        p.user = u;
        p.productId = productId;
        p.method = method;
        p.amountMinor = price(productId) * 100;
        p.currency = "RUB";
        p.created = Instant.now().getEpochSecond();
        p.recurrent = recurrent;
        payments.put(p.id, p);
        return p;
    }

    private Object createPaymentLink(Req r, String method) {
        Payment p = newPayment(r.user, productId(r.need("subType")), method, true);
        return ok("paymentUrl", server.baseUrl() + "pay/" + p.id, "paymentId", p.id);
    }

    private Object createSubscription(Req r) {
        String productId = productId(r.need("subType"));
        r.need("paymentToken");
        Payment p = newPayment(r.user, productId, "YOOKASSA", true);
        return ok("paymentId", p.id, "url", server.baseUrl() + "pay/" + p.id);
    }

    /** Status of a payment: ?paymentId=..., else the user's latest one. */
    private Object getSubscription(Req r) {
        String id = r.query.getOrDefault("paymentId", r.str("paymentId"));
        Payment p = id != null ? payments.get(id)
                : payments.values().stream().filter(x -> x.user == r.user).reduce((x, y) -> y).orElse(null);
        if (p == null || p.user != r.user) throw new ApiError(404, 404, "No such payment");
        return ok("result", map("id", p.id, "status", p.status));
    }

    User addUser(String email, String password, String... otherDevices) {
        synchronized (this) {
            String e = email.trim().toLowerCase(Locale.ROOT);
            User user = newUser(e, hash(e, password));
            for (String name : otherDevices) {
                Device d = new Device();
                d.id = ids.incrementAndGet();
                d.fingerprint = "other-" + d.id;
                d.name = name;
                d.model = name;
                user.devices.put(d.fingerprint, d);
            }
            return user;
        }
    }

    List<String> userDevices(String email) {
        synchronized (this) {
            User user = byEmail.get(email.trim().toLowerCase(Locale.ROOT));
            return user == null ? null : user.devices.values().stream().map(d -> String.valueOf(d.name)).toList();
        }
    }

    String userProtocol(String email) {
        synchronized (this) {
            User user = byEmail.get(email.trim().toLowerCase(Locale.ROOT));
            return user == null ? null : user.protocol;
        }
    }

    String inviteCode(String email) {
        synchronized (this) {
            User user = byEmail.get(email.trim().toLowerCase(Locale.ROOT));
            return user == null ? null : user.inviteCode;
        }
    }

    /** For tests: the newest user, a guest first signed up under email (nothing paid). */
    synchronized User signUpNewestUser(String email) {
        User u = users.values().stream().max(java.util.Comparator.comparingLong(x -> x.id)).orElseThrow();
        if (u.guest) {
            u.guest = false;
            u.email = email;
            byEmail.put(email, u);
        }
        return u;
    }

    boolean completePayment(String id) {
        synchronized (this) {
            Payment p = payments.get(id);
            if (p == null || !p.status.equals("pending")) return false;
            p.status = "succeeded";
            if (users.containsKey(p.user.id)) {
                PaymentMethodName pm = PaymentMethodName.of(p.method);
                grant(p.user, p.productId, pm.name(), p.amountMinor / 100f, p.recurrent);
            }
            return true;
        }
    }

    /** Subscription.paymentMethod is the client's PaymentMethod enum; WATA links count as PAYOK. */
    enum PaymentMethodName { REVENUE_CAT, PAYOK, TICKET, YOOKASSA;
        static PaymentMethodName of(String m) { return m.equals("WATA") ? PAYOK : valueOf(m); }
    }

    /** The provider's page: pay/ID shows the order and its status; nothing here settles a payment, so it stays pending. */
    private Object paymentPage(Req r) {
        String[] parts = r.path.split("/");
        Payment p = parts.length == 2 ? payments.get(parts[1]) : null;
        if (p == null) throw new ApiError(404, 404, "No such payment");
        return new Text("text/html; charset=utf-8", "<html><body><h1>Payment " + p.id + "</h1><p>" + p.productId + ": "
                + (p.amountMinor / 100) + " " + p.currency + " &mdash; " + p.status + "</p>"
                + "</body></html>");
    }

    private Object subHistory(Req r) {
        List<Map<String, Object>> history = new ArrayList<>();
        for (Payment p : payments.values()) {
            if (p.user != r.user) continue;
            history.add(map("currency", p.currency, "id", p.historyId, "price", String.format(Locale.ROOT, "%.2f", p.amountMinor / 100.0),
                    "status", p.status, "tariff", p.productId, "timestamp", (int) p.created));
        }
        history.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("timestamp")).reversed());
        return ok("history", history);
    }

    /** Stops the automatic renewal of one subscription; answers with the updated user. */
    private Object removeRecurrent(Req r) {
        String id = r.need("id");
        Sub s = r.user.subs.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, 404, "No such subscription"));
        if (!s.recurrent) throw new ApiError(409, 409, "The subscription does not renew");
        s.recurrent = false;
        return ok("userModel", userModel(r.user, r));
    }

    /** A store (Huawei) purchase: no store can vouch for a purchase token here, so every one is refused. */
    private Object addStoreSubscription(Req r) {
        throw new ApiError(402, 402, "The store could not confirm this purchase");
    }

    /** Spends referral points on a subscription (costs as in versions: 1mPoints, 6mPoints, 12mPoints). */
    private Object addReferralSubscription(Req r) {
        String productId = productId(r.need("subType"));
        int cost = switch (months(productId)) { case 1 -> POINTS_1M; case 6 -> POINTS_6M; default -> POINTS_12M; };
        if (r.user.coins < cost) throw new ApiError(400, 402, "Not enough points: " + r.user.coins + " of " + cost);
        r.user.coins -= cost;
        Payment p = newPayment(r.user, productId, "TICKET", false);
        p.amountMinor = cost * 100L;
        p.currency = "points";
        completePayment(p.id);
        return ok();
    }

    private User partnerByCode(String code) {
        String c = code.trim().toUpperCase(Locale.ROOT);
        return users.values().stream().filter(u -> !u.guest && c.equals(u.inviteCode)).findFirst()
                .orElseThrow(() -> new ApiError(404, 401, "No partner with this code")); // 401: the code dialog's "wrong code"
    }

    private Object checkReferralPartner(Req r) {
        User partner = partnerByCode(r.need("code"));
        if (partner == r.user) throw new ApiError(400, 400, "This is your own code");
        return ok("role", tariff(partner));
    }

    private Object addReferralPartner(Req r) {
        linkPartner(r.user, r.need("code"), true);
        return ok("role", tariff(r.user));
    }

    private void linkPartner(User user, String code, boolean strict) {
        try {
            if (user.partnerCode != null) throw new ApiError(409, 409, "A partner code was already entered");
            User partner = partnerByCode(code);
            if (partner == user) throw new ApiError(400, 400, "This is your own code");
            user.partnerCode = partner.inviteCode;
            partner.coins += POINTS_BONUS;
            partner.messages.add(message(ids.incrementAndGet(), "New referral", "A friend used your code: +" + POINTS_BONUS + " points.", 1));
        } catch (ApiError e) {
            if (strict) throw e;
        }
    }

    // ---- QR sign-in of another device ----
    // The device to be signed in shows its socketId as a QR code (it gets it over its Socket.IO
    // connection, QrSocket). The signed-in app scans it and posts {socketId, token} with its own
    // access token; the showing device then gets tokens for the scanner's account over its socket.

    /** A showing device connected: its QR session, or the errorEvent payload when its fingerprint is unknown. */
    synchronized Map<String, Object> qrOpened(String socketId, String fingerprint) {
        if (fingerprint == null || !issuedFingerprints.containsKey(fingerprint)) {
            return BackendServer.map("errorCode", BackendServer.BAD_FINGERPRINT, "errorMessage", "Unknown fingerprint, request a new one");
        }
        qrSessions.put(socketId, obj("created", Instant.now().getEpochSecond(), "fingerprint", fingerprint));
        return null;
    }

    synchronized void qrClosed(String socketId) {
        qrSessions.remove(socketId);
    }

    private Object scanQr(Req r) {
        String socketId = r.need("socketId").trim();
        JsonObject qr = qrSessions.get(socketId);
        if (qr == null) throw new ApiError(404, 404, "Unknown or used QR code");
        JsonObject claims = server.verifyToken(r.need("token"), "access");
        if (!claims.get("sub").getAsString().equals(String.valueOf(r.user.id))) throw new ApiError(403, 403, "The token is not this user's");
        if (Instant.now().getEpochSecond() - qr.get("created").getAsLong() > 300) {
            qrSessions.remove(socketId);
            throw new ApiError(410, 410, "The QR code has expired");
        }
        if (qr.has("userId")) throw new ApiError(409, 409, "The QR code was already scanned");
        qr.addProperty("userId", r.user.id);
        // The showing device is signed in to the scanner's account under its own fingerprint.
        Req shown = new Req();
        shown.query.put("fingerprint", qr.get("fingerprint").getAsString());
        JsonObject session = signedIn(r.user, shown);
        server.qrSocket.send(socketId, "tokenConfirmed", BackendServer.map(
                "token", session.get("token").getAsString(), "refreshToken", session.get("refreshToken").getAsString()));
        return ok();
    }
}
