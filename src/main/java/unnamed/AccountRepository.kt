/*
 * The account API: sign-in, registration and password recovery, the user profile, devices,
 * favourites, referral codes, VPN protocol and direct-mode settings. Dependency code creates it
 * from Retrofit (as AccountApi) and CachingAccountRepository wraps it. Paths written in the code are
 * v8/users/auth, v8/users/auth/code, v8/users/getUser and v8/users/service; the others follow the
 * v7/users/<name> form of the rest of the users API.
 */
package unnamed

import com.talrono.vpns.core.entity.request.AccountRequest
import com.talrono.vpns.core.entity.request.ArrayIdRequest
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.entity.request.EmailRequest
import com.talrono.vpns.core.entity.request.FavoriteServerRequest
import com.talrono.vpns.core.entity.request.ProtocolRequest
import com.talrono.vpns.core.entity.request.ReferralPartnerRequest
import com.talrono.vpns.core.entity.request.UserSocialServiceRequest
import com.talrono.vpns.core.entity.request.VpnDirectRequest
import com.talrono.vpns.core.entity.response.AuthResponse
import com.talrono.vpns.core.entity.response.BaseResponse
import com.talrono.vpns.core.entity.response.CheckSubscriptionStatusResponse
import com.talrono.vpns.core.entity.response.CountryResponse
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.ProfileUserResponse
import com.talrono.vpns.core.entity.response.ProtocolsResponse
import com.talrono.vpns.core.entity.response.RemoveDeviceResponse
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountRepository {

    /**
     * With twoFactorAuth set, the session comes from confirmAuth instead.
     */
    @POST("v8/users/auth")
    suspend fun login(@Body request: AccountRequest): NetworkResult<AuthResponse, ErrorResponse>

    /**
     * Takes the code that follows a login answered with twoFactorAuth. Unlike login, it answers
     * with ProfileUserResponse, the type whose userModel, token and refreshToken
     * authViaSocialService saves as the session.
     */
    @POST("v8/users/auth/code")
    suspend fun confirmAuth(@Body request: ConfirmCodeRequest): NetworkResult<ProfileUserResponse, ErrorResponse>

    /**
     * The reply is read as an ErrorResponse whose success flag tells whether a code was sent.
     */
    @POST("v7/users/register")
    suspend fun register(@Body request: AccountRequest): NetworkResult<ErrorResponse, ErrorResponse>

    /**
     * Takes the same request type as confirmAuth and answers with the same reply type, so a
     * confirmed registration gives the same profile-and-token reply as a confirmed login.
     */
    @POST("v7/users/registerConfirm")
    suspend fun confirmRegister(@Body request: ConfirmCodeRequest): NetworkResult<ProfileUserResponse, ErrorResponse>

    /**
     * The three recovery calls share the v7/users/recovery prefix. Only this first one takes an
     * EmailRequest; the two after it in the interface take a ConfirmCodeRequest.
     */
    @POST("v7/users/recoveryPassword")
    suspend fun restorePassword(@Body request: EmailRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/recoveryPasswordConfirm")
    suspend fun confirmForgot(@Body request: ConfirmCodeRequest): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * Sets the new password (request.password) with the code from the recovery mail.
     */
    @POST("v7/users/recoveryUpdatePassword")
    suspend fun confirmCode(@Body request: ConfirmCodeRequest): NetworkResult<ProfileUserResponse, ErrorResponse>

    /**
     * A GET with no parameters and the one v8 read here; it answers with the same
     * ProfileUserResponse as the confirmation calls.
     */
    @GET("v8/users/getUser")
    suspend fun getCurrentUser(): NetworkResult<ProfileUserResponse, ErrorResponse>

    /**
     * The only DELETE here; it sends no body and answers with a BaseResponse.
     */
    @DELETE("v7/users/removeUserAccount")
    suspend fun deleteAccount(): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * Sends the same AccountRequest body type that login and register send, and answers with the
     * full profile, as getAccountInfo below does.
     */
    @POST("v7/users/updateAccount")
    suspend fun updateAccount(@Body request: AccountRequest): NetworkResult<ProfileUserResponse, ErrorResponse>

    @POST("v7/users/getAccountInfo")
    suspend fun getAccountInfo(@Body request: AccountRequest): NetworkResult<ProfileUserResponse, ErrorResponse>

    @POST("v7/users/changeEmail")
    suspend fun changeEmail(@Body request: EmailRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/resendCode")
    suspend fun resendCode(@Body request: ConfirmCodeRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/confirmEmail")
    suspend fun confirmEmail(@Body request: ConfirmCodeRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/confirmPhone")
    suspend fun confirmPhone(@Body request: ConfirmCodeRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/verifyCode")
    suspend fun verifyCode(@Body request: ConfirmCodeRequest): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * The only call here that answers with a RemoveDeviceResponse rather than a BaseResponse.
     */
    @POST("v7/users/removeUserDevice")
    suspend fun removeUserDevice(@Body request: ArrayIdRequest): NetworkResult<RemoveDeviceResponse, ErrorResponse>

    /**
     * checkReferralPartner and addReferralPartner take the same ReferralPartnerRequest type, so
     * one request object can be sent to both.
     */
    @POST("v7/users/checkReferralPartner")
    suspend fun checkReferralPartner(@Body request: ReferralPartnerRequest): NetworkResult<BaseResponse, ErrorResponse>

    @POST("v7/users/addReferralPartner")
    suspend fun addReferralPartner(@Body request: ReferralPartnerRequest): NetworkResult<BaseResponse, ErrorResponse>

    @GET("v7/users/getVpnProtocols")
    suspend fun getVpnProtocols(): NetworkResult<ProtocolsResponse, ErrorResponse>

    @POST("v7/users/updateVpnProtocol")
    suspend fun updateVpnProtocol(@Body request: ProtocolRequest): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * Both favourite calls answer with the whole country list, favourites marked.
     */
    @POST("v7/users/addFavorites")
    suspend fun addFavorite(@Body request: FavoriteServerRequest): NetworkResult<CountryModesResponse, ErrorResponse>

    /**
     * Answers with the same CountryModesResponse as addFavorite, so the caller gets the whole list
     * back after either change.
     */
    @POST("v7/users/removeFavorites")
    suspend fun removeFavorite(@Body request: FavoriteServerRequest): NetworkResult<CountryModesResponse, ErrorResponse>

    @POST("v7/users/changeVpnDirect")
    suspend fun changeVpnDirect(@Body request: VpnDirectRequest): NetworkResult<BaseResponse, ErrorResponse>

    /**
     * authViaSocialService sends here the provider token, SocialService.index and any saved
     * enterWithInviteReferralCode. On NetworkSuccess it saves userModel, token and refreshToken
     * from the reply; on NetworkFailure it passes body and error to handleError.
     */
    @POST("v8/users/service")
    suspend fun linkSocialService(@Body request: UserSocialServiceRequest): NetworkResult<ProfileUserResponse, ErrorResponse>

    @GET("v7/users/getSubscription")
    suspend fun getSubscription(): NetworkResult<CheckSubscriptionStatusResponse, ErrorResponse>

    /**
     * A POST with no body parameter, unlike every other POST in this interface.
     */
    @POST("v7/users/addAdvertising")
    suspend fun addAdvertising(): NetworkResult<BaseResponse, ErrorResponse>

    @GET("v7/users/country")
    suspend fun usersCountry(): NetworkResult<CountryResponse, ErrorResponse>
}
