/*
 * Builds a Retrofit ApiEndpointService for bootstrap requests, with a base URL made from a cached
 * exchanger domain and an optional light API URL. provideBootstrapApi builds a new OkHttp client
 * on every call. Direct mode adds DirectModeInterceptor and turns off redirects; both modes add
 * the TLS, session (JWT) and bootstrap encryption interceptors in that order. recoverUpdateCheckAddress
 * and refreshApiLightUrlFromS3 set apiLightUrl, and later calls to provideBootstrapApi use it.
 */
package com.talrono.vpns.core.network.bootstrap

import com.talrono.vpns.core.entity.model.S3Model
import com.talrono.vpns.core.network.encryption.EncryptionManager
import com.talrono.vpns.core.network.interceptor.BootstrapEncryptionInterceptor
import com.talrono.vpns.core.network.provider.DomainProviderImpl
import com.talrono.vpns.core.network.provider.recoverApiLightDomainForUpdate
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.VersionsResponse
import com.talrono.vpns.core.entity.response.bootstrap.ApiEndpointsResponse
import com.talrono.vpns.core.network.update.RequiredUpdate
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.ApiEndpointService
import unnamed.CallAdapterFactory
import unnamed.DirectModeInterceptor
import com.talrono.vpns.core.network.interceptor.JwtInterceptor
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.TlsConfig
import unnamed.UrlHelper
import unnamed.UrlNormalizer
import java.util.concurrent.TimeUnit

class BootstrapClient(
	private val provider: DomainProviderImpl,
	private val json: Json,
	private val encryptionManager: EncryptionManager,
	private val appInterceptor: TlsConfig,
	private val errorInterceptor: JwtInterceptor,
) {

	/**
	 * No shown code resets this, so the first domain that resolves is kept for the life of the
	 * object.
	 */
	@Volatile
	private var cachedStaticUrl: String? = null

	@Volatile
	private var apiLightUrl: String? = null

	suspend fun provideBootstrapApi(direct: Boolean): ApiEndpointService {
		val baseUrl = if (direct) {
			val staticUrl = staticUrl()
			// Tries three sources in order: the field, the stored update-check URL, then the
			// apiLightUrl inside the cached S3 JSON. A JSON parse failure gives null instead of
			// throwing.
			val light = apiLightUrl
				?: provider.preferences.updateCheckLightUrl
				?: runCatching {
					val rawS3 = provider.preferences.s3DataUnparsed
					if (rawS3 != null)
						provider.json.decodeFromString<S3Model>(rawS3).apiLightUrl
					else
						null
				}.getOrNull()

			UrlHelper.combine(
				url = staticUrl,
				other = light
			)
		} else {
			// Outside direct mode, a known light URL is used as is; otherwise the base URL falls
			// back to the exchanger domain alone.
			apiLightUrl ?: staticUrl()
		}

		val okHttpBuilder = OkHttpClient.Builder().apply {
			if (direct) addInterceptor(DirectModeInterceptor())
			followRedirects(!direct).followSslRedirects(!direct)
			// With no retry and 3-second timeouts, a dead route fails after about 3 s per phase
			// instead of being tried again.
			retryOnConnectionFailure(false)
			connectTimeout(3, TimeUnit.SECONDS)
			readTimeout(3, TimeUnit.SECONDS)
			writeTimeout(3, TimeUnit.SECONDS)
			addInterceptor(appInterceptor)
			addInterceptor(errorInterceptor)
			// The interceptor gets the same base URL as Retrofit. toHttpUrl throws
			// IllegalArgumentException if baseUrl is not a valid http or https URL.
			addInterceptor(
				BootstrapEncryptionInterceptor(
					baseUrl = baseUrl.toHttpUrl(),
					json = json,
					encryptionManager = encryptionManager,
					appInterceptor = appInterceptor,
					errorInterceptor = errorInterceptor,
					direct = direct,
				)
			)
			addInterceptor(HttpLoggingInterceptor().apply {
				level = HttpLoggingInterceptor.Level.NONE
			})
		}
			.build()

		val retrofit = Retrofit.Builder().apply {
			baseUrl(baseUrl)
			client(okHttpBuilder)
			addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
			addCallAdapterFactory(CallAdapterFactory())
		}
			.build()

		return retrofit.create(ApiEndpointService::class.java)
	}

	/** The API Light route list that Bootstrap saves, fetched outside direct mode. */
	suspend fun fetchEndpoints(): NetworkResult<ApiEndpointsResponse, ErrorResponse> =
		provideBootstrapApi(false).getEndpoints()

	/**
	 * The required-update check: the versions call in direct mode (the update-check address). On
	 * success the policy is stored, Required when the server marks its build as a required update
	 * and that build is newer than this app's (MainHostViewModel compares with the same 923), else
	 * Up2Date; a failure leaves the stored policy as it was.
	 */
	suspend fun requiredUpdateResult(): NetworkResult<VersionsResponse, ErrorResponse> {
		val result = provideBootstrapApi(true).getVersions()
		if (result is NetworkSuccess) {
			val newer = (result.data.build.toIntOrNull() ?: 0) > APP_BUILD
			provider.preferences.requiredUpdate =
				if (result.data.isUpdateRequired && newer) RequiredUpdate.Required else RequiredUpdate.Up2Date
			provider.preferences.updateCheckTimestamp = System.currentTimeMillis()
		}
		return result
	}

	suspend fun recoverUpdateCheckAddress(): Boolean {
		// When the provider has no domain, this returns false and leaves apiLightUrl unchanged.
		val light = provider.recoverApiLightDomainForUpdate() ?: return false
		apiLightUrl = light
		return true
	}

	suspend fun refreshApiLightUrlFromS3() {
		// staticUrl is resolved first, so a missing exchanger domain stops the refresh before S3
		// is queried.
		val staticUrl = staticUrl()
		val light = provider.refreshApiLightDomainFromS3()
		apiLightUrl = UrlHelper.combine(staticUrl, light)
	}

	// First non-blank exchanger domain, normalized and cached for later calls.
	private suspend fun staticUrl(): String {
		return cachedStaticUrl ?: run {
			val fromProvider = provider.exchangeDomains()
				.firstOrNull { it.isNotBlank() }
				?.let { UrlNormalizer.normalize(it) }
				?.also { cachedStaticUrl = it }

			// Reached when the domain list is empty or every entry is blank. Nothing is cached
			// then, so the next call asks the provider again.
			fromProvider ?: error("Exchanger domain failed to provide")
		}
	}

	private companion object {
		/** This app's build number ("923 (3.5.023)"). */
		const val APP_BUILD = 923
	}
}
