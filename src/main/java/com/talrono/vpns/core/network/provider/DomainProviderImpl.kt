/*
 * Backend domains from the places the app keeps them: the API Light lists saved by Bootstrap
 * (premium routes first for a profile with premium access, then free routes), the S3 config
 * (domains for premium, free domains otherwise), and the exchanger domain bootstrap calls go to
 * (the configured API base, Endpoints.API_BASE_URL).
 */
package com.talrono.vpns.core.network.provider

import com.talrono.vpns.core.fileManager.AssetsLoader
import com.talrono.vpns.core.helper.AesHelper
import com.talrono.vpns.core.helper.DownloadHelper
import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.serialization.json.Json
import unnamed.BaseViewModel

class DomainProviderImpl(
    val assetsLoader: AssetsLoader,
    val json: Json,
    val preferences: AppPreferences,
    val downloadHelper: DownloadHelper,
    val aesHelper: AesHelper,
) {
    private val s3 = S3DataFunctionality(json, preferences, downloadHelper, aesHelper)

    suspend fun getLocalDomains(): List<String> {
        val free = preferences.freeRoutes.orEmpty()
        return if (BaseViewModel.hasPremiumAccess(preferences)) preferences.premiumRoutes.orEmpty() + free else free
    }

    suspend fun getS3Domains(): List<String> {
        val model = s3.getS3Data(false) ?: return emptyList()
        return if (BaseViewModel.hasPremiumAccess(preferences)) model.domains + model.freeDomains else model.freeDomains
    }

    suspend fun getExchangeDomain(): String = Endpoints.API_BASE_URL

    suspend fun exchangeDomains(): List<String> = listOf(getExchangeDomain())

    /** The API Light URL of a freshly downloaded S3 config, null when it has none. */
    suspend fun refreshApiLightDomainFromS3(): String? =
        s3.getS3Data(true)?.apiLightUrl?.trim()?.takeIf { it.isNotEmpty() }
}
