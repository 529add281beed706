/*
 * Runs the steps that follow authorization, in order. It reruns bootstrap, bumps the repository's
 * countryVersion counter, refreshes the stored user country, and then resets dedicated-server
 * state. For premium roles it also restores an existing server once.
 */
package com.talrono.vpns.core.network.logic

import com.talrono.vpns.core.network.bootstrap.Bootstrap
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.network.repository.DedicatedServerRepository
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.ProfileTariff
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class PostAuthorizationSync(
    private val bootstrapper: Bootstrap,
    private val subscriptionRepository: DedicatedServerRepository,
    val preferences: AppPreferences,
    private val authRepository: CachingAccountRepository,
) {
    var deviceLimit: Pair<Long?, Int>? = null

    suspend fun run() {
        // The lock covers only this assignment; the suspending calls below stay outside it because
        // Kotlin does not allow suspension inside synchronized.
        synchronized(this) {
            // If the limit is flagged as exceeded but limitDevices is null, requireNotNull throws
            // and run stops before bootstrap.
            deviceLimit =
                preferences.profileUser
                    ?.takeIf { it.isDeviceLimitExceeded() }
                    ?.let { user ->
                        user.id to requireNotNull(user.limitDevices)
                    }
        }
        bootstrapper.run(null, true)
        authRepository.countryVersion.incrementAndGet()
        // On NetworkFailure the stored userCountry keeps its previous value.
        when (val country = authRepository.usersCountry()) {
            is NetworkSuccess -> preferences.userCountry = country.data.countryCode
            is NetworkFailure -> Unit
        }
        // Any role other than PREMIUM, including a null role, only resets.
        if (preferences.role?.role != ProfileTariff.PREMIUM) {
            subscriptionRepository.reset()
            return
        }
        subscriptionRepository.reset()
        subscriptionRepository.restoreExistingOnce()
    }
}
