/*
 * The QR scan's CameraX analyzer, which no file held (AnalyzeLambda and AnalyzeResultLambda are its
 * lambdas): each frame is decoded off the main thread by pipeline (ZXing's Reader), and a code found
 * goes to frameSource on the main thread.
 */
package com.talrono.vpns.core.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.Reader
import com.google.zxing.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoroutineImageAnalyzer(
    val pipeline: Reader,
    val frameSource: (Result) -> Unit,
) : ImageAnalysis.Analyzer {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun analyze(image: ImageProxy) {
        scope.launch { AnalyzeLambda(image, this@CoroutineImageAnalyzer).analyze() }
    }
}
