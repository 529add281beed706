/*
 * Passes a stored result to the analyzer's frameSource when run is called.
 */
package com.talrono.vpns.core.camera

import unnamed.bj4

class AnalyzeResultLambda(
    private val analyzer: CoroutineImageAnalyzer,
    private val result: bj4
) {
    fun run() {
        analyzer.frameSource(result)
    }
}
