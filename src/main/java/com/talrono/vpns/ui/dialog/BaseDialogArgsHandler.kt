package com.talrono.vpns.ui.dialog

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import unnamed.BaseFragment
import kotlin.Pair

internal class BaseDialogArgsHandler(
    private val fragment: BaseFragment<*>
) : (Pair<String, Bundle>) -> Unit {
    override fun invoke(it: Pair<String, Bundle>) {
        // The pair holds the key first and the bundle second.
        fragment.setFragmentResult(it.first, it.second)
    }
}
