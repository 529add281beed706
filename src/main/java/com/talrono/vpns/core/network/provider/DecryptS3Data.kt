/*
 * Reads an encrypted file, decrypts it with aesHelper, deletes the file and parses the text as
 * S3Model with json. On success the raw decrypted text and the current time go into preferences
 * before the model is returned. A parse failure is logged and gives null.
 */
package com.talrono.vpns.core.network.provider

import com.talrono.vpns.core.entity.model.S3Model
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import timber.log.Timber

internal suspend fun S3DataFunctionality.decrypt(file: File): S3Model? = withContext(Dispatchers.Default) {
    val encryptedBytes = file.readBytes()

    val decryptedText = aesHelper.decryptS3(encryptedBytes)

    // Deletion comes before parsing, so the file is removed even when parsing fails.
    file.delete()

    return@withContext try {
        val s3Model = json.decodeFromString<S3Model>(decryptedText)
        // Preferences are written only after decoding succeeds, so unparsable text is never
        // stored.
        preferences.s3DataUnparsed = decryptedText
        preferences.s3LastTimestamp = System.currentTimeMillis()
        s3Model
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
