/*
 * Persists app settings, session tokens, cached server and route data, and prices in one
 * SharedPreferences store, saving structured values as JSON strings through the injected Json.
 * Most properties are getter/setter pairs that read with a default and write through an
 * asynchronous edit. The token, auth-type and fingerprint members instead hold a private lock, and
 * most of them write with commit = true so the write is finished before the call returns. The
 * stored auth type is shared state: the token setter, saveGuestTokens, saveRefreshedTokens,
 * expireSession and saveAuthenticatedSession all rewrite it, and isGuestSession reads it together
 * with the cached profile and role. Some JSON getters recover from unparsable content by returning
 * null or a default; others let the decoding exception reach the caller.
 */
package com.talrono.vpns.core.preferences

import com.talrono.vpns.core.entity.response.connection.socks.HevSocks5Server
import android.content.SharedPreferences

import androidx.core.content.edit

import com.talrono.vpns.core.entity.model.SubscriptionPrices
import com.talrono.vpns.core.entity.model.TrafficModel
import com.talrono.vpns.core.entity.response.UserModel
import com.talrono.vpns.core.entity.response.VersionsResponse
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import com.talrono.vpns.core.network.logic.ConnectSatoshiX as PersonalServerConfig
import com.talrono.vpns.core.network.update.RequiredUpdate
import com.talrono.vpns.enums.AuthType
import com.talrono.vpns.enums.ProfileTariff

import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import unnamed.BooleanPreference
import unnamed.ConnectModes
import unnamed.EnumPreference
import unnamed.LongPreference

/**
 * Every JSON-backed property uses the injected Json, so that instance's settings decide how stored
 * strings are written and read back.
 */
class AppPreferences(
    val preferences: SharedPreferences,
    val json: Json
) {

    /**
     * Monitor for the token, auth-type and fingerprint members. It belongs to this instance only,
     * so two AppPreferences over the same SharedPreferences would not exclude each other.
     */
    private val lock = Any()

    // Uses the known role when available, otherwise falls back to the stored auth type.
    private fun isGuestSession(): Boolean {
        // The role inside the decoded profile user wins over the separately stored role key. Both
        // are decoded from JSON on every call, and neither getter catches a decoding exception.
        val role = profileUser?.role ?: this.role
        // A role object whose own role field is null falls through to the auth-type check. For
        // example, a stored role of GUEST returns true even when the auth type says
        // AUTHORIZED_MODE.
        if (role?.role != null) return role.role == ProfileTariff.GUEST
        return preferences.getString(KEY_CURRENT_AUTH_TYPE, null) == AuthType.GUEST_MODE.name
    }

    var isLimitTrafficReached: Boolean
        get() = preferences.getBoolean(KEY_IS_LIMIT_TRAFFIC_REACHED, false)
        set(value) = preferences.edit { putBoolean(KEY_IS_LIMIT_TRAFFIC_REACHED, value) }

    /**
     * Reads true until something writes false, so callers can use it as a one-shot first-run flag.
     */
    var isTunnelSplitFirstTime: Boolean
        get() = preferences.getBoolean(KEY_IS_TUNNEL_SPLIT_FIRST_TIME, true)
        set(value) = preferences.edit { putBoolean(KEY_IS_TUNNEL_SPLIT_FIRST_TIME, value) }

    var selectedProtocol: String
        get() {
            // "reality" is returned both when the key is absent and when getString yields null.
            val raw = preferences.getString(KEY_SELECTED_PROTOCOL_OPTION, "reality") ?: return "reality"
            // The setter stores whatever it is given, so normalisation happens on every read. For
            // example, a stored "SHADOW_SOCKS" is read back as "shadowsocks".
            return raw.lowercase(Locale.ROOT).replace("shadow_socks", "shadowsocks")
        }
        set(value) = preferences.edit { putString(KEY_SELECTED_PROTOCOL_OPTION, value) }

    /**
     * Uses the same key as enableTunneling, and both default to false, so a write through either
     * one is seen by the other.
     */
    var isSplitTunnelEnabled: BooleanPreference =
        BooleanPreference(preferences, KEY_IS_ALL_APPS_ENABLED, DEFAULT_SPLIT_TUNNEL_ENABLED)

    /**
     * Returns an empty LinkedHashSet when the key is absent or holds JSON null. Malformed JSON
     * throws from decodeFromString.
     */
    var selectedAppList: Set<String>
        get() = preferences.getString(KEY_SELECTED_APP_LIST, null)
            ?.let { json.decodeFromString<Set<String>?>(it) }
            ?: LinkedHashSet()
        set(value) = preferences.edit {
            // The whole set is rewritten as one JSON array in its iteration order. No per-item
            // update exists.
            putString(KEY_SELECTED_APP_LIST, json.encodeToString<Set<String>>(value))
        }

    /**
     * Has the same format as selectedAppList under a separate key. Nothing in this class copies
     * one list into the other.
     */
    var backupSelectedAppList: Set<String>
        get() = preferences.getString(KEY_BACKUP_SELECTED_APP_LIST, null)
            ?.let { json.decodeFromString<Set<String>?>(it) }
            ?: LinkedHashSet()
        set(value) = preferences.edit {
            putString(KEY_BACKUP_SELECTED_APP_LIST, json.encodeToString<Set<String>>(value))
        }

    var isNowVpnConnected: Boolean
        get() = preferences.getBoolean(KEY_IS_NOW_VPN_CONNECTED, false)
        set(value) = preferences.edit { putBoolean(KEY_IS_NOW_VPN_CONNECTED, value) }

    var isWhatNewChecked: Boolean
        get() = preferences.getBoolean(KEY_IS_WHAT_NEW_CHECKED, false)
        set(value) = preferences.edit { putBoolean(KEY_IS_WHAT_NEW_CHECKED, value) }

    /**
     * Returns 3 until the first write. Decrementing and checking the count is left to callers.
     */
    var referralCodeAttempts: Int
        get() = preferences.getInt(KEY_REFERRAL_CODE_ATTEMPTS, 3)
        set(value) = preferences.edit { putInt(KEY_REFERRAL_CODE_ATTEMPTS, value) }

    var reviewedPremiumOnDevice: String?
        get() = preferences.getString(KEY_REVIEWED_PREMIUM_ON_DEVICE, null)
        set(value) = preferences.edit { putString(KEY_REVIEWED_PREMIUM_ON_DEVICE, value) }

    var isCountrySelectFirstTime: Boolean
        get() = preferences.getBoolean(KEY_IS_COUNTRY_SELECT_FIRST_TIME, true)
        set(value) = preferences.edit { putBoolean(KEY_IS_COUNTRY_SELECT_FIRST_TIME, value) }

    var enterWithInviteReferralCode: String?
        get() = preferences.getString(KEY_ENTER_REFERRAL_CODE, null)
        set(value) = preferences.edit { putString(KEY_ENTER_REFERRAL_CODE, value) }

    var isReferralShown: Boolean
        get() = preferences.getBoolean(KEY_IS_REFERRAL_INPUT_SHOWN, false)
        set(value) = preferences.edit { putBoolean(KEY_IS_REFERRAL_INPUT_SHOWN, value) }

    /**
     * Reads "" when no token has ever been stored, so callers see an empty string rather than
     * null.
     */
    var fcmToken: String
        get() = preferences.getString(KEY_FCM_TOKEN, "").toString()
        set(value) = preferences.edit { putString(KEY_FCM_TOKEN, value) }

    var latestConnectMode: String?
        get() {
            // An absent key returns null without calling ConnectModes.fromValue.
            val raw = preferences.getString(KEY_LATEST_CONNECT_MODE, null) ?: return null
            // The raw stored text is not returned as is; the result of ConnectModes.fromValue is
            // returned instead.
            return ConnectModes.fromValue(raw)
        }
        set(value) = preferences.edit { putString(KEY_LATEST_CONNECT_MODE, value) }

    /**
     * Returns -1 while nothing has been stored, which keeps "never recorded" apart from a zero
     * timestamp.
     */
    var lastConnectedTimestamp: Long
        get() = preferences.getLong(KEY_LAST_CONNECTED_TIMESTAMP, -1L)
        set(value) = preferences.edit { putLong(KEY_LAST_CONNECTED_TIMESTAMP, value) }

    var userCountry: String?
        get() = preferences.getString(KEY_USER_COUNTRY, null)
        set(value) = preferences.edit { putString(KEY_USER_COUNTRY, value) }

    var realIp: String?
        get() = preferences.getString(KEY_REAL_IP, null)
        set(value) = preferences.edit { putString(KEY_REAL_IP, value) }

    var latestConnectZone: String?
        get() = preferences.getString(KEY_LATEST_CONNECT_ZONE, null)
        set(value) = preferences.edit { putString(KEY_LATEST_CONNECT_ZONE, value) }

    /**
     * Reads under the lock so they cannot interleave with the multi-key token writes below.
     */
    var jwtAccessToken: String?
        get() = synchronized(lock) { preferences.getString(KEY_JWT_ACCESS_TOKEN, null) }
        set(value) {
            synchronized(lock) {
                // Uses apply, not commit, unlike saveGuestTokens and saveRefreshedTokens.
                preferences.edit {
                    // On Android, putString with null removes the key, so assigning null clears
                    // the token.
                    putString(KEY_JWT_ACCESS_TOKEN, value)
                    // Only a non-blank token switches the auth type to AUTHORIZED_MODE, in the
                    // same edit as the token itself. Assigning null or "" leaves the auth type
                    // unchanged.
                    if (value != null && !value.isBlank()) {
                        putString(KEY_CURRENT_AUTH_TYPE, AuthType.AUTHORIZED_MODE.name)
                    }
                }
            }
        }

    /**
     * Unlike the access-token setter, this never touches the auth type.
     */
    var jwtRefreshToken: String?
        get() = synchronized(lock) { preferences.getString(KEY_JWT_REFRESH_TOKEN, null) }
        set(value) = synchronized(lock) { preferences.edit { putString(KEY_JWT_REFRESH_TOKEN, value) } }

    /**
     * True only when the stored auth-type string equals SESSION_EXPIRED. It reads without the
     * lock.
     */
    val isSessionExpired: Boolean
        get() = preferences.getString(KEY_CURRENT_AUTH_TYPE, null) == AuthType.SESSION_EXPIRED.name

    /**
     * Wraps the same key that the token methods write as AuthType name strings, with NO_TOKENS as
     * its default.
     */
    val currentAuthType = EnumPreference(preferences, KEY_CURRENT_AUTH_TYPE, AuthType.NO_TOKENS)

    /**
     * Shares KEY_IS_ALL_APPS_ENABLED with isSplitTunnelEnabled.
     */
    var enableTunneling: Boolean
        get() = preferences.getBoolean(KEY_IS_ALL_APPS_ENABLED, false)
        set(value) = preferences.edit { putBoolean(KEY_IS_ALL_APPS_ENABLED, value) }

    var s3DataUnparsed: String?
        get() = preferences.getString(KEY_S3_DATA_UNPARSED, null)
        set(value) = preferences.edit { putString(KEY_S3_DATA_UNPARSED, value) }

    /**
     * Returns 0 until a timestamp is stored.
     */
    var s3LastTimestamp: Long
        get() = preferences.getLong(KEY_S3_LAST_TIMESTAMP, 0L)
        set(value) = preferences.edit { putLong(KEY_S3_LAST_TIMESTAMP, value) }

    var splitTunnelConfigVersion: Int
        get() = preferences.getInt(KEY_SPLIT_TUNNEL_CONFIG_VERSION, 0)
        set(value) = preferences.edit { putInt(KEY_SPLIT_TUNNEL_CONFIG_VERSION, value) }

    /**
     * Writes all three values in one committed edit under the lock. A null signature or issuedAt
     * removes that key instead of storing a value.
     */
    fun saveFingerprintIdentity(fingerprint: String, signature: String?, issuedAt: String?) {
        synchronized(lock) {
            preferences.edit(commit = true) {
                putString(KEY_FINGERPRINT, fingerprint)
                putString(KEY_FINGERPRINT_SIGNATURE, signature)
                putString(KEY_FINGERPRINT_ISSUED_AT, issuedAt)
            }
        }
    }

    /**
     * Each fingerprint getter locks on its own. A caller that reads fingerprint and then signature
     * can get values from two different saves if a save runs in between.
     */
    var fingerprint: String?
        get() = synchronized(lock) { preferences.getString(KEY_FINGERPRINT, null) }
        set(value) = synchronized(lock) { preferences.edit(commit = true) { putString(KEY_FINGERPRINT, value) } }

    val fingerprintSignature: String?
        get() = synchronized(lock) { preferences.getString(KEY_FINGERPRINT_SIGNATURE, null) }

    val fingerprintIssuedAt: String?
        get() = synchronized(lock) { preferences.getString(KEY_FINGERPRINT_ISSUED_AT, null) }

    /**
     * Removes all three keys in one committed edit, so no reader under the lock sees a partial
     * identity.
     */
    fun clearFingerprintIdentity() {
        synchronized(lock) {
            preferences.edit(commit = true) {
                remove(KEY_FINGERPRINT)
                remove(KEY_FINGERPRINT_SIGNATURE)
                remove(KEY_FINGERPRINT_ISSUED_AT)
            }
        }
    }

    /**
     * Switches to GUEST_MODE and stores the access token in one commit. A null refresh token
     * leaves any earlier refresh token in place rather than clearing it.
     */
    fun saveGuestTokens(accessToken: String, refreshToken: String?) {
        synchronized(lock) {
            preferences.edit(commit = true) {
                putString(KEY_CURRENT_AUTH_TYPE, AuthType.GUEST_MODE.name)
                putString(KEY_JWT_ACCESS_TOKEN, accessToken)
                if (refreshToken != null) {
                    putString(KEY_JWT_REFRESH_TOKEN, refreshToken)
                }
            }
        }
    }

    /**
     * Keeps the current session kind while replacing tokens.
     */
    fun saveRefreshedTokens(accessToken: String, refreshToken: String?) {
        synchronized(lock) {
            // Decided under the same lock as the edit, so no token writer can change the auth type
            // in between. A session with no role and SESSION_EXPIRED stored is not a guest, so it
            // becomes AUTHORIZED_MODE.
            val authType = if (isGuestSession()) AuthType.GUEST_MODE else AuthType.AUTHORIZED_MODE
            preferences.edit(commit = true) {
                putString(KEY_CURRENT_AUTH_TYPE, authType.name)
                putString(KEY_JWT_ACCESS_TOKEN, accessToken)
                // A null refresh token keeps the stored one.
                if (refreshToken != null) {
                    putString(KEY_JWT_REFRESH_TOKEN, refreshToken)
                }
            }
        }
    }

    /**
     * Removes only the two tokens. The auth type, profile and role keys stay as they were.
     */
    fun clearAuthenticationTokens() {
        synchronized(lock) {
            preferences.edit(commit = true) {
                remove(KEY_JWT_ACCESS_TOKEN)
                remove(KEY_JWT_REFRESH_TOKEN)
            }
        }
    }

    /**
     * Expires the session only for the caller that holds the current refresh token.
     */
    fun expireSession(refreshToken: String): Boolean = synchronized(lock) {
        // If another refresh already replaced the token, this returns false and changes nothing.
        // For example, a stale "r1" against a stored "r2" is ignored.
        if (jwtRefreshToken != refreshToken) return false
        // Evaluated before the edit removes the profile and role. Afterwards only the auth-type
        // key would be left to decide guest status.
        val authType = if (isGuestSession()) AuthType.GUEST_MODE else AuthType.SESSION_EXPIRED
        preferences.edit(commit = true) {
            remove(KEY_JWT_ACCESS_TOKEN)
            remove(KEY_JWT_REFRESH_TOKEN)
            remove(KEY_PROFILE_USER)
            remove(KEY_ROLE)
            putString(KEY_CURRENT_AUTH_TYPE, authType.name)
        }
        // True only when a non-guest session was expired. A guest session or a token mismatch
        // gives false.
        authType == AuthType.SESSION_EXPIRED
    }

    fun saveAuthenticatedSession(
        user: UserModel?,
        token: String?,
        refreshToken: String?,
        traffic: TrafficModel?
    ) {
        // Profile, tokens, auth type, role and load time go into one apply edit under the lock.
        synchronized(lock) {
            preferences.edit {
                // A null user is encoded as the JSON text "null", which profileUser decodes back
                // to null.
                putString(KEY_PROFILE_USER, json.encodeToString<UserModel?>(user))
                // Null token values remove their keys rather than keeping the old tokens.
                putString(KEY_JWT_ACCESS_TOKEN, token)
                putString(KEY_JWT_REFRESH_TOKEN, refreshToken)
                // The auth type is changed only for a non-blank token. Otherwise the previous type
                // survives.
                if (token != null && !token.isBlank()) {
                    putString(KEY_CURRENT_AUTH_TYPE, AuthType.AUTHORIZED_MODE.name)
                }
                // The user's embedded role wins over the traffic argument. Both being null stores
                // JSON null.
                val resolvedTraffic = user?.role ?: traffic
                putString(KEY_ROLE, json.encodeToString<TrafficModel?>(resolvedTraffic))
                // Stamped in the same edit, whereas the profileUser setter stamps it in a second,
                // separate edit.
                putLong(KEY_PROFILE_INFO_LOAD_TIME, System.currentTimeMillis())
            }
        }
    }

    var lastRouteDomain: String?
        get() = preferences.getString(KEY_LAST_ROUTE_DOMAIN, null)
        set(value) = preferences.edit { putString(KEY_LAST_ROUTE_DOMAIN, value) }

    var lastRouteProxy: String?
        get() = preferences.getString(KEY_LAST_ROUTE_PROXY, null)
        set(value) = preferences.edit { putString(KEY_LAST_ROUTE_PROXY, value) }

    var collectTrafficBuffer: Long
        get() = preferences.getLong(KEY_COLLECT_TRAFFIC_BUFFER, 0L)
        set(value) = preferences.edit { putLong(KEY_COLLECT_TRAFFIC_BUFFER, value) }

    var lastTimeAdShowed: Long
        get() = preferences.getLong(KEY_LAST_TIME_AD_SHOWED, 0L)
        set(value) = preferences.edit { putLong(KEY_LAST_TIME_AD_SHOWED, value) }

    /**
     * Separate from jwtAccessToken, and written without the lock.
     */
    var lastToken: String?
        get() = preferences.getString(KEY_LAST_TOKEN, null)
        set(value) = preferences.edit { putString(KEY_LAST_TOKEN, value) }

    /**
     * Not lock-guarded. isGuestSession reads it inside the lock, but writes here do not take it.
     */
    var profileUser: UserModel?
        get() = preferences.getString(KEY_PROFILE_USER, null)
            ?.let { json.decodeFromString<UserModel?>(it) }
        set(value) {
            // The profile and its load time are written in two separate apply edits, so a reader
            // in between can see the new profile with the old time.
            preferences.edit {
                putString(KEY_PROFILE_USER, json.encodeToString<UserModel?>(value))
            }
            profileInfoLoadTime = System.currentTimeMillis()
        }

    /**
     * The getter never returns null: an absent key reads as 0. The setter also stores null as 0,
     * so "cleared" and "never loaded" look the same.
     */
    var profileInfoLoadTime: Long?
        get() = preferences.getLong(KEY_PROFILE_INFO_LOAD_TIME, 0L)
        set(value) = preferences.edit { putLong(KEY_PROFILE_INFO_LOAD_TIME, value ?: 0L) }

    /**
     * The same key is written by saveAuthenticatedSession and removed by expireSession.
     */
    var role: TrafficModel?
        get() = preferences.getString(KEY_ROLE, null)
            ?.let { json.decodeFromString<TrafficModel?>(it) }
        set(value) = preferences.edit { putString(KEY_ROLE, json.encodeToString<TrafficModel?>(value)) }

    var hashModes: String?
        get() = preferences.getString(KEY_HASH_MODES, null)
        set(value) = preferences.edit { putString(KEY_HASH_MODES, value) }

    /**
     * Absent key gives null, not an empty list. Malformed JSON throws. The same holds for the
     * route and domain lists below.
     */
    var portnok: List<String>?
        get() = preferences.getString(KEY_PORTNOK, null)
            ?.let { json.decodeFromString<List<String>?>(it) }
        set(value) = preferences.edit {
            putString(KEY_PORTNOK, json.encodeToString<List<String>?>(value))
        }

    var silenceFreeDomains: List<String>?
        get() = preferences.getString(KEY_SILENCE_FREE_DOMAINS, null)
            ?.let { json.decodeFromString<List<String>?>(it) }
        set(value) = preferences.edit {
            putString(KEY_SILENCE_FREE_DOMAINS, json.encodeToString<List<String>?>(value))
        }

    var freeRoutes: List<String>?
        get() = preferences.getString(KEY_FREE_ROUTES, null)
            ?.let { json.decodeFromString<List<String>?>(it) }
        set(value) = preferences.edit {
            putString(KEY_FREE_ROUTES, json.encodeToString<List<String>?>(value))
        }

    var premiumRoutes: List<String>?
        get() = preferences.getString(KEY_PREMIUM_ROUTES, null)
            ?.let { json.decodeFromString<List<String>?>(it) }
        set(value) = preferences.edit {
            putString(KEY_PREMIUM_ROUTES, json.encodeToString<List<String>?>(value))
        }

    var silencePremiumDomains: List<String>?
        get() = preferences.getString(KEY_SILENCE_PREMIUM_DOMAINS, null)
            ?.let { json.decodeFromString<List<String>?>(it) }
        set(value) = preferences.edit {
            putString(KEY_SILENCE_PREMIUM_DOMAINS, json.encodeToString<List<String>?>(value))
        }

    /**
     * Unlike the nullable lists above, an absent key or JSON null reads as an empty list.
     */
    var blockedSites: List<String>
        get() = preferences.getString(KEY_BLOCKED_SITES, null)
            ?.let { json.decodeFromString<List<String>?>(it) }
            ?: emptyList()
        set(value) = preferences.edit {
            putString(KEY_BLOCKED_SITES, json.encodeToString(value))
        }

    /**
     * Each points getter returns its own literal default until a value has been stored.
     */
    var m1Points: Float
        get() = preferences.getFloat(KEY_M1_POINTS, 250f)
        set(value) = preferences.edit { putFloat(KEY_M1_POINTS, value) }

    var m6Points: Float
        get() = preferences.getFloat(KEY_M6_POINTS, 1500f)
        set(value) = preferences.edit { putFloat(KEY_M6_POINTS, value) }

    var m12Points: Float
        get() = preferences.getFloat(KEY_M12_POINTS, 3000f)
        set(value) = preferences.edit { putFloat(KEY_M12_POINTS, value) }

    var pointsBonus: Float
        get() = preferences.getFloat(KEY_POINTS_BONUS, 0f)
        set(value) = preferences.edit { putFloat(KEY_POINTS_BONUS, value) }

    var currentServer: CountryModesResponse.Country?
        get() = preferences.getString(KEY_LATEST_USING_SERVER, null)
            ?.let { json.decodeFromString<CountryModesResponse.Country?>(it) }
        set(value) = preferences.edit {
            putString(KEY_LATEST_USING_SERVER, json.encodeToString<CountryModesResponse.Country?>(value))
        }

    /**
     * The whole response is stored as one JSON string. Absent gives null, while malformed content
     * throws here.
     */
    var cachedCountriesResponse: CountryModesResponse?
        get() = preferences.getString(KEY_REMOTE_FAVORITES_SERVERS_LIST, null)
            ?.let { json.decodeFromString<CountryModesResponse?>(it) }
        set(value) = preferences.edit {
            putString(KEY_REMOTE_FAVORITES_SERVERS_LIST, json.encodeToString<CountryModesResponse?>(value))
        }

    // A stored list that can no longer be parsed is dropped.
    var localeFavoritesServerList: List<CountryModesResponse.Country>
        get() {
            val raw = preferences.getString(KEY_LOCALE_FAVORITES_SERVERS_LIST, null)
                ?: return arrayListOf()
            // Absent key returns a fresh empty list without touching storage.
            return runCatching {
                json.decodeFromString<List<CountryModesResponse.Country>>(raw)
            }.getOrElse {
                // Removing the unreadable value means the next read takes the absent-key path
                // instead of failing to parse again.
                preferences.edit { remove(KEY_LOCALE_FAVORITES_SERVERS_LIST) }
                arrayListOf()
            }
        }
        set(value) = preferences.edit {
            putString(KEY_LOCALE_FAVORITES_SERVERS_LIST, json.encodeToString<List<CountryModesResponse.Country>>(value))
        }

    /** The proxy list that ProxyConfigurator.cameProxyList saves under "came_proxy_list". */
    val cameProxyList: List<HevSocks5Server>
        get() = preferences.getString("came_proxy_list", null)
            ?.let { runCatching { json.decodeFromString<List<HevSocks5Server>>(it) }.getOrNull() }
            .orEmpty()

    var personalServerConfig: PersonalServerConfig?
        get() {
            val rawServer = preferences.getString(KEY_PERSONAL_SERVER_CONFIG, null) ?: return null
            // A decoding failure returns null but leaves the unreadable string stored, unlike
            // localeFavoritesServerList.
            return runCatching { json.decodeFromString<PersonalServerConfig>(rawServer) }.getOrNull()
        }
        set(value) = preferences.edit {
            if (value == null) {
                remove(KEY_PERSONAL_SERVER_CONFIG)
                // Leaves only the edit lambda. The edit still applies, so the remove takes effect.
                return@edit
            }
            putString(KEY_PERSONAL_SERVER_CONFIG, json.encodeToString(value))
        }

    var lastSuccessProxyKnok: Long
        get() = preferences.getLong(KEY_LAST_SUCCESS_PROXY_KNOK, 0L)
        set(value) = preferences.edit { putLong(KEY_LAST_SUCCESS_PROXY_KNOK, value) }

    /**
     * commit = true writes synchronously before returning, for both update-check fields and
     * requiredUpdate.
     */
    var updateCheckLightUrl: String?
        get() = preferences.getString(KEY_UPDATE_CHECK_LIGHT_URL, null)
        set(value) = preferences.edit(commit = true) { putString(KEY_UPDATE_CHECK_LIGHT_URL, value) }

    var updateCheckTimestamp: Long
        get() = preferences.getLong(KEY_UPDATE_CHECK_TIMESTAMP, 0L)
        set(value) = preferences.edit(commit = true) { putLong(KEY_UPDATE_CHECK_TIMESTAMP, value) }

    var requiredUpdate: RequiredUpdate?
        get() {
            val str = preferences.getString(KEY_REQUIRED_UPDATE, null) ?: return null
            // An unparsable policy reads as null, the same as having none.
            return runCatching { json.decodeFromString<RequiredUpdate>(str) }.getOrNull()
        }
        set(value) = preferences.edit(commit = true) {
            // Null removes the key rather than storing JSON null, so the getter's absent path
            // returns null.
            if (value == null) {
                remove(KEY_REQUIRED_UPDATE)
            } else {
                putString(KEY_REQUIRED_UPDATE, json.encodeToString(value))
            }
        }

    var subscriptionPrices: SubscriptionPrices
        get() {
            val str = preferences.getString(KEY_SUBSCRIPTION_PRICES, null) ?: return SubscriptionPrices.defaults()
            // Falls back to the defaults when the key is absent, the JSON cannot be parsed, or the
            // parsed prices fail isValid.
            return runCatching { json.decodeFromString<SubscriptionPrices>(str) }.getOrNull()
                ?.takeIf { it.isValid() }
                ?: SubscriptionPrices.defaults()
        }
        set(value) {
            // Invalid prices are silently dropped and the previous stored value stays. As a
            // result, only values that passed isValid are ever written.
            if (!value.isValid()) return
            preferences.edit { putString(KEY_SUBSCRIPTION_PRICES, json.encodeToString(value)) }
        }

    /**
     * Reads "" while nothing has been stored.
     */
    var referralBaseUrl: String
        get() = preferences.getString(KEY_REFERRAL_BASE_URL, "") ?: ""
        set(value) = preferences.edit { putString(KEY_REFERRAL_BASE_URL, value) }

    var lastTokenDate: Long
        get() = preferences.getLong(KEY_LAST_TOKEN_DATE, 0L)
        set(value) = preferences.edit { putLong(KEY_LAST_TOKEN_DATE, value) }

    var refreshFreeTrafficLeft: Long
        get() = preferences.getLong(KEY_REFRESH_FREE_TRAFFIC_LEFT, 0L)
        set(value) = preferences.edit { putLong(KEY_REFRESH_FREE_TRAFFIC_LEFT, value) }

    /**
     * LongPreference wrapper over the total-traffic key, with 0 as its default.
     */
    val deviceTotalTrafficCount = LongPreference(preferences, KEY_TOTAL_TRAFFIC_COUNT, 0L)

    fun saveApiLightRoutes(
        free: List<String>,
        premium: List<String>,
        portnok: List<String>,
        hash: String?,
    ) {
        // Free routes, premium routes, port-knock data and hash go into one apply edit, so a later
        // read never mixes lists from two calls. The silence domain lists are not touched here.
        preferences.edit {
            putString(
                KEY_FREE_ROUTES,
                json.encodeToString<List<String>>(free)
            )
            putString(
                KEY_PREMIUM_ROUTES,
                json.encodeToString<List<String>>(premium)
            )
            putString(
                KEY_PORTNOK,
                json.encodeToString<List<String>>(portnok)
            )
            // A null hash removes the hash key while the three lists are still written.
            putString(KEY_HASH_MODES, hash)
        }
    }

    /**
     * Absent gives null, and malformed JSON throws.
     */
    var sharedLinks: VersionsResponse.SharedLinks?
        get() = preferences.getString(KEY_SHARED_LINKS, null)
            ?.let { json.decodeFromString<VersionsResponse.SharedLinks?>(it) }
        set(value) = preferences.edit {
            putString(KEY_SHARED_LINKS, json.encodeToString<VersionsResponse.SharedLinks?>(value))
        }

    companion object {
        /**
         * Public default used by isSplitTunnelEnabled. enableTunneling passes a literal false for
         * the same key.
         */
        const val DEFAULT_SPLIT_TUNNEL_ENABLED = false

        /**
         * These strings are the persisted key names. Changing one makes existing installs lose
         * that stored value, so the mixed naming styles must stay as they are.
         */
        private const val KEY_IS_LIMIT_TRAFFIC_REACHED = "is_limit_traffic_reached"
        private const val KEY_IS_TUNNEL_SPLIT_FIRST_TIME = "isTunnelSplitFirstTime"
        private const val KEY_SELECTED_PROTOCOL_OPTION = "selectedProtocolOption"
        private const val KEY_IS_ALL_APPS_ENABLED = "isAllAppsEnabled"

        private const val KEY_SELECTED_APP_LIST = "selectedAppList"
        private const val KEY_BACKUP_SELECTED_APP_LIST = "backupSelectedAppList"

        private const val KEY_IS_NOW_VPN_CONNECTED = "isNowVpnConnected"
        private const val KEY_IS_WHAT_NEW_CHECKED = "isWhatNewChecked"
        private const val KEY_REFERRAL_CODE_ATTEMPTS = "referralCodeAttempts"
        private const val KEY_REVIEWED_PREMIUM_ON_DEVICE = "reviewedPremiumOnDevice"
        private const val KEY_IS_COUNTRY_SELECT_FIRST_TIME = "isCountrySelectFirstTime"
        private const val KEY_ENTER_REFERRAL_CODE = "enter_referral_code"
        private const val KEY_IS_REFERRAL_INPUT_SHOWN = "is_referral_input_shown"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_LATEST_CONNECT_MODE = "latest_connect_mode"
        private const val KEY_LAST_CONNECTED_TIMESTAMP = "lastConnectedTimestamp"
        private const val KEY_USER_COUNTRY = "userCountry"
        private const val KEY_REAL_IP = "realIp"
        private const val KEY_LATEST_CONNECT_ZONE = "latest_connection_zone"

        private const val KEY_JWT_ACCESS_TOKEN = "jwt_access_token"
        private const val KEY_JWT_REFRESH_TOKEN = "jwt_refresh_token"
        private const val KEY_CURRENT_AUTH_TYPE = "current_auth_type"

        private const val KEY_S3_DATA_UNPARSED = "s3DataUnparsed"
        private const val KEY_S3_LAST_TIMESTAMP = "s3LastTimestamp"
        private const val KEY_SPLIT_TUNNEL_CONFIG_VERSION = "splitTunnelConfigVersion"

        private const val KEY_FINGERPRINT = "fingerprint"
        private const val KEY_FINGERPRINT_SIGNATURE = "fingerprint_signature"
        private const val KEY_FINGERPRINT_ISSUED_AT = "fingerprint_issued_at"

        private const val KEY_PROFILE_USER = "profile_user"
        private const val KEY_ROLE = "role"
        private const val KEY_PROFILE_INFO_LOAD_TIME = "profileInfoLoadTime"

        private const val KEY_LAST_ROUTE_DOMAIN = "lastRouteDomain"
        private const val KEY_LAST_ROUTE_PROXY = "lastRouteProxy"
        private const val KEY_COLLECT_TRAFFIC_BUFFER = "collectTrafficBuffer"
        /**
         * The property is lastTimeAdShowed, but the stored key is "lastTimeAdShown". Existing data
         * lives under this key.
         */
        private const val KEY_LAST_TIME_AD_SHOWED = "lastTimeAdShown"
        private const val KEY_LAST_TOKEN = "lastToken"

        private const val KEY_HASH_MODES = "hashModes"
        private const val KEY_PORTNOK = "portKnockData"
        private const val KEY_SILENCE_FREE_DOMAINS = "silenceFreeDomains"
        private const val KEY_FREE_ROUTES = "freeRoutes"
        private const val KEY_PREMIUM_ROUTES = "premiumRoutes"
        private const val KEY_SILENCE_PREMIUM_DOMAINS = "silencePremiumDomains"
        private const val KEY_BLOCKED_SITES = "blockedSites"

        private const val KEY_M1_POINTS = "1mPoints"
        private const val KEY_M6_POINTS = "6mPoints"
        private const val KEY_M12_POINTS = "12mPoints"
        private const val KEY_POINTS_BONUS = "pointsBonus"

        private const val KEY_LATEST_USING_SERVER = "latestUsingServer_2"
        private const val KEY_REMOTE_FAVORITES_SERVERS_LIST = "remote_favorites_servers_list_2"
        private const val KEY_LOCALE_FAVORITES_SERVERS_LIST = "localeFavoritesServersList"
        private const val KEY_PERSONAL_SERVER_CONFIG = "personalServerConfig"
        private const val KEY_LAST_SUCCESS_PROXY_KNOK = "lastSuccessProxyKnok"

        private const val KEY_UPDATE_CHECK_LIGHT_URL = "update_check_light_url"
        /**
         * Backs updateCheckTimestamp despite the different wording of the key.
         */
        private const val KEY_UPDATE_CHECK_TIMESTAMP = "required_update_check_at"
        private const val KEY_REQUIRED_UPDATE = "required_update_policy"
        private const val KEY_SUBSCRIPTION_PRICES = "subscriptionPrices"

        private const val KEY_REFERRAL_BASE_URL = "referral_base_url"
        private const val KEY_LAST_TOKEN_DATE = "lastTokenDate"
        private const val KEY_REFRESH_FREE_TRAFFIC_LEFT = "refreshFreeTrafficLeft"
        private const val KEY_TOTAL_TRAFFIC_COUNT = "total_traffic_count"
        private const val KEY_SHARED_LINKS = "sharedLinks"
    }
}
