package com.talrono.vpns.core.extension

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * A divider under every row, the last one included, inset 16 dp from both sides.
 */
fun RecyclerView.addDividerWithLastAndMargin() {
    addItemDecoration(
        MaterialDividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            isLastItemDecorated = true
            dividerInsetStart = getPx(16)
            dividerInsetEnd = getPx(16)
        }
    )
}
