/*
 * Makes sure geoip.dat and geosite.dat exist as non-empty files in the app cache directory,
 * copying both from bundled assets when either one is missing or empty. prepare runs on the IO
 * dispatcher under a per-instance mutex, so concurrent callers cannot copy at the same time. Each
 * copy is written to a .tmp file, synced to disk and then renamed into place, so a reader never
 * sees a partly written file under the final name.
 */
package com.talrono.vpns.core.helper

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class GeoDataPreparer(private val context: Context)
{
    private val mutex = Mutex()

    private fun copyAssetToFile(context: Context, assetFileName: String): File
    {
        val outFile = File(context.cacheDir, assetFileName)
        val tmpFile = File(context.cacheDir, "$assetFileName.tmp")
        context.assets.open(assetFileName).use { input ->
            FileOutputStream(tmpFile).use { output ->
                input.copyTo(output)
                output.fd.sync()
            }
        }
        // renameTo reports failure by returning false rather than throwing, so the failure is
        // turned into an IOException here.
        if (!tmpFile.renameTo(outFile))
            throw IOException("Unable to move $tmpFile to $outFile")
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
                    // Both files are already present and non-empty, so nothing is copied.
                    return@withContext
                else
                    copyFiles()
            }
        }
    }
}
