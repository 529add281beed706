/*
 * Reads a bundled asset file fully into a string, either on the IO dispatcher from a coroutine or
 * synchronously on the caller's thread, closing the stream afterwards.
 */
package com.talrono.vpns.core.fileManager

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AssetsLoader(val context : Context)
{
    /**
     * Suspends the caller while the read runs on Dispatchers.IO; a missing asset or read failure
     * surfaces as IOException at the call site.
     */
    suspend fun loadAssetsString(fileNameIncludeInnerPath:String):String = withContext(Dispatchers.IO) {
        context.assets.open(fileNameIncludeInnerPath).bufferedReader().use { it.readText() }
    }

    @Throws(IOException::class)
    fun loadAssetsStringSync(fileNameIncludeInnerPath:String):String =
            context.assets.open(fileNameIncludeInnerPath).bufferedReader().use { it.readText() }
}
