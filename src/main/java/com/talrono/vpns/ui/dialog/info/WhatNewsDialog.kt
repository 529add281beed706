/*
 * Dialog that lists news items through a NewsAdapter built with NewsDiffCallback. Each list the
 * view model's news emits is passed to submitList, which diffs it against the one shown.
 * onBindView attaches the adapter and the close button. onStart then sizes the list from the
 * screen height.
 */
package com.talrono.vpns.ui.dialog.info

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.talrono.vpns.viewModel.dialog.info.WhatNewsViewModel
import unnamed.AppDialog
import unnamed.BaseViewModel
import unnamed.ClickBinder
import unnamed.HiltDialogFragmentBase
import unnamed.NewsAdapter
import unnamed.NewsDiffCallback
import unnamed.WhatNewsBinding

class WhatNewsDialog : HiltDialogFragmentBase<WhatNewsBinding>(
    WhatNewsBinding::inflate
) {
    private val viewModel by viewModels<WhatNewsViewModel>()

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * Created along with the fragment, so a single adapter exists before onBindView attaches it to
     * the list.
     */
    private val adapter = NewsAdapter(NewsDiffCallback)

    override fun onBindView(appDialog: AppDialog, savedInstanceState: Bundle?) {
        super.onBindView(appDialog, savedInstanceState)

        with(binding!!) {
            newsList.adapter = adapter
            ClickBinder.click({ dismiss() }, closeButton)
        }
        with(viewModel) {
            news.observe(this@WhatNewsDialog) { news ->
                adapter.submitList(news)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        with(binding!!) {
            // The news list takes 60% of the screen height
            newsList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For example, a 2000 px tall display gives 1200 px, and toInt truncates any
                // fraction of the float product.
                height = (resources.displayMetrics.heightPixels * 0.6f).toInt()
            }
        }
    }
}
