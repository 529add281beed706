/*
 * Passes a stored result to the analyzer's frameSource when run is called.
 */
package com.talrono.vpns.core.camera

import com.google.zxing.Result

class AnalyzeResultLambda(
    private val analyzer: CoroutineImageAnalyzer,
    private val result: Result
) {
    fun run() {
        analyzer.frameSource(result)
    }
}
