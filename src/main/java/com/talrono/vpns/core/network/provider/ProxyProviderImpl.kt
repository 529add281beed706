/*
 * SOCKS proxies for backend routes: those of the S3 config (getS3Proxies); the bundled list is
 * read by getLocalProxies (LoadLocalProxies.kt).
 */
package com.talrono.vpns.core.network.provider

import com.talrono.vpns.core.entity.model.ProxyConfig
import com.talrono.vpns.core.fileManager.AssetsLoader
import com.talrono.vpns.core.helper.AesHelper
import com.talrono.vpns.core.helper.DownloadHelper
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.serialization.json.Json

class ProxyProviderImpl(
    val assetsLoader: AssetsLoader,
    val json3: Json,
    val preferences3: AppPreferences,
    val downloadHelper: DownloadHelper,
    val aesHelper: AesHelper,
) {
    private val s3 = S3DataFunctionality(json3, preferences3, downloadHelper, aesHelper)

    suspend fun getS3Proxies(): List<ProxyConfig> =
        s3.getS3Data(false)?.proxies.orEmpty().map { server ->
            ProxyConfig(host = server.ip, port = server.port, username = server.username, password = server.password)
        }
}
