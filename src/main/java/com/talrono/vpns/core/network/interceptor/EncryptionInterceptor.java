/*
 * Encrypts the bodies of requests to endpoints that EndpointRules marks as secure and hands the
 * caller the decrypted response body. All encrypted calls are serialized on the shared
 * EncryptionManager, which holds the key pair, server key and key expiry. Keys are rotated before
 * sending when any of these is missing or expired. They are rotated once more when a decrypted
 * reply asks for it, after which the request is resent. Other requests pass through untouched. The
 * constructor also builds a separate OkHttpClient that routes through BypassInterceptor, a SOCKS
 * proxy selector, the JWT authenticator and the TLS interceptor.
 */
package com.talrono.vpns.core.network.interceptor;

import com.talrono.vpns.core.network.authenticator.JwtTokenAuthenticator;
import com.talrono.vpns.core.network.encryption.EncryptionManager;
import com.talrono.vpns.core.network.proxy.ProxyController;
import com.talrono.vpns.core.preferences.AppPreferences;

import java.io.IOException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import kotlinx.serialization.json.Json;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import unnamed.AppLog;
import unnamed.EndpointRules;
import unnamed.KeyRotationRunner;
import unnamed.SocksProxySelector;
import unnamed.TlsConfig;

public final class EncryptionInterceptor implements Interceptor {
    public final EncryptionManager encryptionSession;
    public final Json json;
    public final AppPreferences preferences;
    public final ProxyController proxyState;
    public final OkHttpClient httpClient;

    public EncryptionInterceptor(EncryptionManager encryptionSession, Json json, AppPreferences preferences,
            ProxyController proxyState, BypassInterceptor bypassInterceptor, TlsConfig tlsInterceptor,
            JwtTokenAuthenticator jwtTokenAuthenticator) {
        this.encryptionSession = encryptionSession;
        this.json = json;
        this.preferences = preferences;
        this.proxyState = proxyState;
        // Automatic retry on connection failure is off, which leaves route changes to
        // BypassInterceptor; application interceptors run in the order added, so the bypass step
        // sees each request before the TLS and logging interceptors.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionSpecs(
                        CollectionsKt.listOf(new ConnectionSpec[]{
                                ConnectionSpec.MODERN_TLS,
                                ConnectionSpec.COMPATIBLE_TLS
                        })
                )
                .retryOnConnectionFailure(false)
                .proxySelector(new SocksProxySelector(proxyState))
                .addInterceptor(bypassInterceptor)
                .authenticator(jwtTokenAuthenticator)
                .addInterceptor(tlsInterceptor);
        // The logging interceptor is attached but set to Level.NONE, so it records nothing.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write each time out after 6 seconds; a call timeout of zero means the
        // call as a whole has no limit.
        httpClient = builder
                .addInterceptor(loggingInterceptor)
                .connectTimeout(6000L, TimeUnit.MILLISECONDS)
                .readTimeout(6000L, TimeUnit.MILLISECONDS)
                .writeTimeout(6000L, TimeUnit.MILLISECONDS)
                .callTimeout(0L, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        boolean enabled = EndpointRules.isSecureEndpoint(request.method(), request.url().encodedPath());
        if (!enabled) {
            return chain.proceed(chain.request());
        }

        Response response;
        // The lock spans the whole round trip, so encrypted calls that share this session run one
        // at a time and never see their keys replaced mid-request.
        synchronized (encryptionSession) {
            response = encryptedProceed(chain);
        }
        return response;
    }

    /**
     * Sends the request body encrypted and replaces the response body with its decrypted form.
     * If the decrypted response asks for it, the keys are rotated and the request is sent once more.
     */
    public final Response encryptedProceed(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long now = System.currentTimeMillis();
        Long expiresAt = encryptionSession.getKeyCreatedAt();
        KeyPair keyPair = encryptionSession.getKeyPair();
        PublicKey publicKey;
        String encodedKey;
        // The session counts as keyed only when both an encoded public key and a server key exist.
        if (keyPair != null && (publicKey = keyPair.getPublic()) != null) {
            encodedKey = EncryptionManager.Companion.encodePublicKey(publicKey);
        } else {
            encodedKey = null;
        }
        boolean hasKeys = encodedKey != null && encryptionSession.getServerPublicKey() != null;

        // Keys rotate when the session is unkeyed, or when the expiry is unknown or reached: with
        // expiresAt 1000 and now 1000, now >= expiresAt holds and the keys rotate.
        if (!hasKeys) {
            rotateKeys();
        } else if (expiresAt == null || now >= expiresAt) {
            rotateKeys();
        }

        RequestBody body = request.body();
        String originalBody;
        if (body != null) {
            // The body is written into a buffer so it can be read as text; if writing or reading
            // throws, the buffer is closed and the error is rethrown.
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                originalBody = buffer.readUtf8();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(buffer, e);
                }
            }
        } else {
            // A request without a body is encrypted as an empty JSON object.
            originalBody = "{}";
        }

        String encryptedRequestBody = encryptionSession.encryptPayload(originalBody);
        if (encryptedRequestBody == null) {
            AppLog.error("Failed to encrypt connection request");
            throw new IOException("Failed to encrypt connection request");
        }

        // The method stays the same and the body is replaced by the ciphertext, sent as
        // application/json.
        Request encryptedRequest = request.newBuilder()
                .method(
                        request.method(),
                        RequestBody.create(encryptedRequestBody, MediaType.get("application/json"))
                )
                .build();

        Response response = chain.proceed(encryptedRequest);
        ResponseBody firstBody = response.body();
        // The content type is read before string(), which consumes the body so it cannot be read
        // again.
        MediaType responseType = firstBody != null ? firstBody.contentType() : null;
        ResponseBody firstContent = response.body();
        String responseBody = firstContent != null ? firstContent.string() : null;
        if (responseBody == null) {
            responseBody = "";
        }
        // If decryption yields null, the raw body is kept, so a reply that was not encrypted still
        // reaches the caller as text.
        String decrypted = encryptionSession.decryptPayload(responseBody);
        String plainText = decrypted != null ? decrypted : responseBody;

        // When the decrypted reply asks for new keys, the first response is closed, the keys are
        // rotated, the original plaintext is encrypted under the new keys and sent once more; the
        // second reply is not checked for rotation again.
        if (EndpointRules.needsKeyRotation(json, plainText)) {
            response.close();

            rotateKeys();

            String retryPayload = encryptionSession.encryptPayload(originalBody);
            if (retryPayload == null) {
                AppLog.error("Failed to encrypt connection request");
                throw new IOException("Failed to encrypt connection request");
            }

            response = chain.proceed(
                    encryptedRequest.newBuilder()
                            .method(
                                    request.method(),
                                    RequestBody.create(retryPayload, MediaType.get("application/json"))
                            )
                            .build()
            );
            ResponseBody retryBody = response.body();
            responseType = retryBody != null ? retryBody.contentType() : null;
            ResponseBody retryContent = response.body();
            responseBody = retryContent != null ? retryContent.string() : null;
            if (responseBody == null) {
                responseBody = "";
            }
            decrypted = encryptionSession.decryptPayload(responseBody);
            plainText = decrypted != null ? decrypted : responseBody;
        }

        // A fresh body holds the plain text and keeps the server's content type, falling back to
        // application/json; status and headers come from the last response.
        ResponseBody updatedBody = ResponseBody.create(
                plainText,
                responseType == null ? MediaType.get("application/json") : responseType
        );

        return response.newBuilder().body(updatedBody).build();
    }

    /**
     * Hands KeyRotationRunner the session's reset() together with the key exchange bound to this
     * interceptor's client and the current base URL.
     */
    public final void rotateKeys() {
        KeyRotationRunner.run(
                () -> { encryptionSession.reset(); return Unit.INSTANCE; },
                KeyRotationRunner.exchange(encryptionSession, httpClient, json, proxyState.getCurrentDomain())
        );
    }
}
