/*
 * Stand-in for the app's own backend (base https://api.backend.example/), for tests and local
 * runs. It is not the real service: a small HTTP server on the loopback interface with in-memory
 * state that answers the endpoints the client calls (see Endpoints for the route table and the
 * logic behind each), speaks the client's key exchange and {payload, key, iv} body encryption,
 * and issues JWTs it verifies itself (an expired access token gets 401, so the client's
 * authenticator refreshes). There is no mail: e-mail codes are written to the server's log.
 *
 * Run:   mvn -q test-compile exec:java -Dexec.mainClass=stubs.backend.BackendServer -Dexec.classpathScope=test
 *        (port: first argument or -Dbackend.port, default 8080; -Dbackend.https=true for HTTPS)
 * Tests: BackendServer server = BackendServer.start(0); ... server.baseUrl() ... server.stop();
 *        BackendServer.startHttps(0) serves HTTPS with a self-signed certificate for 127.0.0.1 and
 *        localhost (made with the JDK's keytool); trustInJvm() makes default-trust clients accept
 *        it, trustManager()/sslContext() give it to one client. The client's token and
 *        encryption clients allow TLS connection specs only (no cleartext), so they need HTTPS.
 *        The Socket.IO side (QrSocket, the QR log-in) listens on a port of its own: socketUrl().
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /**
     * errorCode of the plain (unencrypted) reply that tells the client to run the key exchange
     * again and resend (the client's EndpointRules.KEY_ROTATION_ERROR_CODE).
     */
    public static final int KEYS_EXPIRED = 419;
    /** errorCode of a rejected fingerprint; the client's authenticator then asks for a new one. */
    public static final int BAD_FINGERPRINT = 406;

    private static final char[] STORE_PASSWORD = "backend-stub".toCharArray();
    private static KeyStore keyStore;

    private final HttpServer http;
    private final boolean https;
    private final ExecutorService executor;
    final byte[] jwtSecret;
    final Endpoints api;
    final QrSocket qrSocket;
    volatile Duration accessTtl = Duration.ofSeconds(Long.getLong("backend.accessTtlSeconds", 900));
    volatile Duration refreshTtl = Duration.ofDays(30);
    volatile Duration maxKeyTtl = Duration.ofHours(24);

    /** One key exchange: our key pair for this client, the client's public key, and the expiry. */
    static final class KeySession {
        final KeyPair serverKeys = Crypto.newRsaKeyPair();
        final PublicKey clientKey;
        final String clientPem;
        final Instant expiresAt;
        KeySession(PublicKey clientKey, String clientPem, Instant expiresAt) {
            this.clientKey = clientKey;
            this.clientPem = clientPem;
            this.expiresAt = expiresAt;
        }
    }
    final Map<String, KeySession> keySessions = new ConcurrentHashMap<>();

    /** An error reply: {success:false, errorCode, error, message} with the HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("errorCode", code);
            o.addProperty("error", getMessage());
            o.addProperty("message", getMessage());
            return o;
        }
    }

    /** A handler's result when it is not JSON (terms, privacy, the payment page). */
    record Text(String contentType, String text) {}

    /** What a handler sees of a request. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody;
        boolean encrypted;
        Endpoints.User user;
        JsonObject claims;
        String remoteAddress;

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
        String str(String field) {
            JsonElement e = body.get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
        String need(String field) {
            String v = str(field);
            if (v == null || v.isBlank()) throw new ApiError(400, 400, "Field '" + field + "' is required");
            return v;
        }
        boolean bool(String field, boolean fallback) {
            JsonElement e = body.get(field);
            return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
        }
        String fingerprint() {
            String fp = header("fingerprint") != null ? header("fingerprint") : query.get("fingerprint");
            return fp == null || fp.isBlank() ? null : fp.trim();
        }
        String language() {
            String l = header("language");
            return l == null || l.isBlank() ? "en" : l.trim().toLowerCase(Locale.ROOT);
        }
    }

    private BackendServer(int port, boolean https) throws IOException {
        String secret = System.getProperty("backend.jwtSecret");
        jwtSecret = secret != null ? secret.getBytes(StandardCharsets.UTF_8) : Crypto.randomHex(32).getBytes(StandardCharsets.UTF_8);
        this.https = https;
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (https) {
            HttpsServer server = HttpsServer.create(address, 0);
            server.setHttpsConfigurator(new HttpsConfigurator(serverSslContext()));
            http = server;
        } else {
            http = HttpServer.create(address, 0);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        api = new Endpoints(this);
        http.createContext("/", this::handle);
        qrSocket = new QrSocket(api);
    }

    /** Starts a plain HTTP server on 127.0.0.1; port 0 picks a free one (see port() and baseUrl()). */
    public static BackendServer start(int port) {
        return start(port, false);
    }

    /** Starts an HTTPS server on 127.0.0.1 with the stand-in's self-signed certificate. */
    public static BackendServer startHttps(int port) {
        return start(port, true);
    }

    private static BackendServer start(int port, boolean https) {
        try {
            BackendServer server = new BackendServer(port, https);
            server.http.start();
            log("listening on " + server.baseUrl());
            server.qrSocket.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        qrSocket.stop();
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the client is pointed at, ending in '/': http(s)://127.0.0.1:PORT/ */
    public String baseUrl() {
        return (https ? "https" : "http") + "://127.0.0.1:" + port() + "/";
    }

    /** Address of the Socket.IO side (QR log-in): plain http on 127.0.0.1, its own port. */
    public String socketUrl() {
        return qrSocket.url();
    }

    /** Trusts exactly the stand-in's certificate (for the client's OkHttp sslSocketFactory). */
    public static X509TrustManager trustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend", certificate());
            tmf.init(trust);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Makes clients that use the JVM's default trust store (OkHttp does, as the app's clients set
     * no trust of their own) accept the stand-in's certificate besides the JDK's CAs: writes a
     * trust store and points javax.net.ssl.trustStore at it. Call before the clients are built.
     */
    public static synchronized void trustInJvm() {
        try {
            KeyStore trust = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), (char[]) null);
            trust.setCertificateEntry("backend-stub", certificate());
            File file = File.createTempFile("backend-stub-trust", ".p12");
            file.deleteOnExit();
            KeyStore out = KeyStore.getInstance("PKCS12");
            out.load(null, null);
            for (String alias : java.util.Collections.list(trust.aliases())) {
                if (trust.isCertificateEntry(alias)) out.setCertificateEntry(alias, trust.getCertificate(alias));
            }
            try (OutputStream os = new FileOutputStream(file)) {
                out.store(os, STORE_PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(STORE_PASSWORD));
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("could not write the trust store", e);
        }
    }

    /** A client SSLContext that trusts the stand-in's certificate. */
    public static SSLContext sslContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new javax.net.ssl.TrustManager[]{trustManager()}, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The self-signed certificate (CN and SAN 127.0.0.1, SAN localhost). */
    public static X509Certificate certificate() {
        try {
            return (X509Certificate) keyStore().getCertificate("backend");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext serverSslContext() {
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore(), STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Made once per JVM with the JDK's keytool (the JDK has no public API to sign a certificate). */
    private static synchronized KeyStore keyStore() {
        if (keyStore != null) return keyStore;
        try {
            File file = File.createTempFile("backend-stub", ".p12");
            file.delete();
            file.deleteOnExit();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", file.getPath(),
                    "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD))
                    .redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, STORE_PASSWORD);
            }
            keyStore = ks;
            return ks;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("could not make the stand-in's TLS certificate", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** For tests: the last e-mail code sent to this address (also written to the log), or null. */
    public String lastEmailCode(String email) {
        return api.lastEmailCode(email);
    }

    /** For tests: an account with this e-mail and password, as a finished sign-up leaves it, signed in on {@code otherDevices} named devices besides the caller's. */
    public void addUser(String email, String password, String... otherDevices) {
        api.addUser(email, password, otherDevices);
    }

    /** For tests: whether an account with this e-mail exists, and the names of the devices signed in to it (null without one). */
    public java.util.List<String> userDevices(String email) {
        return api.userDevices(email);
    }

    /** For tests: the VPN protocol the account with this e-mail has chosen (v7/users/updateVpnProtocol), or null without one. */
    public String userProtocol(String email) {
        return api.userProtocol(email);
    }

    /** For tests: the invite code of the account with this e-mail (as its owner would pass it on), or null without one. */
    public String inviteCode(String email) {
        return api.inviteCode(email);
    }

    /** For tests: whether a device holds this push token (v7/users/updateToken). */
    public boolean hasPushToken(String token) {
        return api.hasPushToken(token);
    }

    /** For tests: lifetime of newly issued access tokens (e.g. a few seconds to see 401 and refresh). */
    public void setAccessTokenTtl(Duration ttl) {
        accessTtl = ttl;
    }

    /** For tests: lifetime of newly issued refresh tokens. */
    public void setRefreshTokenTtl(Duration ttl) {
        refreshTtl = ttl;
    }

    /** For tests: the build the versions answer names as the newest and the lowest build it lets run. */
    public void setBuilds(int latest, int min) {
        api.latestBuild = latest;
        api.minBuild = min;
    }

    /** For tests: the newest user (a guest) signs up under email, with nothing paid. */
    public void signUpNewestUser(String email) {
        api.signUpNewestUser(email);
    }

    /** For tests: each request served, as "METHOD /path -> status", in order. */
    public final java.util.List<String> served = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer server = start(port, Boolean.getBoolean("backend.https"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- request handling ----

    /** For tests: while set, every request gets 503 Service Unavailable (the backend is down). */
    public volatile boolean down;

    /** For tests: each answer waits this long first, as on a slow network. */
    public volatile long latencyMillis;

    private void handle(HttpExchange ex) throws IOException {
        if (latencyMillis > 0) {
            try {
                Thread.sleep(latencyMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        req.remoteAddress = ex.getRemoteAddress().getAddress().getHostAddress();
        req.path = trimSlashes(ex.getRequestURI().getRawPath());
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) req.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
        parseQuery(ex.getRequestURI().getRawQuery(), req.query);
        KeySession session = null;
        int status;
        String contentType = "application/json; charset=utf-8";
        String out;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) {
                try {
                    req.rawBody = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new ApiError(400, 400, "Body is not JSON");
                }
                if (req.rawBody.isJsonObject()) {
                    req.body = req.rawBody.getAsJsonObject();
                    if (Crypto.isEncrypted(req.body)) {
                        session = sessionFor(req.body);
                        req.encrypted = true;
                        String plain = Crypto.decrypt(req.body, session.serverKeys.getPrivate());
                        req.rawBody = plain.isBlank() ? new JsonObject() : JsonParser.parseString(plain);
                        req.body = req.rawBody.isJsonObject() ? req.rawBody.getAsJsonObject() : new JsonObject();
                    }
                }
            }
            Object result = api.dispatch(req);
            status = 200;
            if (result instanceof Text t) {
                contentType = t.contentType();
                out = t.text();
            } else {
                out = GSON.toJson(result);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(e.body());
            if (e.code == KEYS_EXPIRED) session = null; // the client has no usable key pair for us
        } catch (GeneralSecurityException e) {
            status = 400;
            out = GSON.toJson(new ApiError(400, KEYS_EXPIRED, "Encryption keys are not valid, exchange keys again").body());
            session = null;
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(new ApiError(500, 500, "Internal error: " + e).body());
            e.printStackTrace();
        }
        if (session != null) {
            out = GSON.toJson(Crypto.encrypt(out, session.clientKey));
            contentType = "application/json; charset=utf-8";
        }
        log(req.method + " /" + req.path + " -> " + status + (session != null ? " (encrypted)" : ""));
        served.add(req.method + " /" + req.path + " -> " + status);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The key session whose server key the AES key was wrapped for: the client names none, so it
     * is whichever session's private key opens the body.
     */
    private KeySession sessionFor(JsonObject body) {
        Instant now = Instant.now();
        keySessions.values().removeIf(s -> s.expiresAt.isBefore(now.minus(Duration.ofHours(1))));
        for (KeySession s : keySessions.values()) {
            try {
                Crypto.decrypt(body, s.serverKeys.getPrivate());
            } catch (GeneralSecurityException e) {
                continue;
            }
            if (s.expiresAt.isAfter(now)) return s;
            throw new ApiError(400, KEYS_EXPIRED, "Encryption keys expired, exchange keys again");
        }
        throw new ApiError(400, KEYS_EXPIRED, "Unknown encryption keys, exchange keys again");
    }

    /** Key exchange: {clientPublicKey, expireAt} -> {serverPublicKey, expireAt}. */
    JsonObject exchangeKeys(Req req) {
        String pem = req.need("clientPublicKey");
        PublicKey clientKey;
        try {
            clientKey = Crypto.fromPem(pem);
        } catch (GeneralSecurityException e) {
            throw new ApiError(400, 400, "clientPublicKey is not an RSA public key in PEM form");
        }
        String asked = req.str("expireAt");
        Instant cap = Instant.now().plus(maxKeyTtl);
        Instant wanted = parseInstant(asked);
        // The server decides: at most maxKeyTtl, and the full maxKeyTtl for an expiry that is
        // missing or already past (a client clock can be off, e.g. Robolectric's starts near 1970).
        Instant expires = wanted == null || wanted.isAfter(cap) || !wanted.isAfter(Instant.now()) ? cap : wanted;
        KeySession s = new KeySession(clientKey, pem, expires);
        keySessions.put(Crypto.randomHex(16), s);
        JsonObject o = new JsonObject();
        o.addProperty("serverPublicKey", Crypto.toPem(s.serverKeys.getPublic()));
        o.addProperty("expireAt", formatLike(asked, expires));
        return o;
    }

    /** Key revoke: {clientPublicKey, expireAt} -> the same pair; drops every session of that key. */
    JsonObject revokeKeys(Req req) {
        String pem = req.need("clientPublicKey");
        String norm = pem.replaceAll("\\s", "");
        boolean removed = keySessions.values().removeIf(s -> s.clientPem.replaceAll("\\s", "").equals(norm));
        if (!removed) throw new ApiError(404, 404, "No keys for this clientPublicKey");
        JsonObject o = new JsonObject();
        o.addProperty("clientPublicKey", pem);
        o.addProperty("expireAt", formatLike(req.str("expireAt"), Instant.now()));
        return o;
    }

    /** ISO-8601 instant, or epoch seconds/milliseconds as digits; null if absent or unreadable. */
    static Instant parseInstant(String text) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        if (t.matches("\\d+")) {
            long v = Long.parseLong(t);
            return v > 100_000_000_000L ? Instant.ofEpochMilli(v) : Instant.ofEpochSecond(v);
        }
        try {
            return Instant.parse(t);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Writes an instant in the style the client used (millis, seconds or ISO-8601). */
    static String formatLike(String sample, Instant value) {
        if (sample != null && sample.trim().matches("\\d+")) {
            return Long.parseLong(sample.trim()) > 100_000_000_000L
                    ? String.valueOf(value.toEpochMilli()) : String.valueOf(value.getEpochSecond());
        }
        return value.toString();
    }

    // ---- tokens ----

    String issueToken(String type, long userId, String fingerprint, Duration ttl, String jti) {
        long now = Instant.now().getEpochSecond();
        JsonObject c = new JsonObject();
        c.addProperty("sub", String.valueOf(userId));
        c.addProperty("typ", type);
        if (fingerprint != null) c.addProperty("fp", fingerprint);
        c.addProperty("iat", now);
        c.addProperty("exp", now + Math.max(1, ttl.getSeconds()));
        c.addProperty("jti", jti != null ? jti : Crypto.randomHex(12));
        return Crypto.signJwt(jwtSecret, c);
    }

    /** Verifies a token of the given type from an Authorization value (bare, or "Bearer ..."). */
    JsonObject verifyToken(String authorization, String type) {
        if (authorization == null || authorization.isBlank()) throw new ApiError(401, 401, "Authorization required");
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        JsonObject claims;
        try {
            claims = Crypto.verifyJwt(jwtSecret, token, Instant.now().getEpochSecond());
        } catch (Crypto.TokenException e) {
            throw new ApiError(401, 401, e.expired ? "Token expired" : "Invalid token");
        }
        if (!type.equals(claims.get("typ").getAsString())) throw new ApiError(401, 401, "Wrong token type");
        return claims;
    }

    // ---- small helpers ----

    static String trimSlashes(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** {k1: v1, k2: v2, ...} with values turned into JSON by Gson (null stays null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject ok(Object... kv) {
        Object[] all = new Object[kv.length + 2];
        all[0] = "success";
        all[1] = true;
        System.arraycopy(kv, 0, all, 2, kv.length);
        return obj(all);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
