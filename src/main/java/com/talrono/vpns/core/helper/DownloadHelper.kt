/*
 * Downloads HTTP resources into files through one shared OkHttp client, and every request it sends
 * passes through the ConnectivityMonitor interceptor. The two flow-based downloadFile overloads
 * wrap downloadWithResume in a retry loop with exponential backoff. downloadFileDirect returns one
 * Result after its own loop. Each attempt first calls beforeRequest on the same monitor.
 */
package com.talrono.vpns.core.helper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import unnamed.ConnectivityMonitor

class DownloadHelper(
    private val updateGate: ConnectivityMonitor,
) {
    /**
     * The interceptor hands each chain to the monitor with false as its second argument, and
     * OkHttp also retries connection failures on its own, apart from the loops below.
     */
    private val client = OkHttpClient.Builder().addInterceptor {
            chain ->
        updateGate.intercept(chain, false)
    }
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Runs one request on the IO dispatcher and writes the body over file, so bytes from earlier
     * attempts never stay ahead of new ones. It emits one success or one failure, or nothing when
     * the body is null; exceptions are logged and rethrown.
     */
    private suspend fun downloadWithResume(url: String, file: File): Flow<Result<File>> =
        flow {
            val request = Request.Builder()
                .url(url)
                .build()

            var activeResponse: Response? = null
            try {
                activeResponse = client.newCall(request).execute()
                activeResponse.use { response ->
                    if (!response.isSuccessful) {
                        // A non-2xx status emits a failure carrying the code, such as "Download
                        // error: 404", and ends the flow.
                        emit(Result.failure(IOException("Download error: ${response.code}")))
                        return@flow
                    }

                    val body = response.body ?: return@flow

                    // Replaces whatever is already in the file
                    body.byteStream().use { input ->
                        FileOutputStream(file, false).use { output ->
                            input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
                        }
                        emit(Result.success(file))
                    }
                }
            } catch (e: Exception) {
                // Exceptions, IOException included, are logged here and rethrown, so the retry
                // loop in downloadFile sees them.
                Timber.e(e)
                throw e
            } finally {
                activeResponse?.close()
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Collects downloadWithResume up to maxRetries times and returns after the first attempt that
     * throws no IOException; with maxRetries = 0 nothing is emitted.
     */
    suspend fun downloadFile(
        url: String,
        file: File,
        maxRetries: Int = 3,
    ): Flow<Result<File>> =
        flow {
            var attempt = 0
            var lastError: IOException? = null

            while (attempt < maxRetries) {
                updateGate.beforeRequest()
                try {
                    emitAll(downloadWithResume(url, file))
                    return@flow
                } catch (e: IOException) {
                    lastError = e
                    attempt++
                    // Exponential backoff: 2^attempt seconds
                    val delayMs = 2.0.pow(attempt).toLong() * 1000L
                    if (attempt < maxRetries) {
                        kotlinx.coroutines
                            .delay(delayMs)
                    } else {
                        emit(Result.failure(IOException("Failed to download after $maxRetries attempts", lastError)))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Writes into one temp file and truncates it on every attempt, so a retry never keeps partial
     * bytes.
     */
    suspend fun downloadFileDirect(url: String, maxRetries: Int = 3): Result<File> =
        withContext(Dispatchers.IO) {
            val targetFile = File.createTempFile("download_", ".tmp")
            var activeResponse: Response? = null

            for (attempt in 0..<maxRetries) {
                updateGate.beforeRequest()
                val request = Request.Builder().url(url).build()

                try {
                    activeResponse = client.newCall(request).execute()
                    activeResponse.use { response ->
                        if (!response.isSuccessful) {
                            targetFile.delete()
                            return@withContext Result.failure(IOException("Download error: ${response.code}"))
                        }

                        val body = response.body ?: run {
                            targetFile.delete()
                            return@withContext Result.failure(IOException("Empty response body"))
                        }

                        body.byteStream().use { input ->
                            FileOutputStream(targetFile, false).use { output ->
                                input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
                            }
                        }

                        return@withContext Result.success(targetFile)
                    }
                } catch (e: IOException) {
                    if (attempt == maxRetries - 1) {
                        targetFile.delete()
                        return@withContext Result.failure(IOException("Failed after $maxRetries attempts", e))
                    }
                    // attempt starts at 0, hence the + 1: the default of 3 gives waits of 2000 ms
                    // and 4000 ms, and the last failure is returned above.
                    val backoffDelay = (2.0.pow(attempt + 1).toLong() * 1000)
                    kotlinx.coroutines
                        .delay(backoffDelay)
                } finally {
                    activeResponse?.close()
                }
            }

            // Reached only when maxRetries is zero or negative, since every pass of the loop
            // either returns or waits.
            Result.failure(IOException("Unexpected exit"))
        }

    /**
     * The temp file is created as soon as this is called, while the download starts only when the
     * returned cold flow is collected.
     */
    suspend fun downloadFile(url: String, maxRetries: Int = 3): Flow<Result<File>> =
        withContext(Dispatchers.IO) {
            val targetFile = File.createTempFile("download_", ".tmp")
            downloadFile(url, targetFile, maxRetries)
        }
}
