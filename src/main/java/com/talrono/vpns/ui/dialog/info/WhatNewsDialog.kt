/*
 * Dialog that lists news items through a NewsAdapter built with NewsDiffCallback. Each list the
 * view model's news emits is passed to submitList, which diffs it against the one shown.
 * onBuildDialog attaches the adapter and the close button. onStart then sizes the list from the
 * screen height.
 */
package com.talrono.vpns.ui.dialog.info

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.info.WhatNewsViewModel
import androidx.appcompat.app.AlertDialog
import com.talrono.vpns.core.extension.singleClickListener
import unnamed.BaseViewModel
import unnamed.HiltDialogFragmentBase
import unnamed.NewsAdapter
import unnamed.NewsDiffCallback
import unnamed.WhatNewsBinding

class WhatNewsDialog : HiltDialogFragmentBase<WhatNewsBinding>(
    WhatNewsBinding::inflate, 13.toByte()
) {
    private val viewModel by viewModels<WhatNewsViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Created along with the fragment, so a single adapter exists before onBuildDialog attaches it to
     * the list.
     */
    private val adapter = NewsAdapter(NewsDiffCallback)

    override fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        super.onBuildDialog(builder, savedInstanceState)

        with(binding) {
            newsList.adapter = adapter
            closeButton.singleClickListener { dismiss() }
        }
        with(viewModel) {
            news.observe(this@WhatNewsDialog) { news ->
                adapter.submitList(news)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            // The news list takes 60% of the screen height
            newsList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For example, a 2000 px tall display gives 1200 px, and toInt truncates any
                // fraction of the float product.
                height = (resources.displayMetrics.heightPixels * 0.6f).toInt()
            }
        }
    }
}
