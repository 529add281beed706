package com.talrono.vpns.core.helper

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class GeoDataPreparer(private val context: Context)
{
    private val mutex = Mutex()

    private fun copyAssetToFile(context: Context, assetFileName: String): File
    {
        val outFile = File(context.cacheDir, assetFileName)
        context.assets.open(assetFileName).use { input ->
            FileOutputStream(outFile).use { output ->
                input.copyTo(output)
            }
        }
        return outFile
    }

    private fun copyFiles()
    {
        copyAssetToFile(context,"geoip.dat")
        copyAssetToFile(context, "geosite.dat")
    }

    private fun isGeoFilesReady(): Boolean
    {
        val geoipFile = File(context.cacheDir, "geoip.dat")
        val geositeFile = File(context.cacheDir, "geosite.dat")
        return geoipFile.exists() && geoipFile.length() > 0 &&
                geositeFile.exists() && geositeFile.length() > 0
    }

    suspend fun prepare()
    {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                if(isGeoFilesReady())
                    return@withContext
                else
                    copyFiles()
            }
        }
    }
}
