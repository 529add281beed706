/*
 * Wraps an AccountRepository, forwarding most calls unchanged while caching the current user
 * profile and the user's country. Calls that change the profile and succeed bump a profile
 * version, so later profile reads load fresh data. Each cached read takes a key (the version, plus
 * the access token for the profile), loads through the cache, and returns the result only if the
 * key is still the same afterwards. Otherwise it tries once more and then reports failure. Failed
 * delegate results are handed back to the caller but never stored as cache values.
 */
package com.talrono.vpns.core.network.repository

import android.os.SystemClock
import com.talrono.vpns.core.entity.request.AccountRequest
import com.talrono.vpns.core.entity.request.ArrayIdRequest
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.entity.request.EmailRequest
import com.talrono.vpns.core.entity.request.FavoriteServerRequest
import com.talrono.vpns.core.entity.request.ProtocolRequest
import com.talrono.vpns.core.entity.request.ReferralPartnerRequest
import com.talrono.vpns.core.entity.request.UserSocialServiceRequest
import com.talrono.vpns.core.entity.request.VpnDirectRequest
import com.talrono.vpns.core.entity.response.CountryResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.ProfileUserResponse
import com.talrono.vpns.core.preferences.AppPreferences
import java.util.concurrent.atomic.AtomicLong
import unnamed.AccountRepository
import unnamed.ApiFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess

class CachingAccountRepository(
    private val delegate: AccountRepository,
    private val preferences: AppPreferences,
) : AccountRepository by delegate {
    /**
     * The wrapped API, for the calls this class passes through unchanged.
     */
    val api: AccountRepository get() = delegate

    /**
     * Read before and after each country load; a change between the two reads makes the loaded
     * result unusable. PostAuthorizationSync bumps it after sign-in.
     */
    val countryVersion = AtomicLong()
    /**
     * Ticks come from elapsedRealtime, milliseconds since boot, which keeps counting regardless of
     * wall-clock changes; the TTL is the largest Long.
     */
    private val countryCache = RecentSingleFlightCache<NetworkSuccess<CountryResponse>, Long>(
        maxAge = Long.MAX_VALUE,
        clock = { SystemClock.elapsedRealtime() },
    )
    private val profileVersion = AtomicLong()
    /**
     * Against elapsedRealtime milliseconds, 30_000 ticks is 30 seconds.
     */
    private val profileCache = RecentSingleFlightCache<NetworkSuccess<ProfileUserResponse>, Pair<String?, Long>>(
        maxAge = 30_000L,
        clock = { SystemClock.elapsedRealtime() },
    )

    /**
     * Plain reads reuse the cached profile; callers that need fresh data use getUserCached(true).
     */
    override suspend fun getCurrentUser() = getUserCached(invalidate = false)

    override suspend fun deleteAccount() = delegate.deleteAccount()

    override suspend fun updateAccount(request: AccountRequest) =
        delegate.updateAccount(request).also { if (it is NetworkSuccess) invalidateProfile() }

    override suspend fun getAccountInfo(request: AccountRequest) = delegate.getAccountInfo(request)

    override suspend fun changeEmail(request: EmailRequest) = delegate.changeEmail(request)

    override suspend fun resendCode(request: ConfirmCodeRequest) = delegate.resendCode(request)

    override suspend fun confirmEmail(request: ConfirmCodeRequest) = delegate.confirmEmail(request)

    override suspend fun confirmPhone(request: ConfirmCodeRequest) = delegate.confirmPhone(request)

    override suspend fun verifyCode(request: ConfirmCodeRequest) = delegate.verifyCode(request)

    /**
     * Only a successful removal bumps the profile version; failures leave the cached profile in
     * place.
     */
    override suspend fun removeUserDevice(request: ArrayIdRequest) =
        delegate.removeUserDevice(request).also { if (it is NetworkSuccess) invalidateProfile() }

    override suspend fun checkReferralPartner(request: ReferralPartnerRequest) =
        delegate.checkReferralPartner(request)

    override suspend fun addReferralPartner(request: ReferralPartnerRequest) =
        delegate.addReferralPartner(request).also { if (it is NetworkSuccess) invalidateProfile() }

    override suspend fun updateVpnProtocol(request: ProtocolRequest) =
        delegate.updateVpnProtocol(request).also { if (it is NetworkSuccess) invalidateProfile() }

    override suspend fun addFavorite(request: FavoriteServerRequest) =
        delegate.addFavorite(request)

    override suspend fun removeFavorite(request: FavoriteServerRequest) =
        delegate.removeFavorite(request)

    override suspend fun changeVpnDirect(request: VpnDirectRequest) =
        delegate.changeVpnDirect(request).also { if (it is NetworkSuccess) invalidateProfile() }

    override suspend fun linkSocialService(request: UserSocialServiceRequest) =
        delegate.linkSocialService(request)

    override suspend fun getSubscription() = delegate.getSubscription()

    override suspend fun addAdvertising() =
        delegate.addAdvertising().also { if (it is NetworkSuccess) invalidateProfile() }

    override suspend fun usersCountry(): NetworkResult<CountryResponse, ErrorResponse> {
        // Only a result loaded under an unchanged version is returned; otherwise retry.
        repeat(2) {
            val version = countryVersion.get()
            var failure: NetworkResult<CountryResponse, ErrorResponse>? = null
            // Key supplier, the key a loaded result is stored under, and a cache-miss report this
            // repository does not log.
            val cached = countryCache.getOrLoadCurrent({ version }, { version }, { }) {
                when (val result = delegate.usersCountry()) {
                    is NetworkSuccess -> result
                    else -> {
                        // The non-success result is kept aside so it can be returned, while the
                        // loader yields null.
                        failure = result
                        null
                    }
                }
            }
            // Example: a load starts at version 0 and invalidation moves the version to 1 before
            // this check, so the result is dropped and the loop runs again.
            if (version == countryVersion.get()) {
                return cached ?: checkNotNull(failure)
            }
        }
        // Reached only when the version changed during both attempts.
        return ApiFailure(IllegalStateException("Country authorization changed"), null)
    }

    /**
     * With invalidate true, the version bump comes before the key is read, so no entry stored
     * under the older key matches.
     */
    suspend fun getUserCached(invalidate: Boolean): NetworkResult<ProfileUserResponse, ErrorResponse> {
        if (invalidate) invalidateProfile()
        // Only a result loaded under an unchanged token and version is returned; otherwise retry.
        repeat(2) {
            // The token is part of the key, so a new login yields a different key even when the
            // version is the same.
            val key = preferences.jwtAccessToken to profileVersion.get()
            var failure: NetworkResult<ProfileUserResponse, ErrorResponse>? = null
            val cached = profileCache.getOrLoadCurrent({ key }, { key }, { }) {
                when (val result = delegate.getCurrentUser()) {
                    is NetworkSuccess -> result
                    else -> {
                        failure = result
                        null
                    }
                }
            }
            // Both token and version are read again; a change to either one during the load
            // discards the result.
            if (key == preferences.jwtAccessToken to profileVersion.get()) {
                return cached ?: checkNotNull(failure)
            }
        }
        return ApiFailure(IllegalStateException("Profile session changed"), null)
    }

    /**
     * Only advances the counter; stale entries are passed over by key comparison rather than
     * removed.
     */
    fun invalidateProfile() {
        profileVersion.incrementAndGet()
    }
}
