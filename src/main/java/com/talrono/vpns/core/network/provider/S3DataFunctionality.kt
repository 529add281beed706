/*
 * The S3 config (S3Model: domains, free domains, proxies, API Light URL): downloaded from
 * Endpoints.S3_CONFIG_URL and decrypted (decrypt, DecryptS3Data.kt), which also stores the raw
 * text in preferences; without refresh the stored text is used when there is one.
 */
package com.talrono.vpns.core.network.provider

import com.talrono.vpns.core.entity.model.S3Model
import com.talrono.vpns.core.helper.AesHelper
import com.talrono.vpns.core.helper.DownloadHelper
import com.talrono.vpns.core.network.Endpoints
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.serialization.json.Json
import timber.log.Timber

class S3DataFunctionality(
    val json: Json,
    val preferences: AppPreferences,
    val downloadHelper: DownloadHelper,
    val aesHelper: AesHelper,
) {
    suspend fun getS3Data(refresh: Boolean): S3Model? {
        if (!refresh) {
            preferences.s3DataUnparsed?.let { raw ->
                runCatching { json.decodeFromString(S3Model.serializer(), raw) }.getOrNull()?.let { return it }
            }
        }
        val file = downloadHelper.downloadFileDirect(Endpoints.S3_CONFIG_URL).getOrElse {
            Timber.e(it)
            return null
        }
        return decrypt(file)
    }
}
