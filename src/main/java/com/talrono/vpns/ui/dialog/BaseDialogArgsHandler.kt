package com.talrono.vpns.ui.dialog

import android.os.Bundle
import fragmentresult.FragmentResults
import kotlin.Pair

internal class BaseDialogArgsHandler(
    private val fragment: BaseDialogFragment
) : (Pair<String, Bundle>) -> Unit {
    override fun invoke(it: Pair<String, Bundle>) {
        // The pair holds the key first and the bundle second, but setResult takes them in reverse
        // order.
        FragmentResults.setResult(it.second, fragment, it.first)
    }
}
