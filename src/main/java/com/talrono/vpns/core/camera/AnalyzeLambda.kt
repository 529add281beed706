/*
 * Tries to decode one camera frame through the analyzer's pipeline. analyze copies the first
 * plane's bytes and turns them into one gray byte per pixel. It wraps these in ByteArraySegment
 * and a BinaryBitmap (HybridBinarizer) and runs the pipeline (ZXing's Reader). On success it hands
 * the result to AnalyzeResultLambda on the Main dispatcher.
 */
package com.talrono.vpns.core.camera

import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.ByteArraySegment
import unnamed.ErrorLogger

class AnalyzeLambda(
    private val imageProxy: ImageProxy,
    private val analyzer: CoroutineImageAnalyzer
) {
    suspend fun analyze() {
        val img = imageProxy.image
        // With no image there is nothing to read, so the frame is closed at once.
        if (img == null) {
            imageProxy.close()
            return
        }
        val buffer = img.planes[0].buffer
        val rowStride = img.planes[0].rowStride
        val data = buffer.remaining()
        val ba = ByteArray(data)
        buffer.get(ba)
        val width = img.width
        val height = img.height
        // The and 0xFF makes each signed byte an unsigned value from 0 to 255.
        val pixels =
            ba.map { e ->
                val pixel = e.toInt() and 0xFF
                pixel
            }
        val pixelArray = pixels.toIntArray()
        // Only the first width entries of each row are read, and the row padding is skipped.
        if (pixelArray.size >= (height - 1) * rowStride + width) {
            val newPixels = ByteArray(width * height)
            for (i in 0 until width * height) {
                val pixel = pixelArray[(i / width) * rowStride + i % width]
                // Each entry is a single byte from 0 to 255, so the red and green shifts give 0
                // and gray is blue / 4. For example, 200 gives (0 + 0 + 200) / 4 = 50.
                val red = pixel shr 16 and 0xFF
                val green = pixel shr 8 and 0xFF
                val blue = pixel and 0xFF
                //calculate weighted average, green counts twice
                val gray = (red + green * 2 + blue) / 4
                newPixels[i] = gray.toByte()
            }
            val source = ByteArraySegment(
                width,
                height,
                newPixels
            )
            val newBinaryBitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                analyzer.pipeline.decode(newBinaryBitmap, null).let { result ->
                    return withContext(Dispatchers.Main) {
                        AnalyzeResultLambda(
                            analyzer = analyzer,
                            result = result
                        ).run()
                    }
                }
            } catch (e: Exception) {
                // NotFoundException only means nothing was decoded in this frame, so only other
                // exceptions are logged.
                if (e !is NotFoundException) Timber.e(e)
                return
            } finally {
                // The frame is closed after a successful decode and after a caught exception
                // alike.
                imageProxy.close()
            }
        } else {
            ErrorLogger.report("Pixel array length is less than width * height")
            imageProxy.close()
        }
    }
}
