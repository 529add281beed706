/*
 * Each public method forwards one account-related request to the service that ApiProvider
 * supplies, and it runs the call inside withContext(Dispatchers.IO). Each method checks the
 * response. A NetworkResponse.ProxyRequiredError makes it suspend and then call itself again with
 * the same argument. Any other response goes back to the caller unchanged. The only state the
 * methods share is apiProvider, which they ask for a service again on every attempt. Callers need
 * no particular order of calls, and each method's return type is inferred from what the service
 * call returns.
 */
package com.talrono.vpns.core.network.repository

import com.talrono.vpns.core.entity.request.AccountRequest
import com.talrono.vpns.core.entity.request.ArrayIdRequest
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.entity.request.CreateSubscriptionRequest
import com.talrono.vpns.core.entity.request.EmailRequest
import com.talrono.vpns.core.entity.request.FavoriteServerRequest
import com.talrono.vpns.core.entity.request.GetSubscriptionRequest
import com.talrono.vpns.core.entity.request.HuaweiTokenRequest
import com.talrono.vpns.core.entity.request.ProtocolRequest
import com.talrono.vpns.core.entity.request.ReferralPartnerRequest
import com.talrono.vpns.core.entity.request.SubTypeRequest
import com.talrono.vpns.core.entity.request.UserSocialServiceRequest
import com.talrono.vpns.core.network.ApiProvider
import com.talrono.vpns.core.network.core.NetworkResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Every call waits 10 seconds and retries while the server answers that a proxy is required.
class AccountApiRepository(private val apiProvider: ApiProvider) {

    /**
     * The expression body has no declared type, so the type comes from the withContext block,
     * which ends in `result` or in the result of the recursive call. Both have the same type.
     */
    suspend fun auth(requestEntity: AccountRequest) =
        withContext(Dispatchers.IO) {
            // The service is fetched inside the block rather than kept in a field. A retry
            // therefore uses whatever service the provider returns at that moment.
            val request = apiProvider.provideAccountApiService()
            val result = request.auth(requestEntity)

            // Only this one response type is retried. Success and every other error go straight
            // back to the caller after the first attempt.
            if (result is NetworkResponse.ProxyRequiredError) {
                // TimeUnit.SECONDS.toMillis(10) gives 10000 ms. delay is cancellable, so
                // cancelling the calling coroutine during the wait ends the retry chain with a
                // CancellationException.
                delay(TimeUnit.SECONDS.toMillis(10))
                // There is no attempt counter. For example, two proxy errors followed by a success
                // give three requests and about 20 s of waiting, and the success is what the
                // caller receives. The loop keeps going for as long as the server keeps answering
                // this way.
                return@withContext auth(requestEntity)
            }

            // This is reached only for a non-proxy response, which becomes the value of
            // withContext.
            result
        }

    /**
     * This method follows the same retry pattern as auth but sends a ConfirmCodeRequest. On a
     * retry, the identical code object is sent again.
     */
    suspend fun authConfirm(requestEntity: ConfirmCodeRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.authConfirm(requestEntity)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext authConfirm(requestEntity)
            }

            result
        }

    /**
     * register takes the same AccountRequest type as auth, and only the service method called is
     * different.
     */
    suspend fun register(requestEntity: AccountRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.register(requestEntity)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext register(requestEntity)
            }

            result
        }

    /**
     * This method retries registration confirmation with the same ConfirmCodeRequest each time.
     */
    suspend fun registerConfirm(requestEntity: ConfirmCodeRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.registerConfirm(requestEntity)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext registerConfirm(requestEntity)
            }

            result
        }

    /**
     * This method starts password recovery from an EmailRequest. Each proxy retry posts that same
     * email request again.
     */
    suspend fun recoveryPassword(requestEntity: EmailRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.recoveryPassword(requestEntity)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext recoveryPassword(requestEntity)
            }

            result
        }

    /**
     * This method is the confirmation step of recovery and uses the same ConfirmCodeRequest type
     * as the other confirm calls.
     */
    suspend fun recoveryPasswordConfirm(requestEntity: ConfirmCodeRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.recoveryPasswordConfirm(requestEntity)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext recoveryPasswordConfirm(requestEntity)
            }

            result
        }

    /**
     * The password update also takes a ConfirmCodeRequest, so the request type alone does not tell
     * the three recovery steps apart. Only the service method called does.
     */
    suspend fun recoveryUpdatePassword(requestEntity: ConfirmCodeRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.recoveryUpdatePassword(requestEntity)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext recoveryUpdatePassword(requestEntity)
            }

            result
        }

    /**
     * This method has no argument, so the retry simply calls getUser() again after the wait.
     */
    suspend fun getUser() = withContext(Dispatchers.IO) {
        val request = apiProvider.provideAccountApiService()
        val result = request.getUser()

        if (result is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            return@withContext getUser()
        }

        result
    }

    /**
     * This method takes no argument and is retried the same way as getUser.
     */
    suspend fun addAdvertising() = withContext(Dispatchers.IO) {
        val request = apiProvider.provideAccountApiService()
        val result = request.addAdvertising()

        if (result is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            return@withContext addAdvertising()
        }

        result
    }

    /**
     * The SubTypeRequest passed in is reused unchanged on each retry.
     */
    suspend fun addReferralSubscription(subTypeRequest: SubTypeRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.addReferralSubscription(subTypeRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext addReferralSubscription(subTypeRequest)
            }

            result
        }

    /**
     * This method shares ReferralPartnerRequest with addReferralPartner below, and the two differ
     * only in the service method they call.
     */
    suspend fun checkReferralPartner(referralPartnerRequest: ReferralPartnerRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.checkReferralPartner(referralPartnerRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext checkReferralPartner(referralPartnerRequest)
            }

            result
        }

    /**
     * This method is the adding counterpart of checkReferralPartner and retries the same way.
     */
    suspend fun addReferralPartner(referralPartnerRequest: ReferralPartnerRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.addReferralPartner(referralPartnerRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext addReferralPartner(referralPartnerRequest)
            }

            result
        }

    /**
     * The HuaweiTokenRequest is forwarded as given, and a retry sends the same token object.
     */
    suspend fun addHuaweiSubscription(huaweiTokenRequest: HuaweiTokenRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.addHuaweiSubscription(huaweiTokenRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext addHuaweiSubscription(huaweiTokenRequest)
            }

            result
        }

    /**
     * createSubscription and getSubscription use separate request types but share the same retry
     * handling.
     */
    suspend fun createSubscription(createSubscriptionRequest: CreateSubscriptionRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.createSubscription(createSubscriptionRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext createSubscription(createSubscriptionRequest)
            }

            result
        }

    /**
     * This method retries the subscription lookup with the same GetSubscriptionRequest.
     */
    suspend fun getSubscription(getSubscriptionRequest: GetSubscriptionRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.getSubscription(getSubscriptionRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext getSubscription(getSubscriptionRequest)
            }

            result
        }

    /**
     * This method takes no argument. Like the others, it is repeated after the 10 s wait whenever
     * the proxy error comes back.
     */
    suspend fun removeUserAccount() =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.removeUserAccount()

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext removeUserAccount()
            }

            result
        }

    /**
     * The ProtocolRequest is sent unchanged on each attempt.
     */
    suspend fun updateVpnProtocol(protocolRequest: ProtocolRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.updateVpnProtocol(protocolRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext updateVpnProtocol(protocolRequest)
            }

            result
        }

    /**
     * Here the parameter is named `request`, unlike in the other methods.
     */
    suspend fun removeUserDevice(request: ArrayIdRequest) =
        withContext(Dispatchers.IO) {
            // The local is called requestProvider so that it does not shadow the `request`
            // parameter, which is still needed for the call below and for the retry.
            val requestProvider = apiProvider.provideAccountApiService()
            val result = requestProvider.removeUserDevice(request)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                // The recursive call passes the parameter, not the service object, so the retry
                // fetches a fresh service as the other methods do.
                return@withContext removeUserDevice(request)
            }

            result
        }

    /**
     * The trailing comma in the parameter list has no effect on the call.
     */
    suspend fun postSocialService(
        userSocialServiceRequest: UserSocialServiceRequest,
    ) = withContext(Dispatchers.IO) {
        val request = apiProvider.provideAccountApiService()
        val result = request.postSocialService(userSocialServiceRequest)

        if (result is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            return@withContext postSocialService(userSocialServiceRequest)
        }

        result
    }

    /**
     * addFavorites, getFavorites and removeFavorites all follow the same pattern. The add and
     * remove calls share FavoriteServerRequest.
     */
    suspend fun addFavorites(favoriteServerRequest: FavoriteServerRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.addFavorites(favoriteServerRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext addFavorites(favoriteServerRequest)
            }

            result
        }

    /**
     * This method takes no argument, so each retry repeats the same favorites fetch.
     */
    suspend fun getFavorites() = withContext(Dispatchers.IO) {
        val request = apiProvider.provideAccountApiService()
        val result = request.getFavorites()

        if (result is NetworkResponse.ProxyRequiredError) {
            delay(TimeUnit.SECONDS.toMillis(10))
            return@withContext getFavorites()
        }

        result
    }

    /**
     * This method removes favorites with the same FavoriteServerRequest type that addFavorites
     * uses, and a retry resends the same object.
     */
    suspend fun removeFavorites(favoriteServerRequest: FavoriteServerRequest) =
        withContext(Dispatchers.IO) {
            val request = apiProvider.provideAccountApiService()
            val result = request.removeFavorites(favoriteServerRequest)

            if (result is NetworkResponse.ProxyRequiredError) {
                delay(TimeUnit.SECONDS.toMillis(10))
                return@withContext removeFavorites(favoriteServerRequest)
            }

            result
        }
}
